/*
 * Sets MainActivity's apiRepo field from an AccountRepo provider. injectMembers asks the provider
 * for a value on each call, and the static injectApiRepo performs the same assignment with a repo
 * the caller already holds.
 */
package net.melvania.melvania.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.melvania.melvania.data.repo.account.AccountRepo;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<AccountRepo> apiRepoProvider;

  public MainActivity_MembersInjector(Provider<AccountRepo> apiRepoProvider) {
    this.apiRepoProvider = apiRepoProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<AccountRepo> apiRepoProvider) {
    return new MainActivity_MembersInjector(apiRepoProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectApiRepo(instance, apiRepoProvider.get());
  }

  public static void injectApiRepo(MainActivity instance, AccountRepo apiRepo) {
    instance.apiRepo = apiRepo;
  }
}
