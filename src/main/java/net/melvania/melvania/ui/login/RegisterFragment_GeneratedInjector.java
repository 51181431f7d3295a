/*
 * Declares the single entry point that injects dependencies into a RegisterFragment.
 */
package net.melvania.melvania.ui.login;

public interface RegisterFragment_GeneratedInjector {
  void injectRegisterFragment(RegisterFragment registerFragment);
}
