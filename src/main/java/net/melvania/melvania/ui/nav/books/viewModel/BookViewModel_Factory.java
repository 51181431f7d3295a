/*
 * Supplies a new BookViewModel on each get call through one shared factory object.
 */
package net.melvania.melvania.ui.nav.books.viewModel;

import dagger.internal.Factory;

public final class BookViewModel_Factory implements Factory<BookViewModel> {
  @Override
  public BookViewModel get() {
    return newInstance();
  }

  public static BookViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BookViewModel newInstance() {
    return new BookViewModel();
  }

  /**
   * The nested holder defers building INSTANCE until create first touches it.
   */
  private static final class InstanceHolder {
    private static final BookViewModel_Factory INSTANCE = new BookViewModel_Factory();
  }
}
