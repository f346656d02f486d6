/*
 * Builds the app's Dagger/Hilt object graph. A single SingletonCImpl is created from an
 * ApplicationContextModule and owns every application-wide object: preferences, the database,
 * three Apollo clients, several HTTP service interfaces, repositories and the GraphQL model
 * factories. Each object is created lazily on the first request and then cached. Child components
 * form a fixed chain: activity-retained, then activity, then fragment and views, with view models
 * parented on the retained level and services on the singleton. Children only hold references to
 * their parents and read singletons through them. Shared state travels as shared cached instances:
 * one JWT MutableLiveData reaches both the CMS authorization interceptor and SplashViewModel, and
 * one routes/stations LiveData pair reaches both the application and HomeViewModel.
 */
package gov.ks.kaohsiungbus;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.api.cache.http.HttpCacheStore;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import gov.ks.kaohsiungbus.FavoriteWidgetService;
import gov.ks.kaohsiungbus.FavoriteWidgetService_MembersInjector;
import gov.ks.kaohsiungbus.KaohsiungBus;
import gov.ks.kaohsiungbus.KaohsiungBusFCMService;
import gov.ks.kaohsiungbus.KaohsiungBusFCMService_MembersInjector;
import gov.ks.kaohsiungbus.KaohsiungBus_HiltComponents;
import gov.ks.kaohsiungbus.KaohsiungBus_MembersInjector;
import gov.ks.kaohsiungbus.MainActivity;
import gov.ks.kaohsiungbus.SplashActivity;
import gov.ks.kaohsiungbus.SplashViewModel;
import gov.ks.kaohsiungbus.SplashViewModel_HiltModules_KeyModule_ProvideFactory;
import gov.ks.kaohsiungbus.di.ApplicationModule;
import gov.ks.kaohsiungbus.di.ApplicationModule_ProvideBaseOkHttpBuilderFactory;
import gov.ks.kaohsiungbus.di.ApplicationModule_ProvideBusTypeMapFactory;
import gov.ks.kaohsiungbus.di.ApplicationModule_ProvideCMSAuthOkHttpClientFactory;
import gov.ks.kaohsiungbus.di.ApplicationModule_ProvideCMSAuthorizationInterceptorFactory;
import gov.ks.kaohsiungbus.di.ApplicationModule_ProvideCMSServiceFactory;
import gov.ks.kaohsiungbus.di.ApplicationModule_ProvideCWBServiceFactory;
import gov.ks.kaohsiungbus.di.ApplicationModule_ProvideDatabaseFactory;
import gov.ks.kaohsiungbus.di.ApplicationModule_ProvideEPAServiceFactory;
import gov.ks.kaohsiungbus.di.ApplicationModule_ProvideFavoriteDaoFactory;
import gov.ks.kaohsiungbus.di.ApplicationModule_ProvideFavoriteRepositoryFactory;
import gov.ks.kaohsiungbus.di.ApplicationModule_ProvideFeedbackRepositoryFactory;
import gov.ks.kaohsiungbus.di.ApplicationModule_ProvideGraphqlCacheStoreFactory;
import gov.ks.kaohsiungbus.di.ApplicationModule_ProvideHttpLoggerFactory;
import gov.ks.kaohsiungbus.di.ApplicationModule_ProvideHttpLoggingInterceptorFactory;
import gov.ks.kaohsiungbus.di.ApplicationModule_ProvideInformationRepositoryFactory;
import gov.ks.kaohsiungbus.di.ApplicationModule_ProvideMaxwinAnalyticsFactory;
import gov.ks.kaohsiungbus.di.ApplicationModule_ProvideNewsRepositoryFactory;
import gov.ks.kaohsiungbus.di.ApplicationModule_ProvideNotifyDaoFactory;
import gov.ks.kaohsiungbus.di.ApplicationModule_ProvideNotifyImplRepositoryFactory;
import gov.ks.kaohsiungbus.di.ApplicationModule_ProvideNotifyRepositoryFactory;
import gov.ks.kaohsiungbus.di.ApplicationModule_ProvideOkHttpClientFactory;
import gov.ks.kaohsiungbus.di.ApplicationModule_ProvideOrderDaoFactory;
import gov.ks.kaohsiungbus.di.ApplicationModule_ProvideOrderImplRepositoryFactory;
import gov.ks.kaohsiungbus.di.ApplicationModule_ProvideOrderRepositoryFactory;
import gov.ks.kaohsiungbus.di.ApplicationModule_ProvidePreferencesRepositoryFactory;
import gov.ks.kaohsiungbus.di.ApplicationModule_ProvideRouteNotifyRepositoryFactory;
import gov.ks.kaohsiungbus.di.ApplicationModule_ProvideRouteOrderRepositoryFactory;
import gov.ks.kaohsiungbus.di.ApplicationModule_ProvideRouteRepositoryFactory;
import gov.ks.kaohsiungbus.di.ApplicationModule_ProvideRouteSearchHistoryDaoFactory;
import gov.ks.kaohsiungbus.di.ApplicationModule_ProvideRouteSearchHistoryRepositoryFactory;
import gov.ks.kaohsiungbus.di.ApplicationModule_ProvideRouteServiceFactory;
import gov.ks.kaohsiungbus.di.ApplicationModule_ProvideRoutesFactory;
import gov.ks.kaohsiungbus.di.ApplicationModule_ProvideServerStatusRepositoryFactory;
import gov.ks.kaohsiungbus.di.ApplicationModule_ProvideSlackServiceFactory;
import gov.ks.kaohsiungbus.di.ApplicationModule_ProvideSplashDaoFactory;
import gov.ks.kaohsiungbus.di.ApplicationModule_ProvideSplashRepositoryFactory;
import gov.ks.kaohsiungbus.di.ApplicationModule_ProvideStationsFactory;
import gov.ks.kaohsiungbus.di.ApplicationModule_ProvideTBKCServiceFactory;
import gov.ks.kaohsiungbus.di.ApplicationModule_ProvideTDXAuthOkHttpClientFactory;
import gov.ks.kaohsiungbus.di.ApplicationModule_ProvideTDXAuthRepositoryFactory;
import gov.ks.kaohsiungbus.di.ApplicationModule_ProvideTDXAuthServiceFactory;
import gov.ks.kaohsiungbus.di.ApplicationModule_ProvideTDXAuthenticatorFactory;
import gov.ks.kaohsiungbus.di.ApplicationModule_ProvideTDXServiceFactory;
import gov.ks.kaohsiungbus.di.ApplicationModule_ProvideUnAuthCMSServiceFactory;
import gov.ks.kaohsiungbus.di.ApplicationModule_ProvideWeatherRepositoryFactory;
import gov.ks.kaohsiungbus.di.ApplicationModule_ProviderJWTFactory;
import gov.ks.kaohsiungbus.model.factory.GQBikeStationEstimateFactory;
import gov.ks.kaohsiungbus.model.factory.GQBikeStationFactory;
import gov.ks.kaohsiungbus.model.factory.GQBusEstimateFactory;
import gov.ks.kaohsiungbus.model.factory.GQBusFactory;
import gov.ks.kaohsiungbus.model.factory.GQBusRouteBranchFactory;
import gov.ks.kaohsiungbus.model.factory.GQBusRouteDetailFactory;
import gov.ks.kaohsiungbus.model.factory.GQBusRouteEstimateFactory;
import gov.ks.kaohsiungbus.model.factory.GQBusRouteFactory;
import gov.ks.kaohsiungbus.model.factory.GQBusRouteGroupFactory;
import gov.ks.kaohsiungbus.model.factory.GQBusRouteProviderFactory;
import gov.ks.kaohsiungbus.model.factory.GQBusRouteStationFactory;
import gov.ks.kaohsiungbus.model.factory.GQBusRouteTimetableItemFactory;
import gov.ks.kaohsiungbus.model.factory.GQBusStationDetailFactory;
import gov.ks.kaohsiungbus.model.factory.GQBusStationFactory;
import gov.ks.kaohsiungbus.model.factory.GQBusStationTimetableFactory;
import gov.ks.kaohsiungbus.model.factory.GQEstateBusFactory;
import gov.ks.kaohsiungbus.model.factory.GQMapAnnotationFactory;
import gov.ks.kaohsiungbus.model.factory.GQMetroStationFactory;
import gov.ks.kaohsiungbus.model.factory.GQSmartCardFactory;
import gov.ks.kaohsiungbus.model.local.KSDatabase;
import gov.ks.kaohsiungbus.model.local.dao.FavoriteDao;
import gov.ks.kaohsiungbus.model.local.dao.NotifyDao;
import gov.ks.kaohsiungbus.model.local.dao.OrderDao;
import gov.ks.kaohsiungbus.model.local.dao.RouteSearchHistoryDao;
import gov.ks.kaohsiungbus.model.local.dao.SplashDao;
import gov.ks.kaohsiungbus.model.pojo.Analytics;
import gov.ks.kaohsiungbus.model.pojo.BusRoute;
import gov.ks.kaohsiungbus.model.pojo.BusStation;
import gov.ks.kaohsiungbus.model.pojo.graphql.cms.BusTypeQuery;
import gov.ks.kaohsiungbus.model.remote.RouteNotifyRepository;
import gov.ks.kaohsiungbus.model.remote.RouteOrderRepository;
import gov.ks.kaohsiungbus.model.remote.TBKCFeedbackRepository;
import gov.ks.kaohsiungbus.model.remote.retrofit.CWB;
import gov.ks.kaohsiungbus.model.remote.retrofit.EPA;
import gov.ks.kaohsiungbus.model.remote.retrofit.Slack;
import gov.ks.kaohsiungbus.model.remote.retrofit.TBKC;
import gov.ks.kaohsiungbus.model.remote.retrofit.TDX;
import gov.ks.kaohsiungbus.model.remote.retrofit.TDXAuth;
import gov.ks.kaohsiungbus.model.repository.AuthRepository;
import gov.ks.kaohsiungbus.model.repository.EnvironmentRepository;
import gov.ks.kaohsiungbus.model.repository.FavoriteRepository;
import gov.ks.kaohsiungbus.model.repository.InformationRepository;
import gov.ks.kaohsiungbus.model.repository.NewsRepository;
import gov.ks.kaohsiungbus.model.repository.NotifyRepository;
import gov.ks.kaohsiungbus.model.repository.NotifyRepositoryImpl;
import gov.ks.kaohsiungbus.model.repository.OrderRepository;
import gov.ks.kaohsiungbus.model.repository.OrderRepositoryImpl;
import gov.ks.kaohsiungbus.model.repository.PreferencesRepository;
import gov.ks.kaohsiungbus.model.repository.RouteRepository;
import gov.ks.kaohsiungbus.model.repository.RouteSearchHistoryRepository;
import gov.ks.kaohsiungbus.model.repository.ServerStatusRepository;
import gov.ks.kaohsiungbus.model.repository.SplashRepository;
import gov.ks.kaohsiungbus.ui.home.HomeFragment;
import gov.ks.kaohsiungbus.ui.home.HomeFragment_MembersInjector;
import gov.ks.kaohsiungbus.ui.home.HomeViewModel;
import gov.ks.kaohsiungbus.ui.home.HomeViewModel_HiltModules_KeyModule_ProvideFactory;
import gov.ks.kaohsiungbus.ui.setting.SettingViewModel;
import gov.ks.kaohsiungbus.ui.setting.SettingViewModel_HiltModules_KeyModule_ProvideFactory;
import gov.ks.kaohsiungbus.ui.setting.SettingsFragment;
import gov.ks.kaohsiungbus.ui.setting.VersionFragment;
import gov.ks.kaohsiungbus.ui.setting.VersionFragment_MembersInjector;
import gov.ks.kaohsiungbus.ui.setting.WidgetPreferenceFragment;
import gov.ks.kaohsiungbus.ui.setting.WidgetPreferenceViewModel;
import gov.ks.kaohsiungbus.ui.setting.WidgetPreferenceViewModel_HiltModules_KeyModule_ProvideFactory;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.Authenticator;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Outer holder for every component implementation. Its constructor is private, so builder() is the
 * only public way to obtain a root component.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerKaohsiungBus_HiltComponents_SingletonC {
  private DaggerKaohsiungBus_HiltComponents_SingletonC() {
  }

  // Starts the root graph. The returned Builder must receive applicationContextModule before
  // build() is called.
  public static Builder builder() {
    return new Builder();
  }

  // Collects the one module instance the root component keeps. Only applicationContextModule is
  // stored; the other two setters check their argument and then drop it.
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // A null argument is rejected here with a NullPointerException, so a missing context fails
      // at the setter call instead of later, when some binding first asks for a Context.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder applicationModule(ApplicationModule applicationModule) {
      // Even though the argument is dropped, passing null still throws a NullPointerException.
      Preconditions.checkNotNull(applicationModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    public KaohsiungBus_HiltComponents.SingletonC build() {
      // Throws IllegalStateException if applicationContextModule was never set. Calling build()
      // twice gives two independent SingletonCImpl graphs, each with its own DoubleCheck caches
      // and so its own cached instances of every binding.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  // Needs no seed value. Each build() makes a fresh ActivityRetainedCImpl with its own lifecycle
  // cache, attached to the same singleton graph.
  private static final class ActivityRetainedCBuilder implements KaohsiungBus_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public KaohsiungBus_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  // Builds an activity-level component under a given retained component. activity() must be called
  // with a non-null Activity before build(), or build() throws IllegalStateException.
  private static final class ActivityCBuilder implements KaohsiungBus_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public KaohsiungBus_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  // Carries the whole parent chain (singleton, retained, activity) so the fragment component can
  // pass it on to view builders below it. A Fragment must be supplied before build().
  private static final class FragmentCBuilder implements KaohsiungBus_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public KaohsiungBus_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // The deepest builder: a view placed under a fragment, so it holds all four ancestors. As with
  // the others, view() with a non-null View must come before build().
  private static final class ViewWithFragmentCBuilder implements KaohsiungBus_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public KaohsiungBus_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // Builds view components that sit directly under an activity, with no fragment parent. Compare
  // ViewWithFragmentCBuilder, which adds the FragmentCImpl ancestor.
  private static final class ViewCBuilder implements KaohsiungBus_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public KaohsiungBus_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // Parents the view model component on the activity-retained level, not on an activity, so only
  // the singleton and retained components are carried. A SavedStateHandle is required before
  // build().
  private static final class ViewModelCBuilder implements KaohsiungBus_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public KaohsiungBus_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle);
    }
  }

  // Services hang directly off the singleton graph, with no retained or activity parents. A
  // Service must be set before build().
  private static final class ServiceCBuilder implements KaohsiungBus_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public KaohsiungBus_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  // Root component. It owns every application-wide cached provider and exposes selected objects
  // through the entry-point overrides below. Its lifetime is the lifetime of the graph returned by
  // Builder.build().
  private static final class SingletonCImpl extends KaohsiungBus_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    /**
     * Self-reference passed to every SwitchingProvider. A SwitchingProvider reads sibling provider
     * fields through it when get() runs, not when the provider is constructed.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Each provider field below is assigned once in initialize(), always to a DoubleCheck-wrapped
     * SwitchingProvider. The first get() builds the object and later calls return that same
     * instance. The fields cannot be final because they are assigned in initialize() rather than
     * directly in the constructor.
     */
    private Provider<PreferencesRepository> providePreferencesRepositoryProvider;

    private Provider<HttpLoggingInterceptor.Logger> provideHttpLoggerProvider;

    private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

    private Provider<OkHttpClient.Builder> provideBaseOkHttpBuilderProvider;

    /**
     * The plain client, id 3. It backs the route Apollo client and the TBKC, Slack, TDXAuth, CWB
     * and EPA services, plus the unauthenticated CMS client. The CMS and TDX services get separate
     * clients, ids 9 and 44.
     */
    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<HttpCacheStore> provideGraphqlCacheStoreProvider;

    private Provider<ApolloClient> provideRouteServiceProvider;

    /**
     * Single MutableLiveData of String. It is passed both to the CMS authorization interceptor (id
     * 10) and to SplashViewModel; both hold the same cached object, so a value set through one is
     * the value the other sees.
     */
    private Provider<MutableLiveData<String>> providerJWTProvider;

    private Provider<Interceptor> provideCMSAuthorizationInterceptorProvider;

    private Provider<OkHttpClient> provideCMSAuthOkHttpClientProvider;

    private Provider<ApolloClient> provideCMSServiceProvider;

    private Provider<TBKC> provideTBKCServiceProvider;

    /**
     * Single database instance. The DAO helper methods below ask it for a DAO on every call, so
     * DAOs are not cached here, but the database they come from is.
     */
    private Provider<KSDatabase> provideDatabaseProvider;

    private Provider<RouteSearchHistoryRepository> provideRouteSearchHistoryRepositoryProvider;

    private Provider<GQBusRouteFactory> gQBusRouteFactoryProvider;

    private Provider<GQBusRouteGroupFactory> gQBusRouteGroupFactoryProvider;

    private Provider<GQBusRouteBranchFactory> gQBusRouteBranchFactoryProvider;

    private Provider<GQBusRouteProviderFactory> gQBusRouteProviderFactoryProvider;

    /**
     * One Map object, passed both to GQBusFactory (id 20) and to the application through
     * injectKaohsiungBus2, so both work on the same map.
     */
    private Provider<Map<String, BusTypeQuery.BusType>> provideBusTypeMapProvider;

    private Provider<GQBusFactory> gQBusFactoryProvider;

    private Provider<GQBusRouteStationFactory> gQBusRouteStationFactoryProvider;

    private Provider<GQBusRouteDetailFactory> gQBusRouteDetailFactoryProvider;

    private Provider<GQEstateBusFactory> gQEstateBusFactoryProvider;

    private Provider<GQBusEstimateFactory.GQBusEstimateETAFactory> gQBusEstimateETAFactoryProvider;

    private Provider<GQBusEstimateFactory> gQBusEstimateFactoryProvider;

    private Provider<GQBusRouteEstimateFactory> gQBusRouteEstimateFactoryProvider;

    private Provider<GQBusRouteTimetableItemFactory> gQBusRouteTimetableItemFactoryProvider;

    private Provider<GQBusStationFactory> gQBusStationFactoryProvider;

    private Provider<GQBusStationDetailFactory> gQBusStationDetailFactoryProvider;

    private Provider<GQBusStationTimetableFactory> gQBusStationTimetableFactoryProvider;

    private Provider<GQBikeStationFactory> gQBikeStationFactoryProvider;

    private Provider<GQBikeStationEstimateFactory> gQBikeStationEstimateFactoryProvider;

    private Provider<GQMetroStationFactory> gQMetroStationFactoryProvider;

    private Provider<GQMapAnnotationFactory> gQMapAnnotationFactoryProvider;

    private Provider<RouteRepository> provideRouteRepositoryProvider;

    private Provider<NotifyRepositoryImpl> provideNotifyImplRepositoryProvider;

    /**
     * These two LiveData holders are handed to the application object and to every HomeViewModel.
     * All of them receive the same cached instances.
     */
    private Provider<MutableLiveData<Map<Integer, BusRoute>>> provideRoutesProvider;

    private Provider<MutableLiveData<Map<Integer, BusStation>>> provideStationsProvider;

    private Provider<Analytics> provideMaxwinAnalyticsProvider;

    private Provider<TBKCFeedbackRepository> provideFeedbackRepositoryProvider;

    private Provider<Slack> provideSlackServiceProvider;

    private Provider<ServerStatusRepository> provideServerStatusRepositoryProvider;

    private Provider<FavoriteRepository> provideFavoriteRepositoryProvider;

    private Provider<TDXAuth> provideTDXAuthServiceProvider;

    private Provider<AuthRepository> provideTDXAuthRepositoryProvider;

    private Provider<Authenticator> provideTDXAuthenticatorProvider;

    private Provider<OkHttpClient> provideTDXAuthOkHttpClientProvider;

    private Provider<TDX> provideTDXServiceProvider;

    private Provider<GQSmartCardFactory.GQSmartCardProviderFactory> gQSmartCardProviderFactoryProvider;

    private Provider<GQSmartCardFactory> gQSmartCardFactoryProvider;

    private Provider<OrderRepositoryImpl> provideOrderImplRepositoryProvider;

    private Provider<CWB> provideCWBServiceProvider;

    private Provider<EPA> provideEPAServiceProvider;

    private Provider<EnvironmentRepository> provideWeatherRepositoryProvider;

    private Provider<ApolloClient> provideUnAuthCMSServiceProvider;

    private Provider<NewsRepository> provideNewsRepositoryProvider;

    private Provider<SplashRepository> provideSplashRepositoryProvider;

    /**
     * initialize() must run before the constructor returns. Every provider field is null until
     * then, so any entry point or SwitchingProvider.get() reached earlier would throw
     * NullPointerException.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam);

    }

    /**
     * Uncached: each call asks the cached database for its DAO again. Its only caller is id 13,
     * which is DoubleCheck-wrapped, so in practice one DAO is requested per graph for that
     * binding.
     */
    private RouteSearchHistoryDao routeSearchHistoryDao() {
      return ApplicationModule_ProvideRouteSearchHistoryDaoFactory.provideRouteSearchHistoryDao(provideDatabaseProvider.get());
    }

    /**
     * Called only from id 35; that binding's cache means one NotifyDao is requested per graph.
     */
    private NotifyDao notifyDao() {
      return ApplicationModule_ProvideNotifyDaoFactory.provideNotifyDao(provideDatabaseProvider.get());
    }

    /**
     * Not cached: each call runs the module method again around the single cached
     * NotifyRepositoryImpl (id 35). The application injection and the FCM service injection both
     * use it.
     */
    private NotifyRepository notifyRepository() {
      return ApplicationModule_ProvideNotifyRepositoryFactory.provideNotifyRepository(provideNotifyImplRepositoryProvider.get());
    }

    /**
     * Like the other DAO helpers, this is reached only from a cached binding (id 42 here, 50 for
     * orderDao, 56 for splashDao), so each DAO is requested once per graph.
     */
    private FavoriteDao favoriteDao() {
      return ApplicationModule_ProvideFavoriteDaoFactory.provideFavoriteDao(provideDatabaseProvider.get());
    }

    private OrderDao orderDao() {
      return ApplicationModule_ProvideOrderDaoFactory.provideOrderDao(provideDatabaseProvider.get());
    }

    private SplashDao splashDao() {
      return ApplicationModule_ProvideSplashDaoFactory.provideSplashDao(provideDatabaseProvider.get());
    }

    /**
     * Creates providers but builds nothing: a SwitchingProvider only stores its id, and objects
     * are resolved on the first get(). Assignment order therefore need not follow dependency
     * order; for example id 6 is set up before ids 5 and 4, which depend on it. The only rule is
     * that every field is assigned before any get() runs.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      // The integer is the key the SwitchingProvider switch uses. Changing an id here means
      // changing the matching case as well; an id with no case reaches the default branch and
      // throws AssertionError.
      this.providePreferencesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PreferencesRepository>(singletonCImpl, 0));
      this.provideHttpLoggerProvider = DoubleCheck.provider(new SwitchingProvider<HttpLoggingInterceptor.Logger>(singletonCImpl, 6));
      this.provideHttpLoggingInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<HttpLoggingInterceptor>(singletonCImpl, 5));
      this.provideBaseOkHttpBuilderProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient.Builder>(singletonCImpl, 4));
      this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 3));
      this.provideGraphqlCacheStoreProvider = DoubleCheck.provider(new SwitchingProvider<HttpCacheStore>(singletonCImpl, 7));
      // The first get() of id 2 resolves depth first: id 3, which asks for 4, then 5, then 6, and
      // after the client, id 7 for the cache store. Later users of those ids get the cached
      // objects.
      this.provideRouteServiceProvider = DoubleCheck.provider(new SwitchingProvider<ApolloClient>(singletonCImpl, 2));
      this.providerJWTProvider = DoubleCheck.provider(new SwitchingProvider<MutableLiveData<String>>(singletonCImpl, 11));
      this.provideCMSAuthorizationInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<Interceptor>(singletonCImpl, 10));
      // Id 9 reuses the cached OkHttpClient.Builder from id 4, the same Builder object id 3
      // received, and adds the interceptor chain 10 → 11 that carries the JWT LiveData.
      this.provideCMSAuthOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 9));
      this.provideCMSServiceProvider = DoubleCheck.provider(new SwitchingProvider<ApolloClient>(singletonCImpl, 8));
      this.provideTBKCServiceProvider = DoubleCheck.provider(new SwitchingProvider<TBKC>(singletonCImpl, 12));
      this.provideDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<KSDatabase>(singletonCImpl, 14));
      this.provideRouteSearchHistoryRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<RouteSearchHistoryRepository>(singletonCImpl, 13));
      this.gQBusRouteFactoryProvider = DoubleCheck.provider(new SwitchingProvider<GQBusRouteFactory>(singletonCImpl, 15));
      this.gQBusRouteGroupFactoryProvider = DoubleCheck.provider(new SwitchingProvider<GQBusRouteGroupFactory>(singletonCImpl, 16));
      this.gQBusRouteBranchFactoryProvider = DoubleCheck.provider(new SwitchingProvider<GQBusRouteBranchFactory>(singletonCImpl, 17));
      this.gQBusRouteProviderFactoryProvider = DoubleCheck.provider(new SwitchingProvider<GQBusRouteProviderFactory>(singletonCImpl, 18));
      this.provideBusTypeMapProvider = DoubleCheck.provider(new SwitchingProvider<Map<String, BusTypeQuery.BusType>>(singletonCImpl, 21));
      this.gQBusFactoryProvider = DoubleCheck.provider(new SwitchingProvider<GQBusFactory>(singletonCImpl, 20));
      this.gQBusRouteStationFactoryProvider = DoubleCheck.provider(new SwitchingProvider<GQBusRouteStationFactory>(singletonCImpl, 22));
      this.gQBusRouteDetailFactoryProvider = DoubleCheck.provider(new SwitchingProvider<GQBusRouteDetailFactory>(singletonCImpl, 19));
      this.gQEstateBusFactoryProvider = DoubleCheck.provider(new SwitchingProvider<GQEstateBusFactory>(singletonCImpl, 24));
      this.gQBusEstimateETAFactoryProvider = DoubleCheck.provider(new SwitchingProvider<GQBusEstimateFactory.GQBusEstimateETAFactory>(singletonCImpl, 26));
      this.gQBusEstimateFactoryProvider = DoubleCheck.provider(new SwitchingProvider<GQBusEstimateFactory>(singletonCImpl, 25));
      this.gQBusRouteEstimateFactoryProvider = DoubleCheck.provider(new SwitchingProvider<GQBusRouteEstimateFactory>(singletonCImpl, 23));
      this.gQBusRouteTimetableItemFactoryProvider = DoubleCheck.provider(new SwitchingProvider<GQBusRouteTimetableItemFactory>(singletonCImpl, 27));
      this.gQBusStationFactoryProvider = DoubleCheck.provider(new SwitchingProvider<GQBusStationFactory>(singletonCImpl, 28));
      this.gQBusStationDetailFactoryProvider = DoubleCheck.provider(new SwitchingProvider<GQBusStationDetailFactory>(singletonCImpl, 29));
      this.gQBusStationTimetableFactoryProvider = DoubleCheck.provider(new SwitchingProvider<GQBusStationTimetableFactory>(singletonCImpl, 30));
      this.gQBikeStationFactoryProvider = DoubleCheck.provider(new SwitchingProvider<GQBikeStationFactory>(singletonCImpl, 31));
      this.gQBikeStationEstimateFactoryProvider = DoubleCheck.provider(new SwitchingProvider<GQBikeStationEstimateFactory>(singletonCImpl, 32));
      this.gQMetroStationFactoryProvider = DoubleCheck.provider(new SwitchingProvider<GQMetroStationFactory>(singletonCImpl, 33));
      this.gQMapAnnotationFactoryProvider = DoubleCheck.provider(new SwitchingProvider<GQMapAnnotationFactory>(singletonCImpl, 34));
      // Id 1 has the widest fan-out: its first get() resolves twenty arguments. These are the
      // route and CMS Apollo clients, the TBKC service, preferences, search history with the
      // database, and every id from 15 to 34, either directly or through 19 and 23.
      this.provideRouteRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<RouteRepository>(singletonCImpl, 1));
      this.provideNotifyImplRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<NotifyRepositoryImpl>(singletonCImpl, 35));
      this.provideRoutesProvider = DoubleCheck.provider(new SwitchingProvider<MutableLiveData<Map<Integer, BusRoute>>>(singletonCImpl, 36));
      this.provideStationsProvider = DoubleCheck.provider(new SwitchingProvider<MutableLiveData<Map<Integer, BusStation>>>(singletonCImpl, 37));
      this.provideMaxwinAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider<Analytics>(singletonCImpl, 38));
      this.provideFeedbackRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<TBKCFeedbackRepository>(singletonCImpl, 39));
      this.provideSlackServiceProvider = DoubleCheck.provider(new SwitchingProvider<Slack>(singletonCImpl, 41));
      this.provideServerStatusRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ServerStatusRepository>(singletonCImpl, 40));
      this.provideFavoriteRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<FavoriteRepository>(singletonCImpl, 42));
      this.provideTDXAuthServiceProvider = DoubleCheck.provider(new SwitchingProvider<TDXAuth>(singletonCImpl, 47));
      this.provideTDXAuthRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AuthRepository>(singletonCImpl, 46));
      this.provideTDXAuthenticatorProvider = DoubleCheck.provider(new SwitchingProvider<Authenticator>(singletonCImpl, 45));
      this.provideTDXAuthOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 44));
      this.provideTDXServiceProvider = DoubleCheck.provider(new SwitchingProvider<TDX>(singletonCImpl, 43));
      this.gQSmartCardProviderFactoryProvider = DoubleCheck.provider(new SwitchingProvider<GQSmartCardFactory.GQSmartCardProviderFactory>(singletonCImpl, 49));
      this.gQSmartCardFactoryProvider = DoubleCheck.provider(new SwitchingProvider<GQSmartCardFactory>(singletonCImpl, 48));
      this.provideOrderImplRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<OrderRepositoryImpl>(singletonCImpl, 50));
      this.provideCWBServiceProvider = DoubleCheck.provider(new SwitchingProvider<CWB>(singletonCImpl, 52));
      this.provideEPAServiceProvider = DoubleCheck.provider(new SwitchingProvider<EPA>(singletonCImpl, 53));
      this.provideWeatherRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<EnvironmentRepository>(singletonCImpl, 51));
      this.provideUnAuthCMSServiceProvider = DoubleCheck.provider(new SwitchingProvider<ApolloClient>(singletonCImpl, 55));
      this.provideNewsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<NewsRepository>(singletonCImpl, 54));
      this.provideSplashRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SplashRepository>(singletonCImpl, 56));
    }

    @Override
    public void injectKaohsiungBus(KaohsiungBus kaohsiungBus) {
      injectKaohsiungBus2(kaohsiungBus);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // The empty set means no module here contributes a value to the
      // getDisableFragmentGetContextFix flag, so the library's default applies.
      return Collections.<Boolean>emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call returns a new builder, and each build() from that builder returns a new retained
      // component.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    @Override
    public Analytics analytics() {
      // Lets code outside injection read the cached analytics object (id 38). Because that object
      // is built from the CMS Apollo client, a first call can also build ids 8 to 11, 4 to 6 and
      // 7.
      return provideMaxwinAnalyticsProvider.get();
    }

    @Override
    public RouteRepository routeRepository() {
      return provideRouteRepositoryProvider.get();
    }

    @Override
    public TBKCFeedbackRepository feedbackRepository() {
      return provideFeedbackRepositoryProvider.get();
    }

    @Override
    public ServerStatusRepository serverStatusRepository() {
      return provideServerStatusRepositoryProvider.get();
    }

    @Override
    public MutableLiveData<Map<Integer, BusRoute>> routes() {
      return provideRoutesProvider.get();
    }

    @Override
    public MutableLiveData<Map<Integer, BusStation>> stations() {
      return provideStationsProvider.get();
    }

    @Override
    public FavoriteRepository favoriteRepository() {
      return provideFavoriteRepositoryProvider.get();
    }

    @Override
    public InformationRepository informationRepository() {
      // Not cached: every call runs the module method again with the cached TDX service, auth
      // repository, CMS client and smart-card factory. Whether two calls return the same object
      // depends only on that module method.
      return ApplicationModule_ProvideInformationRepositoryFactory.provideInformationRepository(provideTDXServiceProvider.get(), provideTDXAuthRepositoryProvider.get(), provideCMSServiceProvider.get(), gQSmartCardFactoryProvider.get());
    }

    @Override
    public RouteNotifyRepository routeNotifyRepository() {
      // Also uncached. It is built from the single NotifyRepositoryImpl (id 35), so this method
      // and notifyRepository() both come from the same implementation object.
      return ApplicationModule_ProvideRouteNotifyRepositoryFactory.provideRouteNotifyRepository(provideNotifyImplRepositoryProvider.get());
    }

    /**
     * This method and localOrderRepository() are both built per call from the same
     * OrderRepositoryImpl (id 50).
     */
    @Override
    public RouteOrderRepository remoteOrderRepository() {
      return ApplicationModule_ProvideRouteOrderRepositoryFactory.provideRouteOrderRepository(provideOrderImplRepositoryProvider.get());
    }

    @Override
    public OrderRepository localOrderRepository() {
      return ApplicationModule_ProvideOrderRepositoryFactory.provideOrderRepository(provideOrderImplRepositoryProvider.get());
    }

    @Override
    public RouteSearchHistoryRepository routeSearchHistoryRepository() {
      return provideRouteSearchHistoryRepositoryProvider.get();
    }

    /**
     * Sets the application's members in a fixed order. If id 1 has not been requested before, its
     * getter here resolves all twenty of its dependencies at this point. notifyRepository() and
     * routeNotifyRepository() each run a fresh module call, both over the one
     * NotifyRepositoryImpl.
     */
    private KaohsiungBus injectKaohsiungBus2(KaohsiungBus instance) {
      KaohsiungBus_MembersInjector.injectRepository(instance, providePreferencesRepositoryProvider.get());
      KaohsiungBus_MembersInjector.injectRouteRepository(instance, provideRouteRepositoryProvider.get());
      KaohsiungBus_MembersInjector.injectNotifyRepository(instance, notifyRepository());
      KaohsiungBus_MembersInjector.injectRouteNotifyRepository(instance, routeNotifyRepository());
      KaohsiungBus_MembersInjector.injectBusTypeMap(instance, provideBusTypeMapProvider.get());
      KaohsiungBus_MembersInjector.injectRoutes(instance, provideRoutesProvider.get());
      KaohsiungBus_MembersInjector.injectStations(instance, provideStationsProvider.get());
      return instance;
    }

    /**
     * One class serves all 57 bindings; the int id selects the case in get(). Caching comes from
     * the outer DoubleCheck wrapper, not from this class, so calling get() on a bare
     * SwitchingProvider would build a new object every time.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each case reads its dependencies through singletonCImpl's cached provider fields, so
        // those dependencies are shared rather than rebuilt. The helper methods (the DAO helpers
        // and routeNotifyRepository) are the exceptions and run again on each call.
        switch (id) {
          case 0: // gov.ks.kaohsiungbus.model.repository.PreferencesRepository 
          // Preferences are built from the Context that ApplicationContextModule supplies, which
          // is the application context, so the cached object is not tied to any one activity.
          return (T) ApplicationModule_ProvidePreferencesRepositoryFactory.providePreferencesRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 1: // gov.ks.kaohsiungbus.model.repository.RouteRepository 
          return (T) ApplicationModule_ProvideRouteRepositoryFactory.provideRouteRepository(singletonCImpl.provideRouteServiceProvider.get(), singletonCImpl.provideCMSServiceProvider.get(), singletonCImpl.provideTBKCServiceProvider.get(), singletonCImpl.providePreferencesRepositoryProvider.get(), singletonCImpl.provideRouteSearchHistoryRepositoryProvider.get(), singletonCImpl.gQBusRouteFactoryProvider.get(), singletonCImpl.gQBusRouteGroupFactoryProvider.get(), singletonCImpl.gQBusRouteBranchFactoryProvider.get(), singletonCImpl.gQBusRouteProviderFactoryProvider.get(), singletonCImpl.gQBusRouteDetailFactoryProvider.get(), singletonCImpl.gQBusRouteEstimateFactoryProvider.get(), singletonCImpl.gQBusRouteTimetableItemFactoryProvider.get(), singletonCImpl.gQBusRouteStationFactoryProvider.get(), singletonCImpl.gQBusStationFactoryProvider.get(), singletonCImpl.gQBusStationDetailFactoryProvider.get(), singletonCImpl.gQBusStationTimetableFactoryProvider.get(), singletonCImpl.gQBikeStationFactoryProvider.get(), singletonCImpl.gQBikeStationEstimateFactoryProvider.get(), singletonCImpl.gQMetroStationFactoryProvider.get(), singletonCImpl.gQMapAnnotationFactoryProvider.get());

          case 2: // com.apollographql.apollo.ApolloClient 
          return (T) ApplicationModule_ProvideRouteServiceFactory.provideRouteService(singletonCImpl.provideOkHttpClientProvider.get(), singletonCImpl.provideGraphqlCacheStoreProvider.get());

          case 3: // okhttp3.OkHttpClient 
          return (T) ApplicationModule_ProvideOkHttpClientFactory.provideOkHttpClient(singletonCImpl.provideBaseOkHttpBuilderProvider.get());

          case 4: // okhttp3.OkHttpClient.Builder 
          // The base builder is cached as one object: ids 3 and 9 both receive this same
          // OkHttpClient.Builder. Id 44 does not use it; it builds its client from the logging
          // interceptor and the authenticator.
          return (T) ApplicationModule_ProvideBaseOkHttpBuilderFactory.provideBaseOkHttpBuilder(singletonCImpl.provideHttpLoggingInterceptorProvider.get());

          case 5: // okhttp3.logging.HttpLoggingInterceptor 
          return (T) ApplicationModule_ProvideHttpLoggingInterceptorFactory.provideHttpLoggingInterceptor(singletonCImpl.provideHttpLoggerProvider.get());

          case 6: // okhttp3.logging.HttpLoggingInterceptor.Logger 
          return (T) ApplicationModule_ProvideHttpLoggerFactory.provideHttpLogger();

          case 7: // com.apollographql.apollo.api.cache.http.HttpCacheStore 
          // The cache store is created once from the application Context and then shared by all
          // three Apollo clients: ids 2, 8 and 55.
          return (T) ApplicationModule_ProvideGraphqlCacheStoreFactory.provideGraphqlCacheStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 8: // com.apollographql.apollo.ApolloClient 
          return (T) ApplicationModule_ProvideCMSServiceFactory.provideCMSService(singletonCImpl.provideCMSAuthOkHttpClientProvider.get(), singletonCImpl.provideGraphqlCacheStoreProvider.get());

          case 9: // okhttp3.OkHttpClient 
          return (T) ApplicationModule_ProvideCMSAuthOkHttpClientFactory.provideCMSAuthOkHttpClient(singletonCImpl.provideCMSAuthorizationInterceptorProvider.get(), singletonCImpl.provideBaseOkHttpBuilderProvider.get());

          case 10: // okhttp3.Interceptor 
          return (T) ApplicationModule_ProvideCMSAuthorizationInterceptorFactory.provideCMSAuthorizationInterceptor(singletonCImpl.providerJWTProvider.get());

          case 11: // androidx.lifecycle.MutableLiveData<java.lang.String> 
          return (T) ApplicationModule_ProviderJWTFactory.providerJWT();

          case 12: // gov.ks.kaohsiungbus.model.remote.retrofit.TBKC 
          return (T) ApplicationModule_ProvideTBKCServiceFactory.provideTBKCService(singletonCImpl.provideOkHttpClientProvider.get());

          case 13: // gov.ks.kaohsiungbus.model.repository.RouteSearchHistoryRepository 
          return (T) ApplicationModule_ProvideRouteSearchHistoryRepositoryFactory.provideRouteSearchHistoryRepository(singletonCImpl.routeSearchHistoryDao());

          case 14: // gov.ks.kaohsiungbus.model.local.KSDatabase 
          return (T) ApplicationModule_ProvideDatabaseFactory.provideDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 15: // gov.ks.kaohsiungbus.model.factory.GQBusRouteFactory 
          return (T) new GQBusRouteFactory();

          case 16: // gov.ks.kaohsiungbus.model.factory.GQBusRouteGroupFactory 
          return (T) new GQBusRouteGroupFactory();

          case 17: // gov.ks.kaohsiungbus.model.factory.GQBusRouteBranchFactory 
          return (T) new GQBusRouteBranchFactory();

          case 18: // gov.ks.kaohsiungbus.model.factory.GQBusRouteProviderFactory 
          return (T) new GQBusRouteProviderFactory();

          case 19: // gov.ks.kaohsiungbus.model.factory.GQBusRouteDetailFactory 
          // The GQBusFactory passed here (id 20) is also passed to ids 24 and 27. The provider
          // factory (id 18) also goes to ids 1 and 23. Each of these is one shared instance.
          return (T) new GQBusRouteDetailFactory(singletonCImpl.gQBusFactoryProvider.get(), singletonCImpl.gQBusRouteStationFactoryProvider.get(), singletonCImpl.gQBusRouteProviderFactoryProvider.get());

          case 20: // gov.ks.kaohsiungbus.model.factory.GQBusFactory 
          return (T) new GQBusFactory(singletonCImpl.provideBusTypeMapProvider.get());

          case 21: // java.util.Map<java.lang.String,gov.ks.kaohsiungbus.model.pojo.graphql.cms.BusTypeQuery.BusType> 
          return (T) ApplicationModule_ProvideBusTypeMapFactory.provideBusTypeMap();

          case 22: // gov.ks.kaohsiungbus.model.factory.GQBusRouteStationFactory 
          return (T) new GQBusRouteStationFactory();

          case 23: // gov.ks.kaohsiungbus.model.factory.GQBusRouteEstimateFactory 
          // Id 23 is reached only from id 1. Java evaluates id 1's arguments left to right, and 18
          // and 19 come before 23, so by this point 18 and 20 are already cached. Only 24, 25 and
          // 26 are new: 24 reuses 20, and 25 builds 26.
          return (T) new GQBusRouteEstimateFactory(singletonCImpl.gQEstateBusFactoryProvider.get(), singletonCImpl.gQBusEstimateFactoryProvider.get(), singletonCImpl.gQBusRouteProviderFactoryProvider.get());

          case 24: // gov.ks.kaohsiungbus.model.factory.GQEstateBusFactory 
          return (T) new GQEstateBusFactory(singletonCImpl.gQBusFactoryProvider.get());

          case 25: // gov.ks.kaohsiungbus.model.factory.GQBusEstimateFactory 
          return (T) new GQBusEstimateFactory(singletonCImpl.gQBusEstimateETAFactoryProvider.get());

          case 26: // gov.ks.kaohsiungbus.model.factory.GQBusEstimateFactory.GQBusEstimateETAFactory 
          return (T) new GQBusEstimateFactory.GQBusEstimateETAFactory();

          case 27: // gov.ks.kaohsiungbus.model.factory.GQBusRouteTimetableItemFactory 
          return (T) new GQBusRouteTimetableItemFactory(singletonCImpl.gQBusFactoryProvider.get());

          case 28: // gov.ks.kaohsiungbus.model.factory.GQBusStationFactory 
          return (T) new GQBusStationFactory();

          case 29: // gov.ks.kaohsiungbus.model.factory.GQBusStationDetailFactory 
          // Receives the same GQBusRouteStationFactory (id 22) that id 19 and id 1 use.
          return (T) new GQBusStationDetailFactory(singletonCImpl.gQBusRouteStationFactoryProvider.get());

          case 30: // gov.ks.kaohsiungbus.model.factory.GQBusStationTimetableFactory 
          return (T) new GQBusStationTimetableFactory();

          case 31: // gov.ks.kaohsiungbus.model.factory.GQBikeStationFactory 
          return (T) new GQBikeStationFactory();

          case 32: // gov.ks.kaohsiungbus.model.factory.GQBikeStationEstimateFactory 
          return (T) new GQBikeStationEstimateFactory();

          case 33: // gov.ks.kaohsiungbus.model.factory.GQMetroStationFactory 
          return (T) new GQMetroStationFactory();

          case 34: // gov.ks.kaohsiungbus.model.factory.GQMapAnnotationFactory 
          return (T) new GQMapAnnotationFactory();

          case 35: // gov.ks.kaohsiungbus.model.repository.NotifyRepositoryImpl 
          // Built from the route Apollo client, preferences and a NotifyDao. notifyRepository(),
          // routeNotifyRepository() and, through id 50, both order repositories are all built from
          // this one object.
          return (T) ApplicationModule_ProvideNotifyImplRepositoryFactory.provideNotifyImplRepository(singletonCImpl.provideRouteServiceProvider.get(), singletonCImpl.providePreferencesRepositoryProvider.get(), singletonCImpl.notifyDao());

          case 36: // androidx.lifecycle.MutableLiveData<java.util.Map<java.lang.Integer,gov.ks.kaohsiungbus.model.pojo.BusRoute>> 
          return (T) ApplicationModule_ProvideRoutesFactory.provideRoutes();

          case 37: // androidx.lifecycle.MutableLiveData<java.util.Map<java.lang.Integer,gov.ks.kaohsiungbus.model.pojo.BusStation>> 
          return (T) ApplicationModule_ProvideStationsFactory.provideStations();

          case 38: // gov.ks.kaohsiungbus.model.pojo.Analytics 
          // Analytics and feedback (id 39) both use the authenticated CMS client (id 8), so either
          // one built first also builds the JWT interceptor chain.
          return (T) ApplicationModule_ProvideMaxwinAnalyticsFactory.provideMaxwinAnalytics(singletonCImpl.provideCMSServiceProvider.get());

          case 39: // gov.ks.kaohsiungbus.model.remote.TBKCFeedbackRepository 
          return (T) ApplicationModule_ProvideFeedbackRepositoryFactory.provideFeedbackRepository(singletonCImpl.provideCMSServiceProvider.get());

          case 40: // gov.ks.kaohsiungbus.model.repository.ServerStatusRepository 
          // Server status combines TBKC (id 12) and Slack (id 41), and both of those run on the
          // plain client, id 3.
          return (T) ApplicationModule_ProvideServerStatusRepositoryFactory.provideServerStatusRepository(singletonCImpl.provideTBKCServiceProvider.get(), singletonCImpl.provideSlackServiceProvider.get());

          case 41: // gov.ks.kaohsiungbus.model.remote.retrofit.Slack 
          return (T) ApplicationModule_ProvideSlackServiceFactory.provideSlackService(singletonCImpl.provideOkHttpClientProvider.get());

          case 42: // gov.ks.kaohsiungbus.model.repository.FavoriteRepository 
          return (T) ApplicationModule_ProvideFavoriteRepositoryFactory.provideFavoriteRepository(singletonCImpl.favoriteDao());

          case 43: // gov.ks.kaohsiungbus.model.remote.retrofit.TDX 
          // The TDX service gets the client that carries the authenticator (id 44), plus
          // preferences.
          return (T) ApplicationModule_ProvideTDXServiceFactory.provideTDXService(singletonCImpl.provideTDXAuthOkHttpClientProvider.get(), singletonCImpl.providePreferencesRepositoryProvider.get());

          case 44: // okhttp3.OkHttpClient 
          // This client is built from the authenticator and the logging interceptor, not from the
          // base builder at id 4.
          return (T) ApplicationModule_ProvideTDXAuthOkHttpClientFactory.provideTDXAuthOkHttpClient(singletonCImpl.provideTDXAuthenticatorProvider.get(), singletonCImpl.provideHttpLoggingInterceptorProvider.get());

          case 45: // okhttp3.Authenticator 
          return (T) ApplicationModule_ProvideTDXAuthenticatorFactory.provideTDXAuthenticator(singletonCImpl.provideTDXAuthRepositoryProvider.get());

          case 46: // gov.ks.kaohsiungbus.model.repository.AuthRepository 
          return (T) ApplicationModule_ProvideTDXAuthRepositoryFactory.provideTDXAuthRepository(singletonCImpl.provideTDXAuthServiceProvider.get());

          case 47: // gov.ks.kaohsiungbus.model.remote.retrofit.TDXAuth 
          // The token-side service uses the plain client (id 3), not the TDX client (id 44). This
          // keeps the chain 43 → 44 → 45 → 46 → 47 → 3 from leading back to 44; if 47 asked for
          // 44, resolving 44 would re-enter its own construction.
          return (T) ApplicationModule_ProvideTDXAuthServiceFactory.provideTDXAuthService(singletonCImpl.provideOkHttpClientProvider.get());

          case 48: // gov.ks.kaohsiungbus.model.factory.GQSmartCardFactory 
          return (T) new GQSmartCardFactory(singletonCImpl.gQSmartCardProviderFactoryProvider.get());

          case 49: // gov.ks.kaohsiungbus.model.factory.GQSmartCardFactory.GQSmartCardProviderFactory 
          return (T) new GQSmartCardFactory.GQSmartCardProviderFactory();

          // Reaches id 35 through routeNotifyRepository(), so the first get() here also builds
          // NotifyRepositoryImpl if it does not exist yet. This one instance backs both
          // remoteOrderRepository() and localOrderRepository().
          case 50: // gov.ks.kaohsiungbus.model.repository.OrderRepositoryImpl 
          return (T) ApplicationModule_ProvideOrderImplRepositoryFactory.provideOrderImplRepository(singletonCImpl.provideRouteServiceProvider.get(), singletonCImpl.routeNotifyRepository(), singletonCImpl.orderDao());

          case 51: // gov.ks.kaohsiungbus.model.repository.EnvironmentRepository 
          // The environment repository combines CWB (id 52) and EPA (id 53), each of which runs on
          // the plain client.
          return (T) ApplicationModule_ProvideWeatherRepositoryFactory.provideWeatherRepository(singletonCImpl.provideCWBServiceProvider.get(), singletonCImpl.provideEPAServiceProvider.get());

          case 52: // gov.ks.kaohsiungbus.model.remote.retrofit.CWB 
          return (T) ApplicationModule_ProvideCWBServiceFactory.provideCWBService(singletonCImpl.provideOkHttpClientProvider.get());

          case 53: // gov.ks.kaohsiungbus.model.remote.retrofit.EPA 
          return (T) ApplicationModule_ProvideEPAServiceFactory.provideEPAService(singletonCImpl.provideOkHttpClientProvider.get());

          case 54: // gov.ks.kaohsiungbus.model.repository.NewsRepository 
          return (T) ApplicationModule_ProvideNewsRepositoryFactory.provideNewsRepository(singletonCImpl.provideUnAuthCMSServiceProvider.get());

          case 55: // com.apollographql.apollo.ApolloClient 
          // Unlike id 8, this Apollo client uses the plain client (id 3) instead of the CMS chain
          // 9 → 10, but it shares the same cache store. NewsRepository (id 54) is its only user
          // here.
          return (T) ApplicationModule_ProvideUnAuthCMSServiceFactory.provideUnAuthCMSService(singletonCImpl.provideOkHttpClientProvider.get(), singletonCImpl.provideGraphqlCacheStoreProvider.get());

          case 56: // gov.ks.kaohsiungbus.model.repository.SplashRepository 
          // Splash data comes from the authenticated CMS client (id 8) and a SplashDao requested
          // once per graph.
          return (T) ApplicationModule_ProvideSplashRepositoryFactory.provideSplashRepository(singletonCImpl.provideCMSServiceProvider.get(), singletonCImpl.splashDao());

          // Reached only if a SwitchingProvider is created with an id that has no case. The ids
          // created in initialize() run from 0 to 56, and each has a case.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Retained component. It holds only the lifecycle provider and hands out activity builders;
  // every ActivityCImpl and ViewModelCImpl built beneath it keeps a reference to it.
  private static final class ActivityRetainedCImpl extends KaohsiungBus_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> lifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // DoubleCheck makes the lifecycle one object per retained component, so repeated
      // getActivityRetainedLifecycle() calls return the same instance.
      this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return lifecycleProvider.get();
    }

    /**
     * Same switch pattern as the singleton's SwitchingProvider, but with a single binding, id 0.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Service component. Its two inject methods copy singleton-level objects into the services, and
  // it caches nothing itself. Cached singletons such as FavoriteRepository and RouteRepository are
  // the same instances the view models receive.
  private static final class ServiceCImpl extends KaohsiungBus_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }

    @Override
    public void injectFavoriteWidgetService(FavoriteWidgetService favoriteWidgetService) {
      injectFavoriteWidgetService2(favoriteWidgetService);
    }

    @Override
    public void injectKaohsiungBusFCMService(KaohsiungBusFCMService kaohsiungBusFCMService) {
      injectKaohsiungBusFCMService2(kaohsiungBusFCMService);
    }

    /**
     * The widget service receives the cached FavoriteRepository (id 42) and RouteRepository (id
     * 1). If id 1 has not been built yet, this call builds it with all twenty of its dependencies.
     */
    private FavoriteWidgetService injectFavoriteWidgetService2(FavoriteWidgetService instance) {
      FavoriteWidgetService_MembersInjector.injectFavoriteRepository(instance, singletonCImpl.provideFavoriteRepositoryProvider.get());
      FavoriteWidgetService_MembersInjector.injectRouteRepository(instance, singletonCImpl.provideRouteRepositoryProvider.get());
      return instance;
    }

    /**
     * The FCM service gets notifyRepository() and routeNotifyRepository() results from fresh
     * module calls on every injection, but both are built over the single NotifyRepositoryImpl.
     */
    private KaohsiungBusFCMService injectKaohsiungBusFCMService2(KaohsiungBusFCMService instance) {
      KaohsiungBusFCMService_MembersInjector.injectPreferencesRepository(instance, singletonCImpl.providePreferencesRepositoryProvider.get());
      KaohsiungBusFCMService_MembersInjector.injectNotifyRepository(instance, singletonCImpl.notifyRepository());
      KaohsiungBusFCMService_MembersInjector.injectRouteNotifyRepository(instance, singletonCImpl.routeNotifyRepository());
      return instance;
    }
  }

  // Component for views inside fragments. It records its four ancestors and declares no bindings
  // or injection methods of its own.
  private static final class ViewWithFragmentCImpl extends KaohsiungBus_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  // Fragment component. It delegates view-model factory creation to its activity and injects
  // members into HomeFragment and VersionFragment.
  private static final class FragmentCImpl extends KaohsiungBus_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates so that fragments and their activity use the same view-model keys and the same
      // retained-level parent. Each call still builds a new factory object through the activity.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Passes itself as the fragment parent, so views built from this builder sit below this
      // fragment component.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    @Override
    public void injectHomeFragment(HomeFragment homeFragment) {
      injectHomeFragment2(homeFragment);
    }

    @Override
    public void injectVersionFragment(VersionFragment versionFragment) {
      injectVersionFragment2(versionFragment);
    }

    /**
     * No members are injected into SettingsFragment; the same holds for WidgetPreferenceFragment
     * below.
     */
    @Override
    public void injectSettingsFragment(SettingsFragment settingsFragment) {
    }

    @Override
    public void injectWidgetPreferenceFragment(WidgetPreferenceFragment widgetPreferenceFragment) {
    }

    /**
     * HomeFragment gets the cached analytics object (id 38), which may build the CMS client chain
     * the first time it is requested.
     */
    private HomeFragment injectHomeFragment2(HomeFragment instance) {
      HomeFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideMaxwinAnalyticsProvider.get());
      return instance;
    }

    /**
     * VersionFragment gets preferences (id 0) and server status (id 40); the latter pulls in TBKC
     * and Slack the first time it is requested.
     */
    private VersionFragment injectVersionFragment2(VersionFragment instance) {
      VersionFragment_MembersInjector.injectPreferencesRepository(instance, singletonCImpl.providePreferencesRepositoryProvider.get());
      VersionFragment_MembersInjector.injectServerStatusRepository(instance, singletonCImpl.provideServerStatusRepositoryProvider.get());
      return instance;
    }
  }

  // View component directly under an activity. Like the fragment-hosted view component, it holds
  // references only.
  private static final class ViewCImpl extends KaohsiungBus_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  // Activity component. For one activity it builds view-model factories and the fragment, view and
  // view-model builders.
  private static final class ActivityCImpl extends KaohsiungBus_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * MainActivity and SplashActivity get no members injected here.
     */
    @Override
    public void injectMainActivity(MainActivity mainActivity) {
    }

    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Creates a new factory object on every call from three parts: the Application, the four
      // view-model keys, and a new ViewModelCBuilder under this activity's retained component.
      // View models therefore get their component from the retained level, not from this activity.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // The SetBuilder is sized for four keys. Adding a view model needs a key here and a matching
      // entry in ViewModelCImpl.getHiltViewModelMap().
      return SetBuilder.<String>newSetBuilder(4).add(HomeViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SettingViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SplashViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(WidgetPreferenceViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build();
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }
  }

  // View model component, built once per SavedStateHandle. It maps view model class names to
  // providers that construct each model from singleton-level objects.
  private static final class ViewModelCImpl extends KaohsiungBus_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<SettingViewModel> settingViewModelProvider;

    private Provider<SplashViewModel> splashViewModelProvider;

    private Provider<WidgetPreferenceViewModel> widgetPreferenceViewModelProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      initialize(savedStateHandleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam) {
      // These providers are not DoubleCheck-wrapped, so each get() constructs a new view model
      // instance.
      this.homeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.settingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.splashViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.widgetPreferenceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
    }

    @Override
    public Map<String, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // Keys are fully qualified class names written as strings, so moving or renaming a view
      // model class means changing its string here too. The raw Provider casts let
      // Provider<HomeViewModel> and the others fit the Provider<ViewModel> value type.
      return MapBuilder.<String, javax.inject.Provider<ViewModel>>newMapBuilder(4).put("gov.ks.kaohsiungbus.ui.home.HomeViewModel", ((Provider) homeViewModelProvider)).put("gov.ks.kaohsiungbus.ui.setting.SettingViewModel", ((Provider) settingViewModelProvider)).put("gov.ks.kaohsiungbus.SplashViewModel", ((Provider) splashViewModelProvider)).put("gov.ks.kaohsiungbus.ui.setting.WidgetPreferenceViewModel", ((Provider) widgetPreferenceViewModelProvider)).build();
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // gov.ks.kaohsiungbus.ui.home.HomeViewModel 
          // HomeViewModel combines the route, environment, news and server-status repositories
          // with the shared routes and stations LiveData. A first HomeViewModel can therefore
          // trigger builds of ids 1, 51 to 55, 40 and 41 if those are not cached yet.
          return (T) new HomeViewModel(singletonCImpl.provideRouteRepositoryProvider.get(), singletonCImpl.provideWeatherRepositoryProvider.get(), singletonCImpl.provideNewsRepositoryProvider.get(), singletonCImpl.provideServerStatusRepositoryProvider.get(), singletonCImpl.provideRoutesProvider.get(), singletonCImpl.provideStationsProvider.get());

          case 1: // gov.ks.kaohsiungbus.ui.setting.SettingViewModel 
          return (T) new SettingViewModel(singletonCImpl.providePreferencesRepositoryProvider.get());

          case 2: // gov.ks.kaohsiungbus.SplashViewModel 
          // SplashViewModel receives the same JWT LiveData (id 11) that is passed to the CMS
          // authorization interceptor. It also receives the splash repository, which is built on
          // the CMS client that uses that interceptor.
          return (T) new SplashViewModel(singletonCImpl.provideServerStatusRepositoryProvider.get(), singletonCImpl.providePreferencesRepositoryProvider.get(), singletonCImpl.provideSplashRepositoryProvider.get(), singletonCImpl.provideFavoriteRepositoryProvider.get(), singletonCImpl.providerJWTProvider.get());

          case 3: // gov.ks.kaohsiungbus.ui.setting.WidgetPreferenceViewModel 
          // Gets the same cached FavoriteRepository and RouteRepository instances that
          // FavoriteWidgetService receives.
          return (T) new WidgetPreferenceViewModel(singletonCImpl.provideFavoriteRepositoryProvider.get(), singletonCImpl.provideRouteRepositoryProvider.get());

          default: throw new AssertionError(id);
        }
      }
    }
  }
}
