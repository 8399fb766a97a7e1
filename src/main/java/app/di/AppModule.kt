/*
 * Declares the app's dependency graph for Koin: each data-source, cache and api interface is bound
 * to one definition value, and Koin calls that definition with the resolving Scope and parameters
 * to build the instance. Dependencies between these bindings are resolved at lookup time through
 * that Scope, so the order of the declarations below does not set creation order. Singles are
 * built lazily on their first request and then reused, while the one factory builds a fresh
 * instance per request. The module must be loaded into a running Koin application before any of
 * these types can be injected.
 */
package app.di

import api.AuthApi
import api.BalanceApi
import api.DriverApi
import api.ImageUploadApi
import api.LocalDataSource
import api.LocationApi
import api.LogoutApi
import api.NotificationApi
import api.OrderApi
import api.PreferenceApi
import api.ProfileApi
import api.ProfileDataApi
import api.SessionApi
import api.SessionStorage
import api.TokenApi
import api.TransactionApi
import api.UploadApi
import app.remote.AllocatingOrderRemoteDataSource
import app.remote.ApiServiceHolder
import app.remote.AuthRemoteDataSource
import app.remote.CancelOrderRemoteDataSource
import app.remote.CancelReasonRemoteDataSource
import app.remote.ClockInOutRemoteDataSource
import app.remote.InDeliveryOrderRemoteDataSource
import app.remote.InReturnOrderRemoteDataSource
import app.remote.NextOrderRemoteDataSource
import app.remote.OrderConfigRemoteDataSource
import app.remote.OrderHistoryRemoteDataSource
import app.remote.OrderProcessRemoteDataSource
import app.remote.OrderValidatorRemoteDataSource
import app.remote.PerformanceRemoteDataSource
import app.remote.ProfileRemoteDataSource
import app.remote.RegistrationRemoteDataSource
import app.remote.SessionRemoteDataSource
import app.remote.SupportRemoteDataSource
import app.remote.TrackerRemoteDataSource
import app.remote.UserInfoRemoteDataSource
import app.remote.VersionRemoteDataSource
import app.remote.DriverNotesRemoteDataSource
import android.content.SharedPreferences
import app.storage.AllocatingFilterLocalDataSource
import app.storage.ClockInLocalDataSource
import app.storage.ClockOutLocalDataSource
import app.storage.AllocatingOrderLocalDataSource
import app.storage.CancelOrderLocalDataSource
import app.storage.CancelReasonLocalDataSource
import app.storage.ConfigurationLocalDataSource
import app.storage.DeliveryConfirmationOrderCache
import app.storage.DraftStorage
import app.storage.DriverNotesLocalDataSource
import app.storage.InDeliveryOrderListCache
import app.storage.InReturnOrderLocalDataSource
import app.storage.KeyStorage
import app.storage.NextOrderLocalDataSource
import app.storage.NotificationLocalDataSource
import app.storage.OrderConfigLocalDataSource
import app.storage.OrderConfirmationLocalDataSource
import app.storage.OrderExtrasLocalDataSource
import app.storage.OrderFlagsLocalDataSource
import app.storage.OrderHistoryLocalDataSource
import app.storage.PickupOrderLocalDataSource
import app.storage.ReturnConfirmationOrderCache
import app.storage.SessionCache
import app.storage.TrackersCache
import app.storage.UserInfoCache
import app.storage.VersionLocalDataSource
import app.util.AppExecutors
import org.koin.core.module.Module
import org.koin.dsl.module

object AppModule {

    /** Koin module with the app's data sources and APIs as singletons and the executors as a factory. */
    @JvmField
    val module: Module = module {
        // Bound as a single, so every definition and consumer that asks for SharedPreferences
        // receives the same instance for the life of the Koin application.
        single<SharedPreferences>(definition = SharedPreferencesDefinition)
        // The type argument is the lookup key: consumers must request SupportRemoteDataSource
        // itself, and asking Koin for the implementing class finds no definition unless that class
        // is also bound.
        single<SupportRemoteDataSource>(definition = ApiClientDefinition)
        // Swapping the definition value here changes the instance seen by every injection site of
        // OrderProcessRemoteDataSource at once, since all of them share this one single.
        single<OrderProcessRemoteDataSource>(definition = ApiSingleDefinition)
        // ApiServiceHolder, DriverNotesRemoteDataSource and VersionRemoteDataSource are three separate keys, each backed
        // by its own definition and resolved independently. Adding a second binding for any type
        // here would either replace the first or fail at startup, depending on Koin's override
        // setting.
        single<ApiServiceHolder>(definition = RepositoryDefinitionC)
        // Caches and local data sources are singles too, so whatever state an instance keeps is
        // seen by every class that injects that type rather than held per consumer.
        single<UserInfoCache>(definition = TokenStoreDefinition)
        single<PickupOrderLocalDataSource>(definition = SharedPreferencesDefinitionE)
        single<OrderConfirmationLocalDataSource>(definition = OrderCoordinatorDefinition)
        single<SessionRemoteDataSource>(definition = GatewayDefinition)
        single<AllocatingOrderRemoteDataSource>(definition = RepositoryDefinitionA)
        single<AllocatingOrderLocalDataSource>(definition = SharedPreferencesDefinitionA)
        single<AllocatingFilterLocalDataSource>(definition = SharedPreferencesDefinitionB)
        single<ProfileRemoteDataSource>(definition = RepositoryDefinitionD)
        single<ClockInOutRemoteDataSource>(definition = ServiceProviderC)
        single<NextOrderLocalDataSource>(definition = PreferencesProviderC)
        single<InReturnOrderRemoteDataSource>(definition = RepositoryDefinition)
        single<OrderExtrasLocalDataSource>(definition = PreferencesProviderE)
        single<DriverNotesRemoteDataSource>(definition = ApiDataSourceDefinition)
        single<ConfigurationLocalDataSource>(definition = SharedPreferencesDefinitionD)
        single<InDeliveryOrderRemoteDataSource>(definition = ServiceProviderA)
        single<OrderConfigLocalDataSource>(definition = PrefsStorageFactory)
        single<OrderHistoryRemoteDataSource>(definition = OrderHistoryRepositoryDefinition)
        single<ReturnConfirmationOrderCache>(definition = PreferencesProviderG)
        single<VersionRemoteDataSource>(definition = RepositoryDefinitionB)
        single<CancelReasonLocalDataSource>(definition = PreferencesProviderF)
        single<CancelReasonRemoteDataSource>(definition = ServiceProviderE)
        single<InReturnOrderLocalDataSource>(definition = PreferencesStoreDefinition)
        single<OrderConfigRemoteDataSource>(definition = ApiCacheDefinition)
        single<OrderHistoryLocalDataSource>(definition = PreferencesCacheStoreDefinition)
        single<NextOrderRemoteDataSource>(definition = ServiceProviderD)
        single<OrderFlagsLocalDataSource>(definition = PreferencesFlagStoreDefinition)
        single<TrackerRemoteDataSource>(definition = UseCaseProviderC)
        single<TrackersCache>(definition = ApplicationPreferencesDefinition)
        single<UserInfoRemoteDataSource>(definition = RecordRepositoryDefinition)
        single<VersionLocalDataSource>(definition = SharedPreferencesDefinitionC)
        single<CancelOrderRemoteDataSource>(definition = ApiRepositoryDefinition)
        single<InDeliveryOrderListCache>(definition = PreferencesProviderA)
        single<RegistrationRemoteDataSource>(definition = RepositoryDefinitionE2)
        single<AuthRemoteDataSource>(definition = ServiceProviderB)
        single<DraftStorage>(definition = PreferencesDefinition)
        single<DriverNotesLocalDataSource>(definition = PreferencesStoreThreeDefinition)
        single<SessionCache>(definition = SecondPreferencesStoreDefinition)
        single<NotificationLocalDataSource>(definition = PrefsStoreDefinition)
        single<KeyStorage>(definition = PreferencesSessionStoreDefinition)
        single<CancelOrderLocalDataSource>(definition = PreferencesStoreDefinition2)
        single<OrderValidatorRemoteDataSource>(definition = OrderValidatorRepositoryDefinition)
        single<DeliveryConfirmationOrderCache>(definition = PreferencesStoreDefinition3)
        single<PerformanceRemoteDataSource>(definition = ApiUseCaseDefinition)
        // ClockInLocalDataSource and ClockOutLocalDataSource are separate keys with separate
        // definitions, so each resolves to its own instance even if the same class implements
        // both.
        single<ClockInLocalDataSource>(definition = PreferencesProviderD)
        single<ClockOutLocalDataSource>(definition = PreferencesProviderB)
        // From here on every single binds an interface from the api package, keyed by that
        // interface type alone. Because Koin matches on the full type, these keys never collide
        // with the similarly named app.remote and app.storage types above.
        single<TransactionApi>(definition = CompositeUseCaseProvider)
        single<TokenApi>(definition = SyncUseCaseDefinition)
        single<PreferenceApi>(definition = UseCaseProviderA)
        single<OrderApi>(definition = ServiceDefinition)
        single<NotificationApi>(definition = SixDependencyServiceDefinition)
        single<ProfileApi>(definition = AccountUseCaseDefinition)
        single<BalanceApi>(definition = FourDependencyServiceDefinition)
        single<AuthApi>(definition = MainRepositoryDefinition)
        // api.LocalDataSource is a different key from the app.storage types whose names end in
        // LocalDataSource, so only a request for exactly this interface reaches LocalStoreFactory.
        single<LocalDataSource>(definition = LocalStoreFactory)
        single<DriverApi>(definition = CompositeUseCaseProviderB)
        single<LogoutApi>(definition = UseCaseProviderB)
        single<UploadApi>(definition = ComplexRepositoryDefinition)
        single<LocationApi>(definition = LargeServiceDefinition)
        // SessionStorage, SessionApi, SessionCache and SessionRemoteDataSource are four
        // independent keys, each producing its own singleton.
        single<SessionStorage>(definition = SessionDefinition)
        single<SessionApi>(definition = TwoDependencyServiceDefinition)
        single<ImageUploadApi>(definition = ThreeDependencyServiceDefinition)
        single<ProfileDataApi>(definition = CacheUseCaseDefinition)
        // Declared as a factory rather than a single, so Koin runs FactoryProviderA on every
        // request and each consumer gets a new AppExecutors that the container does not keep.
        factory<AppExecutors>(definition = FactoryProviderA)
    }
}
