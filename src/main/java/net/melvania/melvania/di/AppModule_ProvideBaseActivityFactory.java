/*
 * Adapts an Activity into a BaseActivity through AppModule.provideBaseActivity. Unlike the
 * repository factories it depends on an Activity provider, so create builds a new factory each
 * time instead of sharing one.
 */
package net.melvania.melvania.di;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.melvania.melvania.util.BaseActivity;

public final class AppModule_ProvideBaseActivityFactory implements Factory<BaseActivity> {
  private final Provider<Activity> activityProvider;

  public AppModule_ProvideBaseActivityFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public BaseActivity get() {
    // The provider is asked for the Activity on each get, and the module method then runs on that
    // value; a null result is rejected by the precondition below.
    return provideBaseActivity(activityProvider.get());
  }

  public static AppModule_ProvideBaseActivityFactory create(Provider<Activity> activityProvider) {
    return new AppModule_ProvideBaseActivityFactory(activityProvider);
  }

  public static BaseActivity provideBaseActivity(Activity activity) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideBaseActivity(activity));
  }
}
