/*
 * Declares the entry point filling a PurchaseResultFragment's injected members.
 */
package net.melvania.melvania.ui.account;

public interface PurchaseResultFragment_GeneratedInjector {
  void injectPurchaseResultFragment(PurchaseResultFragment purchaseResultFragment);
}
