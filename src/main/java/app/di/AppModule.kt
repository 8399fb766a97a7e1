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
import app.remote.ApiServiceOwner
import app.remote.ApiServiceRef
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
import app.storage.AllocatingFilterLocalDataSource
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
import app.storage.SessionCache
import app.storage.SettingsLocalDataSource
import app.storage.SyncStatusLocalDataSource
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
        // Each binding is keyed by the type in angle brackets, so consumers must request that
        // exact type. Resolving the concrete class returned by a definition does not find this
        // binding.
        single<SupportRemoteDataSource>(definition = SupportRemoteDataSourceDefinition)
        // Declaration order carries no meaning. Singles are created lazily on first request, and
        // their own dependencies are resolved at that moment, so any order works as long as every
        // needed type is bound somewhere.
        single<OrderProcessRemoteDataSource>(definition = OrderProcessRemoteDataSourceDefinition)
        // ApiServiceHolder, ApiServiceRef and ApiServiceOwner are three separate keys, each backed
        // by its own definition and resolved independently. Adding a second binding for any type
        // here would either replace the first or fail at startup, depending on Koin's override
        // setting.
        single<ApiServiceHolder>(definition = ApiServiceHolderDefinition)
        single<UserInfoCache>(definition = UserInfoCacheDefinition)
        single<SyncStatusLocalDataSource>(definition = SyncStatusLocalDataSourceDefinition)
        single<PickupOrderLocalDataSource>(definition = PickupOrderLocalDataSourceDefinition)
        single<OrderConfirmationLocalDataSource>(definition = OrderConfirmationLocalDataSourceDefinition)
        single<SessionRemoteDataSource>(definition = SessionRemoteDataSourceDefinition)
        single<SettingsLocalDataSource>(definition = SettingsLocalDataSourceDefinition)
        single<AllocatingOrderRemoteDataSource>(definition = AllocatingOrderRemoteDataSourceDefinition)
        single<AllocatingOrderLocalDataSource>(definition = AllocatingOrderLocalDataSourceDefinition)
        single<AllocatingFilterLocalDataSource>(definition = AllocatingFilterLocalDataSourceDefinition)
        single<ProfileRemoteDataSource>(definition = ProfileRemoteDataSourceDefinition)
        single<SessionCache>(definition = SessionLocalDataSourceDefinition)
        single<ClockInOutRemoteDataSource>(definition = ClockInOutRemoteDataSourceDefinition)
        single<NextOrderLocalDataSource>(definition = NextOrderLocalDataSourceDefinition)
        single<InReturnOrderRemoteDataSource>(definition = InReturnOrderRemoteDataSourceDefinition)
        single<OrderExtrasLocalDataSource>(definition = OrderExtrasLocalDataSourceDefinition)
        single<ApiServiceRef>(definition = ApiServiceRefDefinition)
        single<ConfigurationLocalDataSource>(definition = ConfigurationLocalDataSourceDefinition)
        single<InDeliveryOrderRemoteDataSource>(definition = InDeliveryOrderRemoteDataSourceDefinition)
        single<OrderConfigLocalDataSource>(definition = OrderConfigLocalDataSourceDefinition)
        single<OrderHistoryRemoteDataSource>(definition = OrderHistoryRemoteDataSourceDefinition)
        single<ReturnConfirmationOrderCache>(definition = ReturnConfirmationOrderCacheDefinition)
        single<ApiServiceOwner>(definition = ApiServiceOwnerDefinition)
        single<CancelReasonLocalDataSource>(definition = CancelReasonLocalDataSourceDefinition)
        single<CancelReasonRemoteDataSource>(definition = CancelReasonRemoteDataSourceDefinition)
        single<InReturnOrderLocalDataSource>(definition = InReturnOrderLocalDataSourceDefinition)
        single<OrderConfigRemoteDataSource>(definition = OrderConfigRemoteDataSourceDefinition)
        single<OrderHistoryLocalDataSource>(definition = OrderHistoryLocalDataSourceDefinition)
        single<NextOrderRemoteDataSource>(definition = NextOrderRemoteDataSourceDefinition)
        single<OrderFlagsLocalDataSource>(definition = OrderFlagsLocalDataSourceDefinition)
        single<TrackerRemoteDataSource>(definition = TrackerRemoteDataSourceDefinition)
        single<TrackersCache>(definition = TrackersCacheDefinition)
        single<UserInfoRemoteDataSource>(definition = UserInfoRemoteDataSourceDefinition)
        single<VersionLocalDataSource>(definition = VersionLocalDataSourceDefinition)
        single<CancelOrderRemoteDataSource>(definition = CancelOrderRemoteDataSourceDefinition)
        single<InDeliveryOrderListCache>(definition = InDeliveryOrderListCacheDefinition)
        single<RegistrationRemoteDataSource>(definition = RegistrationRemoteDataSourceDefinition)
        single<AuthRemoteDataSource>(definition = AuthRemoteDataSourceDefinition)
        single<DraftStorage>(definition = DraftStorageDefinition)
        single<DriverNotesLocalDataSource>(definition = DriverNotesLocalDataSourceDefinition)
        single<SessionCache>(definition = SessionCacheDefinition)
        single<NotificationLocalDataSource>(definition = NotificationLocalDataSourceDefinition)
        single<KeyStorage>(definition = KeyStorageDefinition)
        single<CancelOrderLocalDataSource>(definition = CancelOrderLocalDataSourceDefinition)
        single<OrderValidatorRemoteDataSource>(definition = OrderValidatorRemoteDataSourceDefinition)
        single<DeliveryConfirmationOrderCache>(definition = DeliveryConfirmationOrderCacheDefinition)
        single<PerformanceRemoteDataSource>(definition = PerformanceRemoteDataSourceDefinition)
        // From here on, the api interfaces are bound. Like the storage and remote types above,
        // each yields one instance per started Koin container, built on first request and reused
        // for every later request.
        single<TransactionApi>(definition = TransactionApiDefinition)
        single<TokenApi>(definition = TokenApiDefinition)
        single<PreferenceApi>(definition = PreferenceApiDefinition)
        single<OrderApi>(definition = OrderApiDefinition)
        single<NotificationApi>(definition = NotificationApiDefinition)
        single<ProfileApi>(definition = ProfileApiDefinition)
        single<BalanceApi>(definition = BalanceApiDefinition)
        single<AuthApi>(definition = AuthApiDefinition)
        single<LocalDataSource>(definition = LocalDataSourceDefinition)
        single<DriverApi>(definition = DriverApiDefinition)
        single<LogoutApi>(definition = LogoutApiDefinition)
        single<UploadApi>(definition = UploadApiDefinition)
        single<LocationApi>(definition = LocationApiDefinition)
        single<SessionStorage>(definition = SessionStorageDefinition)
        single<SessionApi>(definition = SessionApiDefinition)
        single<ImageUploadApi>(definition = ImageUploadApiDefinition)
        single<ProfileDataApi>(definition = ProfileDataApiDefinition)
        // This is a factory rather than a single, so Koin caches nothing for AppExecutors.
        // AppExecutorsDefinition runs again on every request.
        factory<AppExecutors>(definition = AppExecutorsDefinition)
    }
}
