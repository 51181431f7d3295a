/*
 * Declares the single entry point that injects dependencies into a BookFragment.
 */
package net.melvania.melvania.ui.nav.books;

public interface BookFragment_GeneratedInjector {
  void injectBookFragment(BookFragment bookFragment);
}
