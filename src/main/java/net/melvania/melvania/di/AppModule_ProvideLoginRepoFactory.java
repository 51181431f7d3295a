/*
 * Hands out LoginRepo from AppModule.provideLoginRepo and throws if that method yields null.
 * create returns a single shared factory, whose get calls the module afresh each time.
 */
package net.melvania.melvania.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.melvania.melvania.data.repo.login.LoginRepo;

public final class AppModule_ProvideLoginRepoFactory implements Factory<LoginRepo> {
  @Override
  public LoginRepo get() {
    return provideLoginRepo();
  }

  public static AppModule_ProvideLoginRepoFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoginRepo provideLoginRepo() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideLoginRepo());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvideLoginRepoFactory INSTANCE = new AppModule_ProvideLoginRepoFactory();
  }
}
