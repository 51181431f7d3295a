/*
 * Declares the entry point that fills a ProfileFragment's injected members.
 */
package net.melvania.melvania.ui.account;

public interface ProfileFragment_GeneratedInjector {
  void injectProfileFragment(ProfileFragment profileFragment);
}
