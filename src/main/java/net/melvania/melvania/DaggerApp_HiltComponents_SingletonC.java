/*
 * Builds the app's Hilt component tree. The singleton gives out retained-activity builders, each
 * retained component gives out activity builders, and each activity component gives out fragment,
 * view and view-model builders. Every builder checks that its seed instance was set, then creates
 * the matching Impl, which keeps only what its injections read. Repositories and the base activity
 * come from AppModule's provider methods at the moment each injection runs. View models are found
 * through two maps that must stay in step: a key set naming the classes Hilt builds, and a
 * provider map that constructs them.
 */
package net.melvania.melvania;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import net.melvania.melvania.di.AppModule_ProvideAccountRepoFactory;
import net.melvania.melvania.di.AppModule_ProvideBaseActivityFactory;
import net.melvania.melvania.di.AppModule_ProvideForumRepoFactory;
import net.melvania.melvania.di.AppModule_ProvideLoginRepoFactory;
import net.melvania.melvania.di.AppModule_ProvideNavRepoFactory;
import net.melvania.melvania.ui.AuthActivity;
import net.melvania.melvania.ui.MainActivity;
import net.melvania.melvania.ui.MainActivity_MembersInjector;
import net.melvania.melvania.ui.MainViewModel_Factory;
import net.melvania.melvania.ui.MainViewModel_HiltModules;
import net.melvania.melvania.ui.VideoActivity;
import net.melvania.melvania.ui.account.BoxFragment;
import net.melvania.melvania.ui.account.ChangePasswordFragment;
import net.melvania.melvania.ui.account.DownloadsFragment;
import net.melvania.melvania.ui.account.EditProfileFragment;
import net.melvania.melvania.ui.account.OrdersFragment;
import net.melvania.melvania.ui.account.ProfileFragment;
import net.melvania.melvania.ui.account.PurchaseResultFragment;
import net.melvania.melvania.ui.account.UserExamsFragment;
import net.melvania.melvania.ui.account.VerificationFragment;
import net.melvania.melvania.ui.account.WalletFragment;
import net.melvania.melvania.ui.account.viewModel.BoxViewModel_Factory;
import net.melvania.melvania.ui.account.viewModel.BoxViewModel_HiltModules;
import net.melvania.melvania.ui.account.viewModel.ChangePasswordViewModel_Factory;
import net.melvania.melvania.ui.account.viewModel.ChangePasswordViewModel_HiltModules;
import net.melvania.melvania.ui.account.viewModel.DownloadsViewModel_Factory;
import net.melvania.melvania.ui.account.viewModel.DownloadsViewModel_HiltModules;
import net.melvania.melvania.ui.account.viewModel.EditProfileViewModel_Factory;
import net.melvania.melvania.ui.account.viewModel.EditProfileViewModel_HiltModules;
import net.melvania.melvania.ui.account.viewModel.OrdersViewModel_Factory;
import net.melvania.melvania.ui.account.viewModel.OrdersViewModel_HiltModules;
import net.melvania.melvania.ui.account.viewModel.ProfileViewModel_Factory;
import net.melvania.melvania.ui.account.viewModel.ProfileViewModel_HiltModules;
import net.melvania.melvania.ui.account.viewModel.UserExamsViewModel_Factory;
import net.melvania.melvania.ui.account.viewModel.UserExamsViewModel_HiltModules;
import net.melvania.melvania.ui.account.viewModel.VerificationViewModel_Factory;
import net.melvania.melvania.ui.account.viewModel.VerificationViewModel_HiltModules;
import net.melvania.melvania.ui.account.viewModel.WalletViewModel_Factory;
import net.melvania.melvania.ui.account.viewModel.WalletViewModel_HiltModules;
import net.melvania.melvania.ui.forum.AddTopicFragment;
import net.melvania.melvania.ui.forum.CategoryFragment;
import net.melvania.melvania.ui.forum.DashboardFragment;
import net.melvania.melvania.ui.forum.ForumFragment;
import net.melvania.melvania.ui.forum.NotificationFragment;
import net.melvania.melvania.ui.forum.TopicFragment;
import net.melvania.melvania.ui.forum.UserTopicsFragment;
import net.melvania.melvania.ui.forum.VerifyPhoneFragment;
import net.melvania.melvania.ui.forum.viewModel.AddTopicViewModel_Factory;
import net.melvania.melvania.ui.forum.viewModel.AddTopicViewModel_HiltModules;
import net.melvania.melvania.ui.forum.viewModel.CategoryViewModel_Factory;
import net.melvania.melvania.ui.forum.viewModel.CategoryViewModel_HiltModules;
import net.melvania.melvania.ui.forum.viewModel.DashboardViewModel_Factory;
import net.melvania.melvania.ui.forum.viewModel.DashboardViewModel_HiltModules;
import net.melvania.melvania.ui.forum.viewModel.ForumViewModel_Factory;
import net.melvania.melvania.ui.forum.viewModel.ForumViewModel_HiltModules;
import net.melvania.melvania.ui.forum.viewModel.NotificationViewModel_Factory;
import net.melvania.melvania.ui.forum.viewModel.NotificationViewModel_HiltModules;
import net.melvania.melvania.ui.forum.viewModel.TopicViewModel_Factory;
import net.melvania.melvania.ui.forum.viewModel.TopicViewModel_HiltModules;
import net.melvania.melvania.ui.forum.viewModel.UserTopicsViewModel_Factory;
import net.melvania.melvania.ui.forum.viewModel.UserTopicsViewModel_HiltModules;
import net.melvania.melvania.ui.forum.viewModel.VerifyPhoneViewModel_Factory;
import net.melvania.melvania.ui.forum.viewModel.VerifyPhoneViewModel_HiltModules;
import net.melvania.melvania.ui.login.LoginFragment;
import net.melvania.melvania.ui.login.RegisterFragment;
import net.melvania.melvania.ui.login.viewModel.LoginViewModel_Factory;
import net.melvania.melvania.ui.login.viewModel.LoginViewModel_HiltModules;
import net.melvania.melvania.ui.login.viewModel.RegisterViewModel_Factory;
import net.melvania.melvania.ui.login.viewModel.RegisterViewModel_HiltModules;
import net.melvania.melvania.ui.nav.books.BookFragment;
import net.melvania.melvania.ui.nav.books.BooksFragment;
import net.melvania.melvania.ui.nav.books.viewModel.BookViewModel_Factory;
import net.melvania.melvania.ui.nav.books.viewModel.BookViewModel_HiltModules;
import net.melvania.melvania.ui.nav.books.viewModel.BooksViewModel_Factory;
import net.melvania.melvania.ui.nav.books.viewModel.BooksViewModel_HiltModules;
import net.melvania.melvania.ui.nav.home.HomeFragment;
import net.melvania.melvania.ui.nav.home.HomeViewModel_Factory;
import net.melvania.melvania.ui.nav.home.HomeViewModel_HiltModules;
import net.melvania.melvania.ui.nav.podcasts.PodcastFragment;
import net.melvania.melvania.ui.nav.podcasts.PodcastsFragment;
import net.melvania.melvania.ui.nav.podcasts.viewModel.PodcastViewModel_Factory;
import net.melvania.melvania.ui.nav.podcasts.viewModel.PodcastViewModel_HiltModules;
import net.melvania.melvania.ui.nav.podcasts.viewModel.PodcastsViewModel_Factory;
import net.melvania.melvania.ui.nav.podcasts.viewModel.PodcastsViewModel_HiltModules;
import net.melvania.melvania.ui.nav.workshops.ExamFragment;
import net.melvania.melvania.ui.nav.workshops.WorkshopCommentsFragment;
import net.melvania.melvania.ui.nav.workshops.WorkshopFragment;
import net.melvania.melvania.ui.nav.workshops.WorkshopsFragment;
import net.melvania.melvania.ui.nav.workshops.viewModel.ExamViewModel_Factory;
import net.melvania.melvania.ui.nav.workshops.viewModel.ExamViewModel_HiltModules;
import net.melvania.melvania.ui.nav.workshops.viewModel.WorkshopViewModel_Factory;
import net.melvania.melvania.ui.nav.workshops.viewModel.WorkshopViewModel_HiltModules;
import net.melvania.melvania.ui.nav.workshops.viewModel.WorkshopsViewModel_Factory;
import net.melvania.melvania.ui.nav.workshops.viewModel.WorkshopsViewModel_HiltModules;
import net.melvania.melvania.util.BaseActivity;
import net.melvania.melvania.util.BaseFragment;
import net.melvania.melvania.util.BaseFragment_MembersInjector;

/**
 * The component tree declared by App_HiltComponents. Nothing is scoped but the retained lifecycle:
 * AppModule's repos are built on every injection and the view models on every request.
 */
public final class DaggerApp_HiltComponents_SingletonC {
  /**
   * Private, so the graph is reached only through builder().
   */
  private DaggerApp_HiltComponents_SingletonC() {
  }

  /**
   * Each call gives a new, empty Builder, and each build() on it makes a separate SingletonCImpl.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Stays null until applicationContextModule is called, and build refuses to run without it.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // checkNotNull throws NullPointerException right away on null, so the error points at this
      // caller rather than at build.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public App_HiltComponents.SingletonC build() {
      // Throws IllegalStateException if the module was never set. The module object itself is not
      // passed on to SingletonCImpl.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl();
    }
  }

  /**
   * Made by SingletonCImpl.retainedComponentBuilder for each retained activity scope. Hilt
   * supplies the SavedStateHandleHolder before calling build.
   */
  private static final class ActivityRetainedCBuilder implements App_HiltComponents.ActivityRetainedC.Builder {
    private SavedStateHandleHolder savedStateHandleHolder;

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
      // A null holder throws at once, so build never sees a half-filled builder.
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public App_HiltComponents.ActivityRetainedC build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      // The holder is checked but not handed to ActivityRetainedCImpl, which takes no arguments.
      return new ActivityRetainedCImpl();
    }
  }

  /**
   * Made for each activity by ActivityRetainedCImpl. The activity it receives is the one every
   * injection in that activity component uses.
   */
  private static final class ActivityCBuilder implements App_HiltComponents.ActivityC.Builder {
    private Activity activity;

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public App_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // The activity goes into ActivityCImpl because baseActivity() builds from it each time a
      // fragment is injected.
      return new ActivityCImpl(activity);
    }
  }

  /**
   * Keeps its parent ActivityCImpl so that fragment injection can reach that activity's
   * BaseActivity provider and its view-model factory.
   */
  private static final class FragmentCBuilder implements App_HiltComponents.FragmentC.Builder {
    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(ActivityCImpl activityCImpl) {
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public App_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // The fragment is checked but not stored. Every fragment binding comes from AppModule or
      // from the parent activity.
      return new FragmentCImpl(activityCImpl);
    }
  }

  /**
   * Follows the same pattern as ViewCBuilder: the view must be set, and then a component with no
   * members is returned.
   */
  private static final class ViewWithFragmentCBuilder implements App_HiltComponents.ViewWithFragmentC.Builder {
    private View view;

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public App_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      // An anonymous component with no members, so views inside fragments get no fields from this
      // graph.
      return new App_HiltComponents.ViewWithFragmentC() {
      };
    }
  }

  /**
   * Given out by ActivityCImpl.viewComponentBuilder for views that belong to an activity rather
   * than to a fragment.
   */
  private static final class ViewCBuilder implements App_HiltComponents.ViewC.Builder {
    private View view;

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public App_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      // An anonymous component with no members, so activity-level views get no fields either.
      return new App_HiltComponents.ViewC() {
      };
    }
  }

  /**
   * Hilt fills both fields for each view model it creates. Only the SavedStateHandle is kept,
   * because HomeViewModel's provider reads it.
   */
  private static final class ViewModelCBuilder implements App_HiltComponents.ViewModelC.Builder {
    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle savedStateHandle) {
      this.savedStateHandle = Preconditions.checkNotNull(savedStateHandle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public App_HiltComponents.ViewModelC build() {
      // Both checks run before construction, so a missing lifecycle fails here even though
      // ViewModelCImpl does not keep it.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(savedStateHandle);
    }
  }

  /**
   * The ServiceC returned has no members, so no service receives fields from this graph.
   */
  private static final class ServiceCBuilder implements App_HiltComponents.ServiceC.Builder {
    private Service service;

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public App_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      // An anonymous empty component, as with views.
      return new App_HiltComponents.ServiceC() {
      };
    }
  }

  /**
   * Root of the tree. It holds no fields, so every builder it returns starts fresh.
   */
  private static final class SingletonCImpl extends App_HiltComponents.SingletonC {
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // No module contributes to this set, so it is empty and Hilt keeps its default behaviour for
      // a fragment's getContext.
      return Collections.<Boolean>emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Called by Hilt for each new retained activity scope, which outlives configuration changes
      // of its activity.
      return new ActivityRetainedCBuilder();
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder();
    }

    /**
     * App has no injected members, so this body is empty.
     */
    @Override
    public void injectApp(App app) {
    }
  }

  /**
   * The only component here that keeps an object it created: its ActivityRetainedLifecycle.
   */
  private static final class ActivityRetainedCImpl extends App_HiltComponents.ActivityRetainedC {
    /**
     * Made once when the component is built and returned by every getActivityRetainedLifecycle
     * call, so everything in one retained scope shares the same lifecycle.
     */
    private final ActivityRetainedLifecycle activityRetainedLifecycle = ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder();
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return activityRetainedLifecycle;
    }
  }

  /**
   * One per activity instance. It holds the activity so that a BaseActivity can be derived from it
   * on demand.
   */
  private static final class ActivityCImpl extends App_HiltComponents.ActivityC {
    private final Activity activity;

    private ActivityCImpl(Activity activity) {
      this.activity = activity;
    }

    /**
     * Calls AppModule's provider again on every call, and every call to injectBaseFragment makes
     * exactly one such call. Nothing here caches the result.
     */
    private BaseActivity baseActivity() {
      return AppModule_ProvideBaseActivityFactory.provideBaseActivity(activity);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Pairs the key set with a fresh ViewModelCBuilder. Hilt's factory checks a requested class
      // against the keys, and on a match builds a ViewModelC whose provider map constructs the
      // instance.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder());
    }

    /**
     * The key modules installed in the retained-activity component, one entry per view model.
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // Rebuilt on every call with 28 entries, matching the builder's capacity and the 28 entries
      // of ViewModelCImpl's provider map. A view model added to one map and not the other is
      // either not recognised as a Hilt view model or has no provider.
      return LazyClassKeyMap.of(MapBuilder.<String, Boolean>newMapBuilder(28)
          .put(AddTopicViewModel_HiltModules.KeyModule.provide(), true)
          .put(BookViewModel_HiltModules.KeyModule.provide(), true)
          .put(BooksViewModel_HiltModules.KeyModule.provide(), true)
          .put(BoxViewModel_HiltModules.KeyModule.provide(), true)
          .put(CategoryViewModel_HiltModules.KeyModule.provide(), true)
          .put(ChangePasswordViewModel_HiltModules.KeyModule.provide(), true)
          .put(DashboardViewModel_HiltModules.KeyModule.provide(), true)
          .put(DownloadsViewModel_HiltModules.KeyModule.provide(), true)
          .put(EditProfileViewModel_HiltModules.KeyModule.provide(), true)
          .put(ExamViewModel_HiltModules.KeyModule.provide(), true)
          .put(ForumViewModel_HiltModules.KeyModule.provide(), true)
          .put(HomeViewModel_HiltModules.KeyModule.provide(), true)
          .put(LoginViewModel_HiltModules.KeyModule.provide(), true)
          .put(MainViewModel_HiltModules.KeyModule.provide(), true)
          .put(NotificationViewModel_HiltModules.KeyModule.provide(), true)
          .put(OrdersViewModel_HiltModules.KeyModule.provide(), true)
          .put(PodcastViewModel_HiltModules.KeyModule.provide(), true)
          .put(PodcastsViewModel_HiltModules.KeyModule.provide(), true)
          .put(ProfileViewModel_HiltModules.KeyModule.provide(), true)
          .put(RegisterViewModel_HiltModules.KeyModule.provide(), true)
          .put(TopicViewModel_HiltModules.KeyModule.provide(), true)
          .put(UserExamsViewModel_HiltModules.KeyModule.provide(), true)
          .put(UserTopicsViewModel_HiltModules.KeyModule.provide(), true)
          .put(VerificationViewModel_HiltModules.KeyModule.provide(), true)
          .put(VerifyPhoneViewModel_HiltModules.KeyModule.provide(), true)
          .put(WalletViewModel_HiltModules.KeyModule.provide(), true)
          .put(WorkshopViewModel_HiltModules.KeyModule.provide(), true)
          .put(WorkshopsViewModel_HiltModules.KeyModule.provide(), true)
          .build());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Another fresh builder. Hilt builds one ViewModelC per view model, so each view model gets
      // its own ViewModelCImpl and SavedStateHandle.
      return new ViewModelCBuilder();
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Passes this activity component, so the fragment component can reach baseActivity() and the
      // view-model factory.
      return new FragmentCBuilder(this);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // Returns a new builder each time. Its component is empty.
      return new ViewCBuilder();
    }

    /**
     * AuthActivity and VideoActivity receive no fields. MainActivity receives only its api repo.
     */
    @Override
    public void injectAuthActivity(AuthActivity authActivity) {
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      // Calls AppModule's account-repo provider anew for each MainActivity injection. This
      // component keeps no reference to the result.
      MainActivity_MembersInjector.injectApiRepo(mainActivity, AppModule_ProvideAccountRepoFactory.provideAccountRepo());
    }

    @Override
    public void injectVideoActivity(VideoActivity videoActivity) {
    }
  }

  /**
   * One per fragment. It keeps only its parent activity component.
   */
  private static final class FragmentCImpl extends App_HiltComponents.FragmentC {
    private final ActivityCImpl activityCImpl;

    private FragmentCImpl(ActivityCImpl activityCImpl) {
      this.activityCImpl = activityCImpl;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the activity, so a fragment and its activity resolve view models through the
      // same key set.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Returns a new builder on each call. The component it builds has no members.
      return new ViewWithFragmentCBuilder();
    }

    /**
     * BaseFragment's two injected fields, the only ones a fragment of this app has.
     */
    private <Repo, B extends ViewDataBinding> void injectBaseFragment(BaseFragment<Repo, B> instance, Repo apiRepo) {
      // Repo is inferred from the fragment's own type argument, so passing a repository of the
      // wrong kind fails to compile instead of failing at run time.
      BaseFragment_MembersInjector.injectApiRepo(instance, apiRepo);
      // A new BaseActivity is derived from the parent activity for each fragment injected.
      BaseFragment_MembersInjector.injectBaseActivity(instance, activityCImpl.baseActivity());
    }

    /**
     * Forum fragments receive the forum repo: AddTopic, Category, Dashboard, Forum, Notification,
     * Topic, UserTopics and VerifyPhone.
     */
    @Override
    public void injectAddTopicFragment(AddTopicFragment addTopicFragment) {
      injectBaseFragment(addTopicFragment, AppModule_ProvideForumRepoFactory.provideForumRepo());
    }

    @Override
    public void injectBookFragment(BookFragment bookFragment) {
      // Nav fragments receive the nav repo: Book, Books, Exam, Home, Podcast, Podcasts,
      // WorkshopComments, Workshop and Workshops.
      injectBaseFragment(bookFragment, AppModule_ProvideNavRepoFactory.provideNavRepo());
    }

    @Override
    public void injectBooksFragment(BooksFragment booksFragment) {
      injectBaseFragment(booksFragment, AppModule_ProvideNavRepoFactory.provideNavRepo());
    }

    @Override
    public void injectBoxFragment(BoxFragment boxFragment) {
      // Account fragments receive the account repo, the same provider MainActivity uses: Box,
      // ChangePassword, Downloads, EditProfile, Orders, Profile, PurchaseResult, UserExams,
      // Verification and Wallet.
      injectBaseFragment(boxFragment, AppModule_ProvideAccountRepoFactory.provideAccountRepo());
    }

    @Override
    public void injectCategoryFragment(CategoryFragment categoryFragment) {
      injectBaseFragment(categoryFragment, AppModule_ProvideForumRepoFactory.provideForumRepo());
    }

    @Override
    public void injectChangePasswordFragment(ChangePasswordFragment changePasswordFragment) {
      injectBaseFragment(changePasswordFragment, AppModule_ProvideAccountRepoFactory.provideAccountRepo());
    }

    @Override
    public void injectDashboardFragment(DashboardFragment dashboardFragment) {
      injectBaseFragment(dashboardFragment, AppModule_ProvideForumRepoFactory.provideForumRepo());
    }

    @Override
    public void injectDownloadsFragment(DownloadsFragment downloadsFragment) {
      injectBaseFragment(downloadsFragment, AppModule_ProvideAccountRepoFactory.provideAccountRepo());
    }

    @Override
    public void injectEditProfileFragment(EditProfileFragment editProfileFragment) {
      injectBaseFragment(editProfileFragment, AppModule_ProvideAccountRepoFactory.provideAccountRepo());
    }

    @Override
    public void injectExamFragment(ExamFragment examFragment) {
      injectBaseFragment(examFragment, AppModule_ProvideNavRepoFactory.provideNavRepo());
    }

    @Override
    public void injectForumFragment(ForumFragment forumFragment) {
      injectBaseFragment(forumFragment, AppModule_ProvideForumRepoFactory.provideForumRepo());
    }

    @Override
    public void injectHomeFragment(HomeFragment homeFragment) {
      injectBaseFragment(homeFragment, AppModule_ProvideNavRepoFactory.provideNavRepo());
    }

    @Override
    public void injectLoginFragment(LoginFragment loginFragment) {
      // Login and Register are the only two fragments that receive the login repo.
      injectBaseFragment(loginFragment, AppModule_ProvideLoginRepoFactory.provideLoginRepo());
    }

    @Override
    public void injectNotificationFragment(NotificationFragment notificationFragment) {
      injectBaseFragment(notificationFragment, AppModule_ProvideForumRepoFactory.provideForumRepo());
    }

    @Override
    public void injectOrdersFragment(OrdersFragment ordersFragment) {
      injectBaseFragment(ordersFragment, AppModule_ProvideAccountRepoFactory.provideAccountRepo());
    }

    @Override
    public void injectPodcastFragment(PodcastFragment podcastFragment) {
      injectBaseFragment(podcastFragment, AppModule_ProvideNavRepoFactory.provideNavRepo());
    }

    @Override
    public void injectPodcastsFragment(PodcastsFragment podcastsFragment) {
      injectBaseFragment(podcastsFragment, AppModule_ProvideNavRepoFactory.provideNavRepo());
    }

    @Override
    public void injectProfileFragment(ProfileFragment profileFragment) {
      injectBaseFragment(profileFragment, AppModule_ProvideAccountRepoFactory.provideAccountRepo());
    }

    @Override
    public void injectPurchaseResultFragment(PurchaseResultFragment purchaseResultFragment) {
      // PurchaseResultFragment is grouped with the account fragments and gets the account repo.
      injectBaseFragment(purchaseResultFragment, AppModule_ProvideAccountRepoFactory.provideAccountRepo());
    }

    @Override
    public void injectRegisterFragment(RegisterFragment registerFragment) {
      injectBaseFragment(registerFragment, AppModule_ProvideLoginRepoFactory.provideLoginRepo());
    }

    @Override
    public void injectTopicFragment(TopicFragment topicFragment) {
      injectBaseFragment(topicFragment, AppModule_ProvideForumRepoFactory.provideForumRepo());
    }

    @Override
    public void injectUserExamsFragment(UserExamsFragment userExamsFragment) {
      injectBaseFragment(userExamsFragment, AppModule_ProvideAccountRepoFactory.provideAccountRepo());
    }

    @Override
    public void injectUserTopicsFragment(UserTopicsFragment userTopicsFragment) {
      injectBaseFragment(userTopicsFragment, AppModule_ProvideForumRepoFactory.provideForumRepo());
    }

    @Override
    public void injectVerificationFragment(VerificationFragment verificationFragment) {
      injectBaseFragment(verificationFragment, AppModule_ProvideAccountRepoFactory.provideAccountRepo());
    }

    @Override
    public void injectVerifyPhoneFragment(VerifyPhoneFragment verifyPhoneFragment) {
      injectBaseFragment(verifyPhoneFragment, AppModule_ProvideForumRepoFactory.provideForumRepo());
    }

    @Override
    public void injectWalletFragment(WalletFragment walletFragment) {
      injectBaseFragment(walletFragment, AppModule_ProvideAccountRepoFactory.provideAccountRepo());
    }

    @Override
    public void injectWorkshopCommentsFragment(WorkshopCommentsFragment workshopCommentsFragment) {
      injectBaseFragment(workshopCommentsFragment, AppModule_ProvideNavRepoFactory.provideNavRepo());
    }

    @Override
    public void injectWorkshopFragment(WorkshopFragment workshopFragment) {
      injectBaseFragment(workshopFragment, AppModule_ProvideNavRepoFactory.provideNavRepo());
    }

    @Override
    public void injectWorkshopsFragment(WorkshopsFragment workshopsFragment) {
      // As in every method above, the repo comes from a fresh provider call at the moment of
      // injection, so moving a fragment to another repo means changing only its provider here.
      injectBaseFragment(workshopsFragment, AppModule_ProvideNavRepoFactory.provideNavRepo());
    }
  }

  /**
   * One per view model. It keeps only the SavedStateHandle of that view model's own scope.
   */
  private static final class ViewModelCImpl extends App_HiltComponents.ViewModelC {
    private final SavedStateHandle savedStateHandle;

    private ViewModelCImpl(SavedStateHandle savedStateHandle) {
      this.savedStateHandle = savedStateHandle;
    }

    /**
     * The binds modules' map; each get() builds a new view model.
     */
    @Override
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
      // Keyed by fully qualified class name, which must match the class exactly. For
      // HomeViewModel, Hilt's factory finds its key in getViewModelKeys, builds this component
      // with that view model's handle, looks the class up here, and get() runs
      // HomeViewModel_Factory.newInstance with the captured savedStateHandle. Every other entry's
      // factory takes no arguments.
      return LazyClassKeyMap.of(MapBuilder.<String, Provider<ViewModel>>newMapBuilder(28)
          .put("net.melvania.melvania.ui.forum.viewModel.AddTopicViewModel", AddTopicViewModel_Factory::newInstance)
          .put("net.melvania.melvania.ui.nav.books.viewModel.BookViewModel", BookViewModel_Factory::newInstance)
          .put("net.melvania.melvania.ui.nav.books.viewModel.BooksViewModel", BooksViewModel_Factory::newInstance)
          .put("net.melvania.melvania.ui.account.viewModel.BoxViewModel", BoxViewModel_Factory::newInstance)
          .put("net.melvania.melvania.ui.forum.viewModel.CategoryViewModel", CategoryViewModel_Factory::newInstance)
          .put("net.melvania.melvania.ui.account.viewModel.ChangePasswordViewModel", ChangePasswordViewModel_Factory::newInstance)
          .put("net.melvania.melvania.ui.forum.viewModel.DashboardViewModel", DashboardViewModel_Factory::newInstance)
          .put("net.melvania.melvania.ui.account.viewModel.DownloadsViewModel", DownloadsViewModel_Factory::newInstance)
          .put("net.melvania.melvania.ui.account.viewModel.EditProfileViewModel", EditProfileViewModel_Factory::newInstance)
          .put("net.melvania.melvania.ui.nav.workshops.viewModel.ExamViewModel", ExamViewModel_Factory::newInstance)
          .put("net.melvania.melvania.ui.forum.viewModel.ForumViewModel", ForumViewModel_Factory::newInstance)
          .put("net.melvania.melvania.ui.nav.home.HomeViewModel", () -> HomeViewModel_Factory.newInstance(savedStateHandle))
          .put("net.melvania.melvania.ui.login.viewModel.LoginViewModel", LoginViewModel_Factory::newInstance)
          .put("net.melvania.melvania.ui.MainViewModel", MainViewModel_Factory::newInstance)
          .put("net.melvania.melvania.ui.forum.viewModel.NotificationViewModel", NotificationViewModel_Factory::newInstance)
          .put("net.melvania.melvania.ui.account.viewModel.OrdersViewModel", OrdersViewModel_Factory::newInstance)
          .put("net.melvania.melvania.ui.nav.podcasts.viewModel.PodcastViewModel", PodcastViewModel_Factory::newInstance)
          .put("net.melvania.melvania.ui.nav.podcasts.viewModel.PodcastsViewModel", PodcastsViewModel_Factory::newInstance)
          .put("net.melvania.melvania.ui.account.viewModel.ProfileViewModel", ProfileViewModel_Factory::newInstance)
          .put("net.melvania.melvania.ui.login.viewModel.RegisterViewModel", RegisterViewModel_Factory::newInstance)
          .put("net.melvania.melvania.ui.forum.viewModel.TopicViewModel", TopicViewModel_Factory::newInstance)
          .put("net.melvania.melvania.ui.account.viewModel.UserExamsViewModel", UserExamsViewModel_Factory::newInstance)
          .put("net.melvania.melvania.ui.forum.viewModel.UserTopicsViewModel", UserTopicsViewModel_Factory::newInstance)
          .put("net.melvania.melvania.ui.account.viewModel.VerificationViewModel", VerificationViewModel_Factory::newInstance)
          .put("net.melvania.melvania.ui.forum.viewModel.VerifyPhoneViewModel", VerifyPhoneViewModel_Factory::newInstance)
          .put("net.melvania.melvania.ui.account.viewModel.WalletViewModel", WalletViewModel_Factory::newInstance)
          .put("net.melvania.melvania.ui.nav.workshops.viewModel.WorkshopViewModel", WorkshopViewModel_Factory::newInstance)
          .put("net.melvania.melvania.ui.nav.workshops.viewModel.WorkshopsViewModel", WorkshopsViewModel_Factory::newInstance)
          .build());
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // No view model here uses assisted injection, so this map is empty.
      return Collections.<Class<?>, Object>emptyMap();
    }
  }
}
