/*
 * Declares the entry point that fills a BoxFragment's injected members.
 */
package net.melvania.melvania.ui.account;

public interface BoxFragment_GeneratedInjector {
  void injectBoxFragment(BoxFragment boxFragment);
}
