/*
 * Declares the app's Dagger component tree. SingletonC is the root, with ServiceC and
 * ActivityRetainedC below it. ActivityC and ViewModelC sit under ActivityRetainedC, FragmentC and
 * ViewC under ActivityC, and ViewWithFragmentC under FragmentC. Each child is reached only through
 * its Builder, which a small module binds to Hilt's builder interface and lists as the parent's
 * subcomponent. Each component implements the injector interfaces of the classes it fills, so a
 * cast of generatedComponent() to, for example, MainActivity_GeneratedInjector works only on
 * ActivityC.
 */
package gov.ks.kaohsiungbus;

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
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import gov.ks.kaohsiungbus.di.ApplicationModule;
import gov.ks.kaohsiungbus.di.DetailModuleDependencies;
import gov.ks.kaohsiungbus.di.FavoriteModuleDependencies;
import gov.ks.kaohsiungbus.di.InformationModuleDependencies;
import gov.ks.kaohsiungbus.di.NotifyModuleDependencies;
import gov.ks.kaohsiungbus.di.OrderModuleDependencies;
import gov.ks.kaohsiungbus.di.PlanningModuleDependencies;
import gov.ks.kaohsiungbus.di.SearchModuleDependencies;
import gov.ks.kaohsiungbus.ui.home.HomeFragment_GeneratedInjector;
import gov.ks.kaohsiungbus.ui.home.HomeViewModel_HiltModules;
import gov.ks.kaohsiungbus.ui.setting.SettingViewModel_HiltModules;
import gov.ks.kaohsiungbus.ui.setting.SettingsFragment_GeneratedInjector;
import gov.ks.kaohsiungbus.ui.setting.VersionFragment_GeneratedInjector;
import gov.ks.kaohsiungbus.ui.setting.WidgetPreferenceFragment_GeneratedInjector;
import gov.ks.kaohsiungbus.ui.setting.WidgetPreferenceViewModel_HiltModules;

import javax.inject.Singleton;

// Written by hand in Hilt's generated form.
public final class KaohsiungBus_HiltComponents {
  /**
   * Only a holder of nested types; never instantiated.
   */
  private KaohsiungBus_HiltComponents() {
  }

  /**
   * Installed in SingletonC, so ServiceC is SingletonC's child. ServiceComponentManager obtains
   * the builder through ServiceComponentBuilderEntryPoint.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  @DisableInstallInCheck
  abstract interface ServiceCBuilderModule {
    /**
     * No code runs here: wherever ServiceComponentBuilder is asked for, Dagger hands out
     * ServiceC.Builder.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed in SingletonC. The activity-retained manager reaches this builder through the
   * ActivityRetainedComponentBuilder entry point that SingletonC implements.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  @DisableInstallInCheck
  abstract interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC. ActivityComponentManager gets the builder through
   * ActivityComponentBuilderEntryPoint on that same component.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  @DisableInstallInCheck
  abstract interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Also installed in ActivityRetainedC. HiltViewModelFactory builds one ViewModelC from this
   * builder for each ViewModel it creates.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  @DisableInstallInCheck
  abstract interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityC, for views attached directly to an activity. ViewComponentManager
   * reaches the builder through ViewComponentBuilderEntryPoint.
   */
  @Module(
      subcomponents = ViewC.class
  )
  @DisableInstallInCheck
  abstract interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityC, so every fragment's component is a child of its activity's component.
   * FragmentComponentManager reaches the builder through FragmentComponentBuilderEntryPoint.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  @DisableInstallInCheck
  abstract interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in FragmentC, for views inflated with a fragment's context. Reached through
   * ViewWithFragmentComponentBuilderEntryPoint on FragmentC.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  @DisableInstallInCheck
  abstract interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  @Component(
      modules = {
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          ApplicationContextModule.class,
          ApplicationModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements KaohsiungBus_GeneratedInjector,
      DetailModuleDependencies,
      FavoriteModuleDependencies,
      InformationModuleDependencies,
      NotifyModuleDependencies,
      OrderModuleDependencies,
      PlanningModuleDependencies,
      SearchModuleDependencies,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements FavoriteWidgetService_GeneratedInjector,
      KaohsiungBusFCMService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * Extends Hilt's builder interface, so callers need no reference to this nested class.
     */
    @Subcomponent.Builder
    abstract interface Builder extends ServiceComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    abstract interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          SettingViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          WidgetPreferenceViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Built by HiltViewModelFactory through ViewModelComponentBuilder, which
    // ViewModelCBuilderModule binds.
    @Subcomponent.Builder
    abstract interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * One per activity instance. The casts in the main and splash activity bases depend on the two
   * injector interfaces it implements. Its entry points give DefaultViewModelFactories the
   * ViewModel keys and let the fragment and view managers obtain their builders.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          SettingViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          WidgetPreferenceViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    abstract interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Implements no injector interface, so no view in the app is injected through it.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    abstract interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * One per fragment. HomeFragment, SettingsFragment, VersionFragment and WidgetPreferenceFragment
   * are filled here and see activity, retained and singleton bindings through their parents.
   * DefaultViewModelFactories.FragmentEntryPoint supplies their ViewModel factory.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  @FragmentScoped
  public abstract static class FragmentC implements HomeFragment_GeneratedInjector,
      SettingsFragment_GeneratedInjector,
      VersionFragment_GeneratedInjector,
      WidgetPreferenceFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    abstract interface Builder extends FragmentComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * The builder ViewWithFragmentCBuilderModule binds; obtained through FragmentC's entry point.
     */
    @Subcomponent.Builder
    abstract interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }
}
