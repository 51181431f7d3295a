/*
 * Provides NavRepo via the AppModule singleton, with a null check on the module's result. create
 * returns one shared factory built on first use, and get re-invokes the module method every time.
 */
package net.melvania.melvania.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.melvania.melvania.data.repo.nav.NavRepo;

public final class AppModule_ProvideNavRepoFactory implements Factory<NavRepo> {
  @Override
  public NavRepo get() {
    return provideNavRepo();
  }

  public static AppModule_ProvideNavRepoFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NavRepo provideNavRepo() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideNavRepo());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvideNavRepoFactory INSTANCE = new AppModule_ProvideNavRepoFactory();
  }
}
