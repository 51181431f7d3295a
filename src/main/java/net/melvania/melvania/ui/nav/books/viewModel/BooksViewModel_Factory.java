/*
 * Supplies a new BooksViewModel on each get call through one shared factory object.
 */
package net.melvania.melvania.ui.nav.books.viewModel;

import dagger.internal.Factory;

public final class BooksViewModel_Factory implements Factory<BooksViewModel> {
  @Override
  public BooksViewModel get() {
    return newInstance();
  }

  public static BooksViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BooksViewModel newInstance() {
    return new BooksViewModel();
  }

  /**
   * The nested holder defers building INSTANCE until create first touches it.
   */
  private static final class InstanceHolder {
    private static final BooksViewModel_Factory INSTANCE = new BooksViewModel_Factory();
  }
}
