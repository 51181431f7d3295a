/*
 * Supplies NotificationViewModel instances to Dagger: get() and newInstance() each build a fresh
 * one with the no-argument constructor, while create() always returns the single factory held in a
 * nested class loaded on first use.
 */
package net.melvania.melvania.ui.forum.viewModel;

import dagger.internal.Factory;

public final class NotificationViewModel_Factory implements Factory<NotificationViewModel> {
  @Override
  public NotificationViewModel get() {
    return newInstance();
  }

  public static NotificationViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NotificationViewModel newInstance() {
    return new NotificationViewModel();
  }

  private static final class InstanceHolder {
    private static final NotificationViewModel_Factory INSTANCE = new NotificationViewModel_Factory();
  }
}
