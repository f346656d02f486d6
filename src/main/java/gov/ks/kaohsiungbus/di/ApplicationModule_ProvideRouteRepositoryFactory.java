/*
 * Assembles the RouteRepository from twenty inputs: two ApolloClient services, a TBKC service, the
 * preferences and route-search-history repositories, and fifteen GQ factory objects. The
 * constructor and create() store one provider per input. get() pulls a value from each in
 * parameter order and passes all twenty to ApplicationModule's provideRouteRepository, and
 * checkNotNullFromProvides rejects a null result. Nothing is cached, so each get() reads every
 * provider again and calls the module anew, which makes this the widest dependency fan-in in the
 * package.
 */
package gov.ks.kaohsiungbus.di;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import gov.ks.kaohsiungbus.model.factory.GQBikeStationEstimateFactory;
import gov.ks.kaohsiungbus.model.factory.GQBikeStationFactory;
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
import gov.ks.kaohsiungbus.model.factory.GQMapAnnotationFactory;
import gov.ks.kaohsiungbus.model.factory.GQMetroStationFactory;
import gov.ks.kaohsiungbus.model.remote.retrofit.TBKC;
import gov.ks.kaohsiungbus.model.repository.PreferencesRepository;
import gov.ks.kaohsiungbus.model.repository.RouteRepository;
import gov.ks.kaohsiungbus.model.repository.RouteSearchHistoryRepository;

import javax.inject.Provider;

// Written by hand in Dagger's generated form.
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideRouteRepositoryFactory implements Factory<RouteRepository> {
  // routeServiceProvider and cmsServiceProvider share the type Provider<ApolloClient>, so the
  // compiler cannot catch them being swapped. In the constructor, create() and
  // provideRouteRepository, the first ApolloClient argument is the route client and the second is
  // the CMS client, and every call site must keep that order.
  private final Provider<ApolloClient> routeServiceProvider;

  private final Provider<ApolloClient> cmsServiceProvider;

  // The TBKC service has its own type, distinct from the two ApolloClients, so putting it in the
  // wrong position is a compile error.
  private final Provider<TBKC> tbkcServiceProvider;

  // KaohsiungBus and the notify implementation also receive the PreferencesRepository type; this
  // provider decides whether route code sees that same object.
  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  // Search history comes in as its own repository rather than through preferences, and this class
  // only passes it on.
  private final Provider<RouteSearchHistoryRepository> routeSearchHistoryRepositoryProvider;

  // The fifteen GQ factory providers run from here to mapAnnotationFactoryProvider. Each has a
  // distinct type, so unlike the two ApolloClients, mixing up their order fails to compile.
  private final Provider<GQBusRouteFactory> busRouteFactoryProvider;

  private final Provider<GQBusRouteGroupFactory> busRouteGroupFactoryProvider;

  private final Provider<GQBusRouteBranchFactory> busRouteBranchFactoryProvider;

  private final Provider<GQBusRouteProviderFactory> busRouteProviderFactoryProvider;

  private final Provider<GQBusRouteDetailFactory> busRouteDetailFactoryProvider;

  private final Provider<GQBusRouteEstimateFactory> busRouteEstimateFactoryProvider;

  private final Provider<GQBusRouteTimetableItemFactory> busRouteTimetableItemFactoryProvider;

  private final Provider<GQBusRouteStationFactory> busRouteStationFactoryProvider;

  private final Provider<GQBusStationFactory> busStationFactoryProvider;

  private final Provider<GQBusStationDetailFactory> busStationDetailFactoryProvider;

  private final Provider<GQBusStationTimetableFactory> busStationTimetableFactoryProvider;

  // Bike and metro factories are required inputs alongside the bus ones, so every get() must
  // obtain all of them even if a caller only wants bus data.
  private final Provider<GQBikeStationFactory> bikeStationFactoryProvider;

  // Named bikeEstimateFactoryProvider although its type is GQBikeStationEstimateFactory, so search
  // by the type when tracing where it comes from.
  private final Provider<GQBikeStationEstimateFactory> bikeEstimateFactoryProvider;

  private final Provider<GQMetroStationFactory> metroStationFactoryProvider;

  private final Provider<GQMapAnnotationFactory> mapAnnotationFactoryProvider;

  // Only stores providers and calls none of them, so a dependency that fails to build surfaces on
  // the first get(), not during construction.
  public ApplicationModule_ProvideRouteRepositoryFactory(
      Provider<ApolloClient> routeServiceProvider, Provider<ApolloClient> cmsServiceProvider,
      Provider<TBKC> tbkcServiceProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<RouteSearchHistoryRepository> routeSearchHistoryRepositoryProvider,
      Provider<GQBusRouteFactory> busRouteFactoryProvider,
      Provider<GQBusRouteGroupFactory> busRouteGroupFactoryProvider,
      Provider<GQBusRouteBranchFactory> busRouteBranchFactoryProvider,
      Provider<GQBusRouteProviderFactory> busRouteProviderFactoryProvider,
      Provider<GQBusRouteDetailFactory> busRouteDetailFactoryProvider,
      Provider<GQBusRouteEstimateFactory> busRouteEstimateFactoryProvider,
      Provider<GQBusRouteTimetableItemFactory> busRouteTimetableItemFactoryProvider,
      Provider<GQBusRouteStationFactory> busRouteStationFactoryProvider,
      Provider<GQBusStationFactory> busStationFactoryProvider,
      Provider<GQBusStationDetailFactory> busStationDetailFactoryProvider,
      Provider<GQBusStationTimetableFactory> busStationTimetableFactoryProvider,
      Provider<GQBikeStationFactory> bikeStationFactoryProvider,
      Provider<GQBikeStationEstimateFactory> bikeEstimateFactoryProvider,
      Provider<GQMetroStationFactory> metroStationFactoryProvider,
      Provider<GQMapAnnotationFactory> mapAnnotationFactoryProvider) {
    // The assignment order mirrors the parameter list. Adding an input means changing this
    // constructor, create(), get(), provideRouteRepository and the module method at the same
    // position.
    this.routeServiceProvider = routeServiceProvider;
    this.cmsServiceProvider = cmsServiceProvider;
    this.tbkcServiceProvider = tbkcServiceProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.routeSearchHistoryRepositoryProvider = routeSearchHistoryRepositoryProvider;
    this.busRouteFactoryProvider = busRouteFactoryProvider;
    this.busRouteGroupFactoryProvider = busRouteGroupFactoryProvider;
    this.busRouteBranchFactoryProvider = busRouteBranchFactoryProvider;
    this.busRouteProviderFactoryProvider = busRouteProviderFactoryProvider;
    this.busRouteDetailFactoryProvider = busRouteDetailFactoryProvider;
    this.busRouteEstimateFactoryProvider = busRouteEstimateFactoryProvider;
    this.busRouteTimetableItemFactoryProvider = busRouteTimetableItemFactoryProvider;
    this.busRouteStationFactoryProvider = busRouteStationFactoryProvider;
    this.busStationFactoryProvider = busStationFactoryProvider;
    this.busStationDetailFactoryProvider = busStationDetailFactoryProvider;
    this.busStationTimetableFactoryProvider = busStationTimetableFactoryProvider;
    this.bikeStationFactoryProvider = bikeStationFactoryProvider;
    this.bikeEstimateFactoryProvider = bikeEstimateFactoryProvider;
    this.metroStationFactoryProvider = metroStationFactoryProvider;
    this.mapAnnotationFactoryProvider = mapAnnotationFactoryProvider;
  }

  // One get() makes twenty provider calls, and each of them may build its own objects, so repeated
  // calls repeat all that work unless the providers keep their results.
  @Override
  public RouteRepository get() {
    // Providers are read left to right. If one throws, the ones after it are never called and no
    // repository is built.
    return provideRouteRepository(routeServiceProvider.get(), cmsServiceProvider.get(), tbkcServiceProvider.get(), preferencesRepositoryProvider.get(), routeSearchHistoryRepositoryProvider.get(), busRouteFactoryProvider.get(), busRouteGroupFactoryProvider.get(), busRouteBranchFactoryProvider.get(), busRouteProviderFactoryProvider.get(), busRouteDetailFactoryProvider.get(), busRouteEstimateFactoryProvider.get(), busRouteTimetableItemFactoryProvider.get(), busRouteStationFactoryProvider.get(), busStationFactoryProvider.get(), busStationDetailFactoryProvider.get(), busStationTimetableFactoryProvider.get(), bikeStationFactoryProvider.get(), bikeEstimateFactoryProvider.get(), metroStationFactoryProvider.get(), mapAnnotationFactoryProvider.get());
  }

  // Equivalent to the constructor: every call returns a new factory, even for identical providers.
  public static ApplicationModule_ProvideRouteRepositoryFactory create(
      Provider<ApolloClient> routeServiceProvider, Provider<ApolloClient> cmsServiceProvider,
      Provider<TBKC> tbkcServiceProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<RouteSearchHistoryRepository> routeSearchHistoryRepositoryProvider,
      Provider<GQBusRouteFactory> busRouteFactoryProvider,
      Provider<GQBusRouteGroupFactory> busRouteGroupFactoryProvider,
      Provider<GQBusRouteBranchFactory> busRouteBranchFactoryProvider,
      Provider<GQBusRouteProviderFactory> busRouteProviderFactoryProvider,
      Provider<GQBusRouteDetailFactory> busRouteDetailFactoryProvider,
      Provider<GQBusRouteEstimateFactory> busRouteEstimateFactoryProvider,
      Provider<GQBusRouteTimetableItemFactory> busRouteTimetableItemFactoryProvider,
      Provider<GQBusRouteStationFactory> busRouteStationFactoryProvider,
      Provider<GQBusStationFactory> busStationFactoryProvider,
      Provider<GQBusStationDetailFactory> busStationDetailFactoryProvider,
      Provider<GQBusStationTimetableFactory> busStationTimetableFactoryProvider,
      Provider<GQBikeStationFactory> bikeStationFactoryProvider,
      Provider<GQBikeStationEstimateFactory> bikeEstimateFactoryProvider,
      Provider<GQMetroStationFactory> metroStationFactoryProvider,
      Provider<GQMapAnnotationFactory> mapAnnotationFactoryProvider) {
    return new ApplicationModule_ProvideRouteRepositoryFactory(routeServiceProvider, cmsServiceProvider, tbkcServiceProvider, preferencesRepositoryProvider, routeSearchHistoryRepositoryProvider, busRouteFactoryProvider, busRouteGroupFactoryProvider, busRouteBranchFactoryProvider, busRouteProviderFactoryProvider, busRouteDetailFactoryProvider, busRouteEstimateFactoryProvider, busRouteTimetableItemFactoryProvider, busRouteStationFactoryProvider, busStationFactoryProvider, busStationDetailFactoryProvider, busStationTimetableFactoryProvider, bikeStationFactoryProvider, bikeEstimateFactoryProvider, metroStationFactoryProvider, mapAnnotationFactoryProvider);
  }

  // Lets a caller that already holds all twenty values build the repository directly, skipping the
  // providers. Parameter order matches the constructor's, including the route client before the
  // CMS client.
  public static RouteRepository provideRouteRepository(ApolloClient routeService,
      ApolloClient cmsService, TBKC tbkcService, PreferencesRepository preferencesRepository,
      RouteSearchHistoryRepository routeSearchHistoryRepository, GQBusRouteFactory busRouteFactory,
      GQBusRouteGroupFactory busRouteGroupFactory, GQBusRouteBranchFactory busRouteBranchFactory,
      GQBusRouteProviderFactory busRouteProviderFactory,
      GQBusRouteDetailFactory busRouteDetailFactory,
      GQBusRouteEstimateFactory busRouteEstimateFactory,
      GQBusRouteTimetableItemFactory busRouteTimetableItemFactory,
      GQBusRouteStationFactory busRouteStationFactory, GQBusStationFactory busStationFactory,
      GQBusStationDetailFactory busStationDetailFactory,
      GQBusStationTimetableFactory busStationTimetableFactory,
      GQBikeStationFactory bikeStationFactory, GQBikeStationEstimateFactory bikeEstimateFactory,
      GQMetroStationFactory metroStationFactory, GQMapAnnotationFactory mapAnnotationFactory) {
    // The module result passes through checkNotNullFromProvides, so a null RouteRepository throws
    // NullPointerException here instead of reaching a consumer.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideRouteRepository(routeService, cmsService, tbkcService, preferencesRepository, routeSearchHistoryRepository, busRouteFactory, busRouteGroupFactory, busRouteBranchFactory, busRouteProviderFactory, busRouteDetailFactory, busRouteEstimateFactory, busRouteTimetableItemFactory, busRouteStationFactory, busStationFactory, busStationDetailFactory, busStationTimetableFactory, bikeStationFactory, bikeEstimateFactory, metroStationFactory, mapAnnotationFactory));
  }
}
