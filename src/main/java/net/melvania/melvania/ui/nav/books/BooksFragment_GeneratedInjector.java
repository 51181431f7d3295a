/*
 * Declares the single entry point that injects dependencies into a BooksFragment.
 */
package net.melvania.melvania.ui.nav.books;

public interface BooksFragment_GeneratedInjector {
  void injectBooksFragment(BooksFragment booksFragment);
}
