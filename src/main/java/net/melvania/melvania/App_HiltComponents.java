/*
 * Declares the app's Hilt component tree as nested Dagger types, with SingletonC at the root and
 * each narrower lifetime as a subcomponent created through its own builder. The builder modules at
 * the end bind each subcomponent's Builder to Hilt's matching builder interface. Installing a
 * module in a parent is what makes a type a child: SingletonC gets the retained-activity and
 * service builders, ActivityRetainedC gets the activity and view-model builders, ActivityC gets
 * the fragment and view builders, and FragmentC gets the view-with-fragment builder. Injector
 * interfaces mixed into each component supply inject methods for App, the activities and the
 * fragments, and the HiltModules lists pull in the view models.
 */
package net.melvania.melvania;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

import net.melvania.melvania.di.AppModule;
import net.melvania.melvania.ui.AuthActivity_GeneratedInjector;
import net.melvania.melvania.ui.MainActivity_GeneratedInjector;
import net.melvania.melvania.ui.MainViewModel_HiltModules;
import net.melvania.melvania.ui.VideoActivity_GeneratedInjector;
import net.melvania.melvania.ui.account.BoxFragment_GeneratedInjector;
import net.melvania.melvania.ui.account.ChangePasswordFragment_GeneratedInjector;
import net.melvania.melvania.ui.account.DownloadsFragment_GeneratedInjector;
import net.melvania.melvania.ui.account.EditProfileFragment_GeneratedInjector;
import net.melvania.melvania.ui.account.OrdersFragment_GeneratedInjector;
import net.melvania.melvania.ui.account.ProfileFragment_GeneratedInjector;
import net.melvania.melvania.ui.account.PurchaseResultFragment_GeneratedInjector;
import net.melvania.melvania.ui.account.UserExamsFragment_GeneratedInjector;
import net.melvania.melvania.ui.account.VerificationFragment_GeneratedInjector;
import net.melvania.melvania.ui.account.WalletFragment_GeneratedInjector;
import net.melvania.melvania.ui.account.viewModel.BoxViewModel_HiltModules;
import net.melvania.melvania.ui.account.viewModel.ChangePasswordViewModel_HiltModules;
import net.melvania.melvania.ui.account.viewModel.DownloadsViewModel_HiltModules;
import net.melvania.melvania.ui.account.viewModel.EditProfileViewModel_HiltModules;
import net.melvania.melvania.ui.account.viewModel.OrdersViewModel_HiltModules;
import net.melvania.melvania.ui.account.viewModel.ProfileViewModel_HiltModules;
import net.melvania.melvania.ui.account.viewModel.UserExamsViewModel_HiltModules;
import net.melvania.melvania.ui.account.viewModel.VerificationViewModel_HiltModules;
import net.melvania.melvania.ui.account.viewModel.WalletViewModel_HiltModules;
import net.melvania.melvania.ui.forum.AddTopicFragment_GeneratedInjector;
import net.melvania.melvania.ui.forum.CategoryFragment_GeneratedInjector;
import net.melvania.melvania.ui.forum.DashboardFragment_GeneratedInjector;
import net.melvania.melvania.ui.forum.ForumFragment_GeneratedInjector;
import net.melvania.melvania.ui.forum.NotificationFragment_GeneratedInjector;
import net.melvania.melvania.ui.forum.TopicFragment_GeneratedInjector;
import net.melvania.melvania.ui.forum.UserTopicsFragment_GeneratedInjector;
import net.melvania.melvania.ui.forum.VerifyPhoneFragment_GeneratedInjector;
import net.melvania.melvania.ui.forum.viewModel.AddTopicViewModel_HiltModules;
import net.melvania.melvania.ui.forum.viewModel.CategoryViewModel_HiltModules;
import net.melvania.melvania.ui.forum.viewModel.DashboardViewModel_HiltModules;
import net.melvania.melvania.ui.forum.viewModel.ForumViewModel_HiltModules;
import net.melvania.melvania.ui.forum.viewModel.NotificationViewModel_HiltModules;
import net.melvania.melvania.ui.forum.viewModel.TopicViewModel_HiltModules;
import net.melvania.melvania.ui.forum.viewModel.UserTopicsViewModel_HiltModules;
import net.melvania.melvania.ui.forum.viewModel.VerifyPhoneViewModel_HiltModules;
import net.melvania.melvania.ui.login.LoginFragment_GeneratedInjector;
import net.melvania.melvania.ui.login.RegisterFragment_GeneratedInjector;
import net.melvania.melvania.ui.login.viewModel.LoginViewModel_HiltModules;
import net.melvania.melvania.ui.login.viewModel.RegisterViewModel_HiltModules;
import net.melvania.melvania.ui.nav.books.BookFragment_GeneratedInjector;
import net.melvania.melvania.ui.nav.books.BooksFragment_GeneratedInjector;
import net.melvania.melvania.ui.nav.books.viewModel.BookViewModel_HiltModules;
import net.melvania.melvania.ui.nav.books.viewModel.BooksViewModel_HiltModules;
import net.melvania.melvania.ui.nav.home.HomeFragment_GeneratedInjector;
import net.melvania.melvania.ui.nav.home.HomeViewModel_HiltModules;
import net.melvania.melvania.ui.nav.podcasts.PodcastFragment_GeneratedInjector;
import net.melvania.melvania.ui.nav.podcasts.PodcastsFragment_GeneratedInjector;
import net.melvania.melvania.ui.nav.podcasts.viewModel.PodcastViewModel_HiltModules;
import net.melvania.melvania.ui.nav.podcasts.viewModel.PodcastsViewModel_HiltModules;
import net.melvania.melvania.ui.nav.workshops.ExamFragment_GeneratedInjector;
import net.melvania.melvania.ui.nav.workshops.WorkshopCommentsFragment_GeneratedInjector;
import net.melvania.melvania.ui.nav.workshops.WorkshopFragment_GeneratedInjector;
import net.melvania.melvania.ui.nav.workshops.WorkshopsFragment_GeneratedInjector;
import net.melvania.melvania.ui.nav.workshops.viewModel.ExamViewModel_HiltModules;
import net.melvania.melvania.ui.nav.workshops.viewModel.WorkshopViewModel_HiltModules;
import net.melvania.melvania.ui.nav.workshops.viewModel.WorkshopsViewModel_HiltModules;

/**
 * Only a holder for the component types. Every nested type is static, and Dagger builds the graph
 * from their annotations. Parent-child links come only from the subcomponents attribute of each
 * builder module and from which component lists that module, not from the order the types appear
 * here. A new activity or fragment needs its injector interface on ActivityC or FragmentC, and a
 * new view model needs its KeyModule in ActivityRetainedC and its BindsModule in ViewModelC.
 * Otherwise its inject method or view-model binding does not exist in the graph. The two
 * view-model lists currently name the same view models.
 */
public final class App_HiltComponents {
  /**
   * Private and empty, so the outer class is never instantiated, and the nested types are reached
   * only through Dagger.
   */
  private App_HiltComponents() {
  }

  /**
   * A component whose lifetime is the life of the application.
   */
  @Component(
      modules = {
          App_HiltComponents.ActivityRetainedCBuilderModule.class,
          App_HiltComponents.ServiceCBuilderModule.class,
          ApplicationContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent, App_GeneratedInjector {
  }

  /**
   * A Service component.
   * 
   * @see dagger.hilt.android.components.ServiceComponent
   * 
   * hilt-modules: None
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * A builder of {@link ServiceC}.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of the retained activity.
   * 
   * @see dagger.hilt.android.components.ActivityRetainedComponent
   */
  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          AddTopicViewModel_HiltModules.KeyModule.class,
          BookViewModel_HiltModules.KeyModule.class,
          BooksViewModel_HiltModules.KeyModule.class,
          BoxViewModel_HiltModules.KeyModule.class,
          CategoryViewModel_HiltModules.KeyModule.class,
          ChangePasswordViewModel_HiltModules.KeyModule.class,
          DashboardViewModel_HiltModules.KeyModule.class,
          DownloadsViewModel_HiltModules.KeyModule.class,
          EditProfileViewModel_HiltModules.KeyModule.class,
          ExamViewModel_HiltModules.KeyModule.class,
          ForumViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          NotificationViewModel_HiltModules.KeyModule.class,
          OrdersViewModel_HiltModules.KeyModule.class,
          PodcastViewModel_HiltModules.KeyModule.class,
          PodcastsViewModel_HiltModules.KeyModule.class,
          ProfileViewModel_HiltModules.KeyModule.class,
          RegisterViewModel_HiltModules.KeyModule.class,
          TopicViewModel_HiltModules.KeyModule.class,
          UserExamsViewModel_HiltModules.KeyModule.class,
          UserTopicsViewModel_HiltModules.KeyModule.class,
          VerificationViewModel_HiltModules.KeyModule.class,
          VerifyPhoneViewModel_HiltModules.KeyModule.class,
          WalletViewModel_HiltModules.KeyModule.class,
          WorkshopViewModel_HiltModules.KeyModule.class,
          WorkshopsViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    /**
     * A builder of {@link ActivityRetainedC}.
     */
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of the activity.
   * 
   * @see dagger.hilt.android.components.ActivityComponent
   */
  @Subcomponent(
      modules = {
          AppModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent, AuthActivity_GeneratedInjector, MainActivity_GeneratedInjector, VideoActivity_GeneratedInjector {
    /**
     * A builder of {@link ActivityC}.
     */
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of the view model.
   * 
   * @see ViewModelComponent
   * 
   * hilt-modules:
   * AddTopicViewModel_HiltModules.BindsModule
   * BookViewModel_HiltModules.BindsModule
   * BooksViewModel_HiltModules.BindsModule
   * BoxViewModel_HiltModules.BindsModule
   * CategoryViewModel_HiltModules.BindsModule
   * ChangePasswordViewModel_HiltModules.BindsModule
   * DashboardViewModel_HiltModules.BindsModule
   * DownloadsViewModel_HiltModules.BindsModule
   * EditProfileViewModel_HiltModules.BindsModule
   * ExamViewModel_HiltModules.BindsModule
   * ForumViewModel_HiltModules.BindsModule
   * HiltWrapper_HiltViewModelFactory_ViewModelModule
   * HomeViewModel_HiltModules.BindsModule
   * LoginViewModel_HiltModules.BindsModule
   * MainViewModel_HiltModules.BindsModule
   * NotificationViewModel_HiltModules.BindsModule
   * OrdersViewModel_HiltModules.BindsModule
   * PodcastViewModel_HiltModules.BindsModule
   * PodcastsViewModel_HiltModules.BindsModule
   * ProfileViewModel_HiltModules.BindsModule
   * RegisterViewModel_HiltModules.BindsModule
   * TopicViewModel_HiltModules.BindsModule
   * UserExamsViewModel_HiltModules.BindsModule
   * UserTopicsViewModel_HiltModules.BindsModule
   * VerificationViewModel_HiltModules.BindsModule
   * VerifyPhoneViewModel_HiltModules.BindsModule
   * WalletViewModel_HiltModules.BindsModule
   * WorkshopViewModel_HiltModules.BindsModule
   * WorkshopsViewModel_HiltModules.BindsModule
   */
  @Subcomponent(
      modules = {
          AddTopicViewModel_HiltModules.BindsModule.class,
          BookViewModel_HiltModules.BindsModule.class,
          BooksViewModel_HiltModules.BindsModule.class,
          BoxViewModel_HiltModules.BindsModule.class,
          CategoryViewModel_HiltModules.BindsModule.class,
          ChangePasswordViewModel_HiltModules.BindsModule.class,
          DashboardViewModel_HiltModules.BindsModule.class,
          DownloadsViewModel_HiltModules.BindsModule.class,
          EditProfileViewModel_HiltModules.BindsModule.class,
          ExamViewModel_HiltModules.BindsModule.class,
          ForumViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          NotificationViewModel_HiltModules.BindsModule.class,
          OrdersViewModel_HiltModules.BindsModule.class,
          PodcastViewModel_HiltModules.BindsModule.class,
          PodcastsViewModel_HiltModules.BindsModule.class,
          ProfileViewModel_HiltModules.BindsModule.class,
          RegisterViewModel_HiltModules.BindsModule.class,
          TopicViewModel_HiltModules.BindsModule.class,
          UserExamsViewModel_HiltModules.BindsModule.class,
          UserTopicsViewModel_HiltModules.BindsModule.class,
          VerificationViewModel_HiltModules.BindsModule.class,
          VerifyPhoneViewModel_HiltModules.BindsModule.class,
          WalletViewModel_HiltModules.BindsModule.class,
          WorkshopViewModel_HiltModules.BindsModule.class,
          WorkshopsViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    /**
     * A builder of {@link ViewModelC}.
     */
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of the fragment.
   * 
   * @see dagger.hilt.android.components.FragmentComponent
   */
  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class
      }
  )
  public abstract static class FragmentC implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent, BoxFragment_GeneratedInjector, ChangePasswordFragment_GeneratedInjector, DownloadsFragment_GeneratedInjector, EditProfileFragment_GeneratedInjector, OrdersFragment_GeneratedInjector, ProfileFragment_GeneratedInjector, PurchaseResultFragment_GeneratedInjector, UserExamsFragment_GeneratedInjector, VerificationFragment_GeneratedInjector, WalletFragment_GeneratedInjector, AddTopicFragment_GeneratedInjector, CategoryFragment_GeneratedInjector, DashboardFragment_GeneratedInjector, ForumFragment_GeneratedInjector, NotificationFragment_GeneratedInjector, TopicFragment_GeneratedInjector, UserTopicsFragment_GeneratedInjector, VerifyPhoneFragment_GeneratedInjector, LoginFragment_GeneratedInjector, RegisterFragment_GeneratedInjector, BookFragment_GeneratedInjector, BooksFragment_GeneratedInjector, HomeFragment_GeneratedInjector, PodcastFragment_GeneratedInjector, PodcastsFragment_GeneratedInjector, ExamFragment_GeneratedInjector, WorkshopCommentsFragment_GeneratedInjector, WorkshopFragment_GeneratedInjector, WorkshopsFragment_GeneratedInjector {
    /**
     * A builder of {@link FragmentC}.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of a view attached to a fragment.
   * 
   * @see dagger.hilt.android.components.ViewWithFragmentComponent
   * 
   * hilt-modules: None
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * A builder of {@link ViewWithFragmentC}.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of the view.
   * 
   * @see dagger.hilt.android.components.ViewComponent
   * 
   * hilt-modules: None
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * A builder of {@link ViewC}.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * SingletonC lists this module, so ActivityRetainedC becomes a child of the singleton component.
   * The retained scope can then use every SingletonC binding, such as the application context from
   * ApplicationContextModule. Its own bindings, like the view-model KeyModules, stay invisible to
   * SingletonC.
   */
  @dagger.Module(subcomponents = ActivityRetainedC.class)
  interface ActivityRetainedCBuilderModule {
    /**
     * A Binds method has no body to run: Dagger satisfies any request for
     * ActivityRetainedComponentBuilder with ActivityRetainedC.Builder. SingletonC reaches this
     * builder through the retained-component builder entry point it implements.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Listed by ActivityRetainedC, not by SingletonC, so each ActivityC is created from a retained
   * component. In Hilt one retained component outlives the activity instances replaced on
   * configuration changes, and each new ActivityC is built beneath that same parent.
   */
  @dagger.Module(subcomponents = ActivityC.class)
  interface ActivityCBuilderModule {
    /**
     * Maps ActivityComponentBuilder to ActivityC.Builder. ActivityRetainedC implements
     * ActivityComponentManager.ActivityComponentBuilderEntryPoint, which is how an activity
     * obtains this builder from its retained parent before its inject method on ActivityC can run.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * ActivityC lists this module, so fragments are children of the activity component. They see its
   * bindings, including those from AppModule, which is installed in ActivityC. ViewModelC hangs
   * off ActivityRetainedC instead, so AppModule bindings do not reach it.
   */
  @dagger.Module(subcomponents = FragmentC.class)
  interface FragmentCBuilderModule {
    /**
     * Maps FragmentComponentBuilder to FragmentC.Builder. ActivityC implements
     * FragmentComponentManager.FragmentComponentBuilderEntryPoint, so each fragment builds its
     * FragmentC from the hosting activity's component before its injector method runs.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Also listed by ActivityC, so ViewC is a sibling of FragmentC under the activity rather than a
   * child of a fragment. ViewC installs no modules of its own, so a view injected here sees only
   * activity-level and wider bindings.
   */
  @dagger.Module(subcomponents = ViewC.class)
  interface ViewCBuilderModule {
    /**
     * Maps ViewComponentBuilder to ViewC.Builder. ActivityC reaches it through the
     * ViewComponentManager.ViewComponentBuilderEntryPoint it implements.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * FragmentC lists this module, so ViewWithFragmentC sits below a fragment. Views attached to a
   * fragment therefore see fragment, activity, retained and singleton bindings, while plain ViewC
   * views never see fragment bindings.
   */
  @dagger.Module(subcomponents = ViewWithFragmentC.class)
  interface ViewWithFragmentCBuilderModule {
    /**
     * Maps ViewWithFragmentComponentBuilder to ViewWithFragmentC.Builder. FragmentC implements
     * ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint to hand it out.
     * ViewWithFragmentC installs no modules, so it only inherits bindings.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Listed by ActivityRetainedC, so each ViewModelC is a child of the retained scope and not of
   * ActivityC. View models can use retained and singleton bindings, plus the BindsModules and the
   * HiltViewModelFactory module installed on ViewModelC, but nothing from AppModule or fragment
   * scopes.
   */
  @dagger.Module(subcomponents = ViewModelC.class)
  interface ViewModelCBuilderModule {
    /**
     * Maps ViewModelComponentBuilder to ViewModelC.Builder. ViewModelC implements
     * HiltViewModelFactory.ViewModelFactoriesEntryPoint, the interface through which the view
     * models bound by its BindsModules are read back out.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * SingletonC lists this module directly, so services skip every activity, fragment and
   * view-model scope. ServiceC installs no modules, so a service sees only SingletonC bindings
   * unless a module is added to one of these two components.
   */
  @dagger.Module(subcomponents = ServiceC.class)
  interface ServiceCBuilderModule {
    /**
     * Maps ServiceComponentBuilder to ServiceC.Builder. SingletonC exposes it through the
     * ServiceComponentManager.ServiceComponentBuilderEntryPoint it implements, and a service uses
     * it to create its own ServiceC.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
