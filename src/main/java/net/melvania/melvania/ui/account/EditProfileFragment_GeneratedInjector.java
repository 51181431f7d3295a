/*
 * Declares the entry point filling an EditProfileFragment's injected members.
 */
package net.melvania.melvania.ui.account;

public interface EditProfileFragment_GeneratedInjector {
  void injectEditProfileFragment(EditProfileFragment editProfileFragment);
}
