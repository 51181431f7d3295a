/*
 * Supplies AccountRepo through the AppModule singleton's provideAccountRepo. create always returns
 * one shared factory, but each get calls the module method again instead of caching a result.
 */
package net.melvania.melvania.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.melvania.melvania.data.repo.account.AccountRepo;

public final class AppModule_ProvideAccountRepoFactory implements Factory<AccountRepo> {
  @Override
  public AccountRepo get() {
    return provideAccountRepo();
  }

  public static AppModule_ProvideAccountRepoFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AccountRepo provideAccountRepo() {
    // Dagger's checkNotNullFromProvides throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAccountRepo());
  }

  /**
   * The holder class is initialized, and the shared factory built, only when create first reads
   * INSTANCE.
   */
  private static final class InstanceHolder {
    private static final AppModule_ProvideAccountRepoFactory INSTANCE = new AppModule_ProvideAccountRepoFactory();
  }
}
