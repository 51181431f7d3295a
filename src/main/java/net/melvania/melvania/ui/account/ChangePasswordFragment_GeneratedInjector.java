/*
 * Declares the entry point filling a ChangePasswordFragment's injected members.
 */
package net.melvania.melvania.ui.account;

public interface ChangePasswordFragment_GeneratedInjector {
  void injectChangePasswordFragment(ChangePasswordFragment changePasswordFragment);
}
