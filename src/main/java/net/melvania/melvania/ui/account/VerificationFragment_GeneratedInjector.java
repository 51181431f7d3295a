/*
 * Declares the entry point filling a VerificationFragment's injected members.
 */
package net.melvania.melvania.ui.account;

public interface VerificationFragment_GeneratedInjector {
  void injectVerificationFragment(VerificationFragment verificationFragment);
}
