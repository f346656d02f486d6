/*
 * Declares how the app's network clients, Room database and repositories are built, wired and
 * shared through Dagger/Hilt injection. A singleton OkHttp builder with 10-second timeouts yields
 * the plain "normalClient" and, through a copy, the "cmsAuthClient" carrying the CMS interceptor,
 * while a separately built "tdxAuthClient" carries the TDX authenticator. Retrofit services and
 * three Apollo GraphQL clients are layered on those clients, and the Room database hands out DAOs.
 * Repositories combine these pieces. Shared state lives in singleton holders: the JWT and
 * route/station LiveData, a concurrent bus-type map and one Apollo disk cache store used by every
 * GraphQL client.
 */
package gov.ks.kaohsiungbus.di

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.room.Room

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.cache.http.HttpCacheStore
import com.apollographql.apollo.cache.http.ApolloHttpCache
import com.apollographql.apollo.cache.http.DiskLruHttpCacheStore
import com.google.gson.GsonBuilder

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import gov.ks.kaohsiungbus.model.factory.GQBikeStationEstimateFactory
import gov.ks.kaohsiungbus.model.factory.GQBikeStationFactory
import gov.ks.kaohsiungbus.model.factory.GQBusRouteBranchFactory
import gov.ks.kaohsiungbus.model.factory.GQBusRouteDetailFactory
import gov.ks.kaohsiungbus.model.factory.GQBusRouteEstimateFactory
import gov.ks.kaohsiungbus.model.factory.GQBusRouteFactory
import gov.ks.kaohsiungbus.model.factory.GQBusRouteGroupFactory
import gov.ks.kaohsiungbus.model.factory.GQBusRouteProviderFactory
import gov.ks.kaohsiungbus.model.factory.GQBusRouteStationFactory
import gov.ks.kaohsiungbus.model.factory.GQBusRouteTimetableItemFactory
import gov.ks.kaohsiungbus.model.factory.GQBusStationDetailFactory
import gov.ks.kaohsiungbus.model.factory.GQBusStationFactory
import gov.ks.kaohsiungbus.model.factory.GQBusStationTimetableFactory
import gov.ks.kaohsiungbus.model.factory.GQMapAnnotationFactory
import gov.ks.kaohsiungbus.model.factory.GQMetroStationFactory
import gov.ks.kaohsiungbus.model.factory.GQSmartCardFactory
import gov.ks.kaohsiungbus.model.local.KSDatabase
import gov.ks.kaohsiungbus.model.local.dao.FavoriteDao
import gov.ks.kaohsiungbus.model.local.dao.NotifyDao
import gov.ks.kaohsiungbus.model.local.dao.OrderDao
import gov.ks.kaohsiungbus.model.local.dao.RouteSearchHistoryDao
import gov.ks.kaohsiungbus.model.local.dao.SplashDao
import gov.ks.kaohsiungbus.model.pojo.Analytics
import gov.ks.kaohsiungbus.model.pojo.BusRoute
import gov.ks.kaohsiungbus.model.pojo.BusStation
import gov.ks.kaohsiungbus.model.pojo.MaxwinAnalytics
import gov.ks.kaohsiungbus.model.pojo.graphql.cms.BusTypeQuery
import gov.ks.kaohsiungbus.model.pojo.graphql.route.type.CustomType
import gov.ks.kaohsiungbus.model.pojo.graphql.cms.type.CustomType as CustomType_cms
import gov.ks.kaohsiungbus.model.remote.CMSAuthorizationInterceptor
import gov.ks.kaohsiungbus.model.remote.RouteNotifyRepository
import gov.ks.kaohsiungbus.model.remote.RouteOrderRepository
import gov.ks.kaohsiungbus.model.remote.TBKCFeedbackRepository
import gov.ks.kaohsiungbus.model.remote.TDXAuthRepository
import gov.ks.kaohsiungbus.model.remote.TDXAuthenticator
import gov.ks.kaohsiungbus.model.remote.adapter.DateTimeCustomTypeAdapter
import gov.ks.kaohsiungbus.model.remote.adapter.HourMinCustomTypeAdapter
import gov.ks.kaohsiungbus.model.remote.adapter.LocalDatetimeConverterFactory
import gov.ks.kaohsiungbus.model.remote.retrofit.CWB
import gov.ks.kaohsiungbus.model.remote.retrofit.EPA
import gov.ks.kaohsiungbus.model.remote.retrofit.Slack
import gov.ks.kaohsiungbus.model.remote.retrofit.TBKC
import gov.ks.kaohsiungbus.model.remote.retrofit.TDX
import gov.ks.kaohsiungbus.model.remote.retrofit.TDXAuth
import gov.ks.kaohsiungbus.model.remote.retrofit.TDXLocale
import gov.ks.kaohsiungbus.model.remote.retrofit.TDXLocaleAdapter
import gov.ks.kaohsiungbus.model.repository.AuthRepository
import gov.ks.kaohsiungbus.model.repository.EnvironmentRepository
import gov.ks.kaohsiungbus.model.repository.EnvironmentRepositoryImpl
import gov.ks.kaohsiungbus.model.repository.FavoriteRepository
import gov.ks.kaohsiungbus.model.repository.FavoriteRepositoryImpl
import gov.ks.kaohsiungbus.model.repository.FeedbackRepositoryImpl
import gov.ks.kaohsiungbus.model.repository.InformationRepository
import gov.ks.kaohsiungbus.model.repository.InformationRepositoryImpl
import gov.ks.kaohsiungbus.model.repository.NewsRepository
import gov.ks.kaohsiungbus.model.repository.NewsRepositoryImpl
import gov.ks.kaohsiungbus.model.repository.NotifyRepository
import gov.ks.kaohsiungbus.model.repository.NotifyRepositoryImpl
import gov.ks.kaohsiungbus.model.repository.OrderRepository
import gov.ks.kaohsiungbus.model.repository.OrderRepositoryImpl
import gov.ks.kaohsiungbus.model.repository.PreferencesRepository
import gov.ks.kaohsiungbus.model.repository.PreferencesRepositoryImpl
import gov.ks.kaohsiungbus.model.repository.RouteRepository
import gov.ks.kaohsiungbus.model.repository.RouteRepositoryImpl
import gov.ks.kaohsiungbus.model.repository.RouteSearchHistoryRepository
import gov.ks.kaohsiungbus.model.repository.RouteSearchHistoryRepositoryImpl
import gov.ks.kaohsiungbus.model.repository.ServerStatusRepository
import gov.ks.kaohsiungbus.model.repository.ServerStatusRepositoryImpl
import gov.ks.kaohsiungbus.model.repository.SplashRepository
import gov.ks.kaohsiungbus.model.repository.SplashRepositoryImpl

import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

import javax.inject.Named
import javax.inject.Singleton

import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import timber.log.Timber

@Module
object ApplicationModule {

    /* HTTP CLIENT */

    @Provides
    @Singleton
    fun provideHttpLogger(): HttpLoggingInterceptor.Logger = object : HttpLoggingInterceptor.Logger {
        // Routes OkHttp log lines into Timber at info level.
        override fun log(message: String) {
            Timber.i(message)
        }
    }

    @Provides
    @Singleton
    fun provideHttpLoggingInterceptor(logger: HttpLoggingInterceptor.Logger): HttpLoggingInterceptor {
        // BODY level records request and response lines, headers and full bodies for whichever
        // client this interceptor is attached to.
        return HttpLoggingInterceptor(logger).apply { setLevel(HttpLoggingInterceptor.Level.BODY) }
    }

    @Provides
    @Singleton
    fun provideBaseOkHttpBuilder(logger: HttpLoggingInterceptor): OkHttpClient.Builder {
        // The builder is a singleton handed to several providers, so anything set on it reaches
        // every client built from it; per-client additions must go on a copy, as the CMS client
        // does.
        return OkHttpClient.Builder().apply {
            connectTimeout(10, TimeUnit.SECONDS)
            readTimeout(10, TimeUnit.SECONDS)
            writeTimeout(10, TimeUnit.SECONDS)
        }
    }

    /**
     * This plain client backs TBKC, TDXAuth, Slack, EPA and CWB, plus the "route" and "unAuthCms"
     * Apollo clients.
     */
    @Provides
    @Singleton
    @Named("normalClient")
    fun provideOkHttpClient(okHttpclientBuilder: OkHttpClient.Builder): OkHttpClient =
        okHttpclientBuilder.build()

    /**
     * The interceptor receives the shared "jwt" holder itself rather than a string taken from it,
     * so it is bound to the same instance provided further down.
     */
    @Provides
    @Singleton
    @Named("cmsAuth")
    fun provideCMSAuthorizationInterceptor(@Named("jwt") jwt: MutableLiveData<String>): Interceptor {
        return CMSAuthorizationInterceptor(jwt)
    }

    @Provides
    @Singleton
    @Named("cmsAuthClient")
    fun provideCMSAuthOkHttpClient(
        @Named("cmsAuth")
        authorizationInterceptor: Interceptor,
        okHttpclientBuilder: OkHttpClient.Builder
    ): OkHttpClient {
        // This adds the interceptor to a copy of the shared singleton builder, not to the shared
        // builder itself, before building.
        val authClientBuilder = okHttpclientBuilder.build().newBuilder()
        // Only this client gets the interceptor, and only the "cms" Apollo client is built on it.
        authClientBuilder.addInterceptor(authorizationInterceptor)
        return authClientBuilder.build()
    }

    /* DAO */

    @Provides
    fun provideSplashDao(database: KSDatabase): SplashDao = database.splashDao()

    /**
     * The DAO providers are unscoped, so each injection calls the accessor again on the singleton
     * KSDatabase.
     */
    @Provides
    fun provideFavoriteDao(database: KSDatabase): FavoriteDao = database.favoriteDao()

    @Provides
    fun provideNotifyDao(database: KSDatabase): NotifyDao = database.notifyDao()

    @Provides
    fun provideOrderDao(database: KSDatabase): OrderDao = database.orderDao()

    @Provides
    fun provideRouteSearchHistoryDao(database: KSDatabase): RouteSearchHistoryDao =
        database.routeSearchHistoryDao()

    /* REPOSITORY */

    @Provides
    @Singleton
    fun provideTDXAuthRepository(tdxAuthService: TDXAuth): AuthRepository =
        TDXAuthRepository(tdxAuthService)

    /**
     * OkHttp consults an Authenticator when a response asks for authentication; this one is backed
     * by the same singleton AuthRepository that InformationRepository receives.
     */
    @Provides
    @Singleton
    @Named("tdxAuth")
    fun provideTDXAuthenticator(tdxAuthRepository: AuthRepository): Authenticator =
        TDXAuthenticator(tdxAuthRepository)

    /**
     * The TDX client carries the authenticator. Its token source, TDXAuth, is built on
     * normalClient, so token requests do not pass back through this authenticator.
     */
    @Provides
    @Singleton
    @Named("tdxAuthClient")
    fun provideTDXAuthOkHttpClient(
        @Named("tdxAuth")
        authenticator: Authenticator,
        logger: HttpLoggingInterceptor
    ): OkHttpClient {
        // A fresh builder is used here instead of the shared one, so the 10-second timeouts are
        // repeated and a change to the base builder does not reach this client.
        val okHttpclientBuilder = OkHttpClient.Builder()
        okHttpclientBuilder.connectTimeout(10, TimeUnit.SECONDS)
        okHttpclientBuilder.readTimeout(10, TimeUnit.SECONDS)
        okHttpclientBuilder.writeTimeout(10, TimeUnit.SECONDS)
        okHttpclientBuilder.authenticator(authenticator)
        return okHttpclientBuilder.build()
    }

    /* RETROFIT */

    @Provides
    @Singleton
    fun provideTBKCService(
        @Named("normalClient")
        okHttpClient: OkHttpClient
    ): TBKC {
        // Retrofit asks converter factories in the order added, and GsonConverterFactory accepts
        // every body type, so this factory only acts on conversions Gson declines, such as string
        // conversions for parameters.
        val localDatetimeConverterFactory = LocalDatetimeConverterFactory("yyyy-MM-dd HH:mm:ss")
        val retrofit = Retrofit.Builder()
            .baseUrl(ServerHost.of(TBKC.HOST))
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .addConverterFactory(localDatetimeConverterFactory)
            .build()
        // Returns a Retrofit proxy whose calls go through normalClient to the TBKC host.
        return retrofit.create(TBKC::class.java)
    }

    @Provides
    @Singleton
    fun provideTDXService(
        @Named("tdxAuthClient")
        okHttpClient: OkHttpClient,
        preferencesRepository: PreferencesRepository
    ): TDX {
        // Gson deserializes TDXLocale values in the user's preferred locale
        val tdxAdapter = GsonConverterFactory.create(
            GsonBuilder()
                .registerTypeAdapter(TDXLocale::class.java, TDXLocaleAdapter(preferencesRepository.getLocale()))
                .create()
        )
        // getLocale() is read only once, when this singleton is built, so the adapter keeps that
        // locale for the life of the component.
        return createRetrofit(okHttpClient, ServerHost.of("https://tdx.transportdata.tw/"), tdxAdapter)
    }

    /* APOLLO CLIENT */

    @Provides
    @Singleton
    fun provideGraphqlCacheStore(@ApplicationContext context: Context): HttpCacheStore {
        // One store in the app cache directory, limited to 1024 * 1024 = 1,048,576 bytes, is
        // shared by all three Apollo clients.
        val file = File(context.cacheDir, "apolloCache")
        return DiskLruHttpCacheStore(file, 1024 * 1024L)
    }

    /**
     * The endpoint path is joined to the host by plain string concatenation, and HOURMIN scalars
     * are parsed by HourMinCustomTypeAdapter.
     */
    @Provides
    @Singleton
    @Named("route")
    fun provideRouteService(
        @Named("normalClient")
        okHttpClient: OkHttpClient,
        cacheStore: HttpCacheStore
    ): ApolloClient = ApolloClient.builder()
        .httpCache(ApolloHttpCache(cacheStore))
        .okHttpClient(okHttpClient)
        .serverUrl(ServerHost.of(TBKC.HOST) + "ibus/graphql")
        .addCustomTypeAdapter(CustomType.HOURMIN,HourMinCustomTypeAdapter())
        .build()

    /**
     * The authenticated CMS client carries the JWT interceptor; analytics, splash, route, feedback
     * and information repositories all use it.
     */
    @Provides
    @Singleton
    @Named("cms")
    fun provideCMSService(
        @Named("cmsAuthClient")
        okHttpClient: OkHttpClient,
        cacheStore: HttpCacheStore
    ): ApolloClient = ApolloClient.builder()
        .httpCache(ApolloHttpCache(cacheStore))
        .okHttpClient(okHttpClient)
        .serverUrl(ServerHost.of(TBKC.HOST) + "ibus/strapi/graphql")
        .addCustomTypeAdapter(CustomType_cms.DATETIME,DateTimeCustomTypeAdapter())
        .build()

    /**
     * Same server URL, cache and DATETIME adapter as "cms", but on normalClient without the JWT
     * interceptor; only NewsRepository uses it.
     */
    @Provides
    @Singleton
    @Named("unAuthCms")
    fun provideUnAuthCMSService(
        @Named("normalClient")
        okHttpClient: OkHttpClient,
        cacheStore: HttpCacheStore
    ): ApolloClient = ApolloClient.builder()
        .httpCache(ApolloHttpCache(cacheStore))
        .okHttpClient(okHttpClient)
        .serverUrl(ServerHost.of(TBKC.HOST) + "ibus/strapi/graphql")
        .addCustomTypeAdapter(CustomType_cms.DATETIME,DateTimeCustomTypeAdapter())
        .build()

    /* Analytics */

    @Provides
    @Singleton
    fun provideMaxwinAnalytics(
        @Named("cms")
        cmsService: ApolloClient
    ): Analytics = MaxwinAnalytics("tms.tw.governmentcase.KaohsiungBus", cmsService)

    /* ROOM */

    @Provides
    @Singleton
    fun provideDatabase(@ApplicationContext context: Context): KSDatabase {
        // Room opens a database at a newer schema version only through registered migrations, so a
        // schema bump needs its migration added alongside 1→2 and 2→3.
        return Room.databaseBuilder(
            context,
            KSDatabase::class.java, "KaohsiungBus.db"
        )
            .addMigrations(KSDatabase.MIGRATION_1_2)
            .addMigrations(KSDatabase.MIGRATION_2_3)
            .build()
    }

    /**
     * A single preferences instance holds app-wide settings such as the locale that the TDX
     * adapter reads.
     */
    @Provides
    @Singleton
    fun providePreferencesRepository(@ApplicationContext context: Context): PreferencesRepository =
        PreferencesRepositoryImpl(context)

    /**
     * The splash repository pairs the authenticated CMS client with the local splash DAO.
     */
    @Provides
    @Singleton
    fun provideSplashRepository(
        @Named("cms")
        cmsService: ApolloClient, splashDao: SplashDao
    ): SplashRepository = SplashRepositoryImpl(cmsService, splashDao)

    /**
     * Server status draws on both the TBKC service and the Slack service.
     */
    @Provides
    @Singleton
    fun provideServerStatusRepository(tbkcService: TBKC, slackService: Slack): ServerStatusRepository =
        ServerStatusRepositoryImpl(tbkcService, slackService)

    /**
     * The environment repository combines the CWB and EPA Retrofit services.
     */
    @Provides
    @Singleton
    fun provideWeatherRepository(cwbService: CWB, epaService: EPA): EnvironmentRepository = EnvironmentRepositoryImpl(cwbService, epaService)

    /**
     * News is fetched without the JWT interceptor, through the "unAuthCms" client.
     */
    @Provides
    @Singleton
    fun provideNewsRepository(
        @Named("unAuthCms")
        cmsService: ApolloClient
    ): NewsRepository = NewsRepositoryImpl(cmsService)

    /**
     * Arguments are passed to RouteRepositoryImpl by position, so the order of the factories here
     * must match its constructor.
     */
    @Provides
    @Singleton
    fun provideRouteRepository(
        @Named("route")
        routeService: ApolloClient,
        @Named("cms")
        cmsService: ApolloClient,
        tbkcService: TBKC,
        preferencesRepository: PreferencesRepository,
        routeSearchHistoryRepository: RouteSearchHistoryRepository,
        busRouteFactory: GQBusRouteFactory,
        busRouteGroupFactory: GQBusRouteGroupFactory,
        busRouteBranchFactory: GQBusRouteBranchFactory,
        busRouteProviderFactory: GQBusRouteProviderFactory,
        busRouteDetailFactory: GQBusRouteDetailFactory,
        busRouteEstimateFactory: GQBusRouteEstimateFactory,
        busRouteTimetableItemFactory: GQBusRouteTimetableItemFactory,
        busRouteStationFactory: GQBusRouteStationFactory,
        busStationFactory: GQBusStationFactory,
        busStationDetailFactory: GQBusStationDetailFactory,
        busStationTimetableFactory: GQBusStationTimetableFactory,
        bikeStationFactory: GQBikeStationFactory,
        bikeEstimateFactory: GQBikeStationEstimateFactory,
        metroStationFactory: GQMetroStationFactory,
        mapAnnotationFactory: GQMapAnnotationFactory,
    ): RouteRepository =
        RouteRepositoryImpl(
            routeService,
            cmsService,
            tbkcService,
            preferencesRepository,
            routeSearchHistoryRepository,
            busRouteFactory, busRouteGroupFactory,  busRouteBranchFactory,
            busRouteProviderFactory, busRouteDetailFactory, busRouteEstimateFactory,
            busRouteTimetableItemFactory, busRouteStationFactory, busStationFactory,
            busStationDetailFactory, busStationTimetableFactory, bikeStationFactory, bikeEstimateFactory, metroStationFactory, mapAnnotationFactory
        )

    /**
     * Search history is a singleton over its DAO, and RouteRepository receives this same instance.
     */
    @Provides
    @Singleton
    fun provideRouteSearchHistoryRepository(routeSearchHistoryDao: RouteSearchHistoryDao): RouteSearchHistoryRepository =
        RouteSearchHistoryRepositoryImpl(routeSearchHistoryDao)

    /**
     * The provider is typed as TBKCFeedbackRepository while building FeedbackRepositoryImpl on the
     * authenticated CMS client.
     */
    @Provides
    @Singleton
    fun provideFeedbackRepository(
        @Named("cms")
        cmsService: ApolloClient
    ): TBKCFeedbackRepository  = FeedbackRepositoryImpl(cmsService)

    @Provides
    @Singleton
    fun provideFavoriteRepository(favoriteDao: FavoriteDao): FavoriteRepository = FavoriteRepositoryImpl(favoriteDao)

    /**
     * One NotifyRepositoryImpl singleton is bound below to two interfaces, so both injections
     * share its state.
     */
    @Provides
    @Singleton
    fun provideNotifyImplRepository(
        @Named("route")
        routeService: ApolloClient,
        preferencesRepository: PreferencesRepository,
        notifyDao: NotifyDao
    ): NotifyRepositoryImpl = NotifyRepositoryImpl(routeService, preferencesRepository, notifyDao)

    /**
     * Unscoped, yet it only returns the singleton, so every NotifyRepository is the same object.
     */
    @Provides
    fun provideNotifyRepository(
        notifyRepository: NotifyRepositoryImpl,
    ): NotifyRepository = notifyRepository

    /**
     * RouteNotifyRepository is that same instance; OrderRepositoryImpl receives it through this
     * binding.
     */
    @Provides
    fun provideRouteNotifyRepository(
        notifyRepository: NotifyRepositoryImpl,
    ): RouteNotifyRepository = notifyRepository

    /**
     * The order repository singleton depends on the notify singleton through
     * RouteNotifyRepository.
     */
    @Provides
    @Singleton
    fun provideOrderImplRepository(
        @Named("route")
        routeService: ApolloClient,
        notifyRepository: RouteNotifyRepository,
        orderDao: OrderDao
    ): OrderRepositoryImpl =
        OrderRepositoryImpl(routeService, notifyRepository, orderDao)

    /**
     * Like the notify bindings, both order interfaces resolve to the one OrderRepositoryImpl
     * singleton.
     */
    @Provides
    fun provideRouteOrderRepository(
        orderRepository: OrderRepositoryImpl,
    ): RouteOrderRepository = orderRepository

    @Provides
    fun provideOrderRepository(
        orderRepository: OrderRepositoryImpl,
    ): OrderRepository = orderRepository

    /**
     * Unscoped, so each injection creates a new InformationRepositoryImpl, though the TDX service,
     * auth repository and CMS client it receives are singletons.
     */
    @Provides
    fun provideInformationRepository(
        tdxService: TDX,
        tdxAuthService: AuthRepository,
        @Named("cms")
        cmsService: ApolloClient,
        smartCardFactory: GQSmartCardFactory
    ): InformationRepository = InformationRepositoryImpl(
        tdxService,
        tdxAuthService,
        cmsService,
        smartCardFactory
    )

    /* Global */

    @Provides
    @Singleton
    @Named("busTypeMap")
    fun provideBusTypeMap(): Map<String, BusTypeQuery.BusType> =
         ConcurrentHashMap()

    /**
     * The holder starts with no value, so observers get nothing until a map of routes keyed by Int
     * is set; all injections share it.
     */
    @Provides
    @Singleton
    @Named("routes")   //(Integer, BusRoute)
    fun provideRoutes(): MutableLiveData<Map<Int, BusRoute>> = MutableLiveData()

    /**
     * Same pattern as routes: one shared, initially empty holder for stations keyed by Int.
     */
    @Provides
    @Singleton
    @Named("stations")  //(Integer, BusStation)
    fun provideStations(): MutableLiveData<Map<Int, BusStation>> = MutableLiveData()

    /**
     * Starts with a non-null value, so reading the holder never yields null; this instance is the
     * one the CMS interceptor receives.
     */
    @Provides
    @Singleton
    @Named("jwt")
    fun providerJWT(): MutableLiveData<String> = MutableLiveData<String>().also { it.value = "" }

    /* HELPER */

    private inline fun <reified T : Any> createRetrofit(
        okHttpClient: OkHttpClient,
        serverUrl: String,
        converterFactory: (Converter.Factory)  = GsonConverterFactory.create(),
    ): T {
        // The reified T supplies the service interface class, and the default converter is plain
        // Gson.
        val retrofit = Retrofit.Builder()
            .baseUrl(serverUrl)
            .client(okHttpClient)
            .addConverterFactory(converterFactory)
            .build()
        return retrofit.create(T::class.java)
    }

    /**
     * The auth service is addressed at the TBKC host on normalClient, which keeps token fetching
     * off the authenticated TDX client.
     */
    @Provides
    @Singleton
    fun provideTDXAuthService(
        @Named("normalClient")
        okHttpClient: OkHttpClient
    ): TDXAuth = createRetrofit(okHttpClient, ServerHost.of(TBKC.HOST))

    /**
     * Slack, EPA and CWB services all use plain Gson on normalClient with their own host
     * constants.
     */
    @Provides
    @Singleton
    fun provideSlackService(
        @Named("normalClient")
        okHttpClient: OkHttpClient
    ): Slack = createRetrofit(okHttpClient, ServerHost.of(Slack.HOST))

    /**
     * The EPA service is built from the EPA.HOST constant through ServerHost.of.
     */
    @Provides
    @Singleton
    fun provideEPAService(
        @Named("normalClient")
        okHttpClient: OkHttpClient
    ): EPA = createRetrofit(okHttpClient, ServerHost.of(EPA.HOST))

    /**
     * The CWB service is built from the CWB.HOST constant through ServerHost.of.
     */
    @Provides
    @Singleton
    fun provideCWBService(
        @Named("normalClient")
        okHttpClient: OkHttpClient
    ): CWB = createRetrofit(okHttpClient, ServerHost.of(CWB.HOST))
}
