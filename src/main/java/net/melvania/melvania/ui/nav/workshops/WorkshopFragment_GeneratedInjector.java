/*
 * Declares one method through which a WorkshopFragment receives its injected members.
 */
package net.melvania.melvania.ui.nav.workshops;

public interface WorkshopFragment_GeneratedInjector {
  void injectWorkshopFragment(WorkshopFragment unusedFragment);
}
