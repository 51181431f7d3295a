/*
 * Declares the entry point filling a UserExamsFragment's injected members.
 */
package net.melvania.melvania.ui.account;

public interface UserExamsFragment_GeneratedInjector {
  void injectUserExamsFragment(UserExamsFragment userExamsFragment);
}
