/*
 * Declares the entry point that fills a WalletFragment's injected members.
 */
package net.melvania.melvania.ui.account;

public interface WalletFragment_GeneratedInjector {
  void injectWalletFragment(WalletFragment walletFragment);
}
