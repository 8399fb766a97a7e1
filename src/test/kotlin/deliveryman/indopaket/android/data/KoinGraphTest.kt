/*
 * Starts the application under Robolectric and resolves types from the global Koin context it sets
 * up. The first test asks Koin for each listed API facade and local store by KClass and labels any
 * failure with the type's simple name. The second saves a Session through the SessionCache that
 * Koin provides. It then reads the session back through a new SessionCache built on the same
 * SharedPreferences, so the value must come from storage and not from the first instance's memory.
 */
package deliveryman.indopaket.android.data

import android.content.SharedPreferences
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
import app.model.Session
import app.storage.AllocatingFilterLocalDataSource
import app.storage.AllocatingOrderLocalDataSource
import app.storage.CancelOrderLocalDataSource
import app.storage.CancelReasonLocalDataSource
import app.storage.ClockInLocalDataSource
import app.storage.ClockOutLocalDataSource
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
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import kotlin.reflect.KClass

/**
 * The real App's Koin graph hands out every data facade and local store, and the session store
 * keeps what it is given across instances.
 */
@RunWith(RobolectricTestRunner::class)
class KoinGraphTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun everyFacadeAndStoreResolves() {
        // Called only for its side effect: the context read on the next line is expected to exist
        // once the application has been created.
        RuntimeEnvironment.getApplication()
        val koin = GlobalContext.get()
        // Only these types are checked. A type listed here that has no definition in the graph
        // makes koin.get throw, which fails the test before the assertion runs.
        val types: List<KClass<*>> = listOf(
            TransactionApi::class, TokenApi::class, PreferenceApi::class, OrderApi::class,
            NotificationApi::class, ProfileApi::class, BalanceApi::class, AuthApi::class,
            LocalDataSource::class, DriverApi::class, LogoutApi::class, UploadApi::class,
            LocationApi::class, SessionStorage::class, SessionApi::class, ImageUploadApi::class,
            ProfileDataApi::class,
            SessionCache::class, UserInfoCache::class, ConfigurationLocalDataSource::class,
            DraftStorage::class, KeyStorage::class, VersionLocalDataSource::class,
            PickupOrderLocalDataSource::class, InDeliveryOrderListCache::class,
            InReturnOrderLocalDataSource::class, CancelOrderLocalDataSource::class,
            OrderHistoryLocalDataSource::class, NextOrderLocalDataSource::class,
            AllocatingOrderLocalDataSource::class, AllocatingFilterLocalDataSource::class,
            CancelReasonLocalDataSource::class, DriverNotesLocalDataSource::class,
            NotificationLocalDataSource::class, OrderConfigLocalDataSource::class,
            OrderConfirmationLocalDataSource::class, OrderExtrasLocalDataSource::class,
            OrderFlagsLocalDataSource::class, DeliveryConfirmationOrderCache::class,
            ReturnConfirmationOrderCache::class, TrackersCache::class,
            ClockInLocalDataSource::class, ClockOutLocalDataSource::class
        )
        for (type in types) {
            // koin.get already throws when a definition is missing, so the assertion mostly guards
            // against a definition that yields null. The simple name labels the failure.
            assertNotNull(type.simpleName, koin.get<Any>(type))
        }
    }

    @Test
    fun savedSessionIsReadBackByANewStore() {
        RuntimeEnvironment.getApplication()
        val koin = GlobalContext.get()
        // The save goes through the instance Koin hands out, the same one the app's code receives.
        koin.get<SessionCache>().save(Session("access-1", "refresh-1"))

        // This is a separate instance over the same SharedPreferences. If SessionCache kept the
        // session only in memory, cached would be empty here and the assertion would fail.
        val fresh = SessionCache(koin.get<SharedPreferences>())

        // Session is compared by equality, so both tokens must survive the round trip, not just
        // one.
        assertEquals(Session("access-1", "refresh-1"), fresh.cached)
    }
}
