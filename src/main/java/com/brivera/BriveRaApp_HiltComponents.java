/*
 * Declares the app's dependency-injection component tree with Dagger and Hilt annotations: one
 * root singleton component and a chain of subcomponents, one for each Android scope. Each nested
 * builder module pairs a subcomponent with a @Binds method. That method maps Hilt's generic
 * builder type to the subcomponent's own Builder, so runtime code that asks for a
 * FragmentComponentBuilder gets one that builds FragmentC. The modules lists set up the nesting:
 * SingletonC installs ActivityRetainedC and ServiceC, ActivityRetainedC installs ActivityC and
 * ViewModelC, ActivityC installs FragmentC and ViewC, and FragmentC installs ViewWithFragmentC. A
 * child can only be built from an instance of its parent, so components are created in this order.
 */
package com.brivera;

import com.brivera.di.AppModule;
import com.brivera.ui.article.ArticleActivity_GeneratedInjector;
import com.brivera.ui.base.posts.PostsFragment_GeneratedInjector;
import com.brivera.ui.category.CategoryActivity_GeneratedInjector;
import com.brivera.ui.comments.CommentSheet_GeneratedInjector;
import com.brivera.ui.comments.CommentsActivity_GeneratedInjector;
import com.brivera.ui.main.MainActivity_GeneratedInjector;
import com.brivera.ui.main.bookmarks.BookmarksFragment_GeneratedInjector;
import com.brivera.ui.main.bookmarks.BookmarksViewModel_HiltModules;
import com.brivera.ui.main.category.CategoriesFragment_GeneratedInjector;
import com.brivera.ui.main.category.CategoriesViewModel_HiltModules;
import com.brivera.ui.main.home.HomeFragment_GeneratedInjector;
import com.brivera.ui.main.home.HomeViewModel_HiltModules;
import com.brivera.ui.page.PageActivity_GeneratedInjector;
import com.brivera.ui.search.SearchActivity_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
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
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class BriveRaApp_HiltComponents {
  /**
   * The constructor is private because the class serves only as a namespace for the nested
   * component and module types.
   */
  private BriveRaApp_HiltComponents() {
  }

  /**
   * Listing ViewWithFragmentC as a subcomponent makes its Builder injectable in any component that
   * installs this module, and in this tree that is FragmentC alone.
   */
  @Module(
      subcomponents = BriveRaApp_HiltComponents.ViewWithFragmentC.class
  )
  abstract interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(
        BriveRaApp_HiltComponents.ViewWithFragmentC.Builder builder);
  }

  /**
   * This component has no modules or injector interfaces of its own, so views built with a
   * fragment context see only the bindings of FragmentC and its ancestors.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  @Module(
      subcomponents = BriveRaApp_HiltComponents.FragmentC.class
  )
  abstract interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(BriveRaApp_HiltComponents.FragmentC.Builder builder);
  }

  /**
   * Each *_GeneratedInjector supertype adds a members-injection method for one fragment or sheet
   * type, and a fragment whose injector is not listed cannot be injected through this component.
   * The entry-point supertypes let Hilt's runtime take the default view-model factory and the
   * ViewWithFragmentC builder from here.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements PostsFragment_GeneratedInjector,
      CommentSheet_GeneratedInjector, BookmarksFragment_GeneratedInjector,
      CategoriesFragment_GeneratedInjector, HomeFragment_GeneratedInjector,
      FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  @Module(
      subcomponents = BriveRaApp_HiltComponents.ViewC.class
  )
  abstract interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(BriveRaApp_HiltComponents.ViewC.Builder builder);
  }

  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  @Module(
      subcomponents = BriveRaApp_HiltComponents.ViewModelC.class
  )
  abstract interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(BriveRaApp_HiltComponents.ViewModelC.Builder builder);
  }

  /**
   * The bookmarks, categories and home view-model bindings are installed in this component, apart
   * from the activity, so each view model is created from its own graph. The matching KeyModule
   * entries sit in ActivityRetainedC.
   */
  @Subcomponent(
      modules = {
          BookmarksViewModel_HiltModules.BindsModule.class,
          CategoriesViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  @Module(
      subcomponents = BriveRaApp_HiltComponents.ActivityC.class
  )
  abstract interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(BriveRaApp_HiltComponents.ActivityC.Builder builder);
  }

  /**
   * The activity-level component installs the builders for FragmentC and ViewC, so an activity's
   * fragments and views are created from it. Its injector supertypes cover the six activity types
   * listed, and the entry points expose the view-model factories and the fragment and view
   * builders to Hilt's runtime.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements ArticleActivity_GeneratedInjector,
      CategoryActivity_GeneratedInjector, CommentsActivity_GeneratedInjector,
      MainActivity_GeneratedInjector, PageActivity_GeneratedInjector,
      SearchActivity_GeneratedInjector, ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  @Module(
      subcomponents = BriveRaApp_HiltComponents.ActivityRetainedC.class
  )
  abstract interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(BriveRaApp_HiltComponents.ActivityRetainedC.Builder builder);
  }

  /**
   * Apart from SingletonC, this is the only component with a scope annotation. Objects scoped to
   * it live as long as the retained component, which outlasts activity recreation such as
   * rotation, rather than one activity instance. It also installs the KeyModule of each of the
   * three view models and the builders for ActivityC and ViewModelC.
   */
  @Subcomponent(
      modules = {
          BookmarksViewModel_HiltModules.KeyModule.class,
          CategoriesViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  @Module(
      subcomponents = BriveRaApp_HiltComponents.ServiceC.class
  )
  abstract interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(BriveRaApp_HiltComponents.ServiceC.Builder builder);
  }

  /**
   * The service component has no modules of its own; ServiceCBuilderModule makes its builder
   * available from SingletonC.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          AppModule.class,
          ApplicationContextModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements BriveRaApp_GeneratedInjector,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent,
      GeneratedComponent {
  }
}
