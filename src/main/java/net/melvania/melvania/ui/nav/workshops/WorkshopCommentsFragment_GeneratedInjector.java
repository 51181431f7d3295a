/*
 * Declares one method through which a WorkshopCommentsFragment receives its injected members.
 */
package net.melvania.melvania.ui.nav.workshops;

public interface WorkshopCommentsFragment_GeneratedInjector {
  void injectWorkshopCommentsFragment(WorkshopCommentsFragment unusedFragment);
}
