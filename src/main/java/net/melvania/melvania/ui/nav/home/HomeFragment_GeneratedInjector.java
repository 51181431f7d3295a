/*
 * Declares the single entry point that injects dependencies into a HomeFragment.
 */
package net.melvania.melvania.ui.nav.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
