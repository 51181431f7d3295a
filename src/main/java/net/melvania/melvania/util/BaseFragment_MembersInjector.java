/*
 * Fills the two injected fields of a BaseFragment for any repository type and binding type. The
 * constructor keeps two providers. injectMembers asks each provider for a value at call time and
 * writes it into the fragment through the static helpers, the repository first and then the
 * activity. The helpers can also be called on their own to set one field.
 */
package net.melvania.melvania.util;

import androidx.databinding.ViewDataBinding;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector<Repo, B extends ViewDataBinding> implements MembersInjector<BaseFragment<Repo, B>> {
  private final Provider<Repo> apiRepoProvider;

  private final Provider<BaseActivity> baseActivityProvider;

  public BaseFragment_MembersInjector(Provider<Repo> apiRepoProvider,
      Provider<BaseActivity> baseActivityProvider) {
    this.apiRepoProvider = apiRepoProvider;
    this.baseActivityProvider = baseActivityProvider;
  }

  public static <Repo, B extends ViewDataBinding> MembersInjector<BaseFragment<Repo, B>> create(
      Provider<Repo> apiRepoProvider, Provider<BaseActivity> baseActivityProvider) {
    return new BaseFragment_MembersInjector<Repo, B>(apiRepoProvider, baseActivityProvider);
  }

  @Override
  public void injectMembers(BaseFragment<Repo, B> instance) {
    // Provider.get() runs on every injection, so whether fragments share one repository or
    // activity depends on how each provider is scoped.
    injectApiRepo(instance, apiRepoProvider.get());
    injectBaseActivity(instance, baseActivityProvider.get());
  }

  public static <Repo, B extends ViewDataBinding> void injectApiRepo(BaseFragment<Repo, B> instance,
      Repo apiRepo) {
    // The field is assigned directly, so apiRepo in BaseFragment must stay visible from this
    // package.
    instance.apiRepo = apiRepo;
  }

  public static <Repo, B extends ViewDataBinding> void injectBaseActivity(
      BaseFragment<Repo, B> instance, BaseActivity baseActivity) {
    instance.baseActivity = baseActivity;
  }
}
