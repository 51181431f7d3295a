/*
 * Yields ForumRepo by delegating to the AppModule singleton, rejecting a null result. create
 * reuses one lazily built factory, and get runs the module method anew on each call.
 */
package net.melvania.melvania.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.melvania.melvania.data.repo.forum.ForumRepo;

public final class AppModule_ProvideForumRepoFactory implements Factory<ForumRepo> {
  @Override
  public ForumRepo get() {
    return provideForumRepo();
  }

  public static AppModule_ProvideForumRepoFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ForumRepo provideForumRepo() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideForumRepo());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvideForumRepoFactory INSTANCE = new AppModule_ProvideForumRepoFactory();
  }
}
