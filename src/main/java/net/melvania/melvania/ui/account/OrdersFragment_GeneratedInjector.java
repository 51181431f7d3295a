/*
 * Declares the entry point that fills an OrdersFragment's injected members.
 */
package net.melvania.melvania.ui.account;

public interface OrdersFragment_GeneratedInjector {
  void injectOrdersFragment(OrdersFragment ordersFragment);
}
