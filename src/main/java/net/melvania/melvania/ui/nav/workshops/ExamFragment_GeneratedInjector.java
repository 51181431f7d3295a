/*
 * Declares one method through which an ExamFragment receives its injected members.
 */
package net.melvania.melvania.ui.nav.workshops;

public interface ExamFragment_GeneratedInjector {
  void injectExamFragment(ExamFragment unusedFragment);
}
