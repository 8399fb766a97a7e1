/*
 * Checks the session and configuration use cases that the global Koin context hands out. Each use
 * case answers with a Flow of ApiResult, and the tests read it through `outcome`, which waits for
 * the first answer that is not LOADING. The main test uses the pickup order list to probe the
 * session three times: it is UNAUTHORIZED before login, SUCCESS after login and UNAUTHORIZED again
 * after logout.
 */
package deliveryman.indopaket.android.usecase

import deliveryman.indopaket.android.AppWithBackend
import org.junit.Rule
import app.result.ApiResult
import app.storage.DraftStorage
import app.storage.SessionCache
import app.usecase.ConfigurationUseCase
import app.usecase.OrderUseCase
import app.usecase.SessionUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/**
 * The session use cases as the App's Koin graph builds them, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class SessionUseCaseTest {

    @get:Rule
    val app = AppWithBackend()

    /**
     * runBlocking collects only up to the first emission whose status is not LOADING and then
     * stops the collection. If the flow completes without one, `first` throws
     * NoSuchElementException and the test fails.
     */
    private fun <T> Flow<ApiResult<T>>.outcome() = runBlocking { first { it.status != ApiResult.Status.LOADING } }

    /**
     * Resolves OrderUseCase from the global Koin context on every call, with no keyword. Only the
     * status of the answer is used, as a probe of whether a session is in place.
     */
    private fun pickupList() =
        GlobalContext.get().get<OrderUseCase>().getPickupOrderList(keyword = null, forceRefresh = true).outcome()

    @Test
    fun loginStoresTheSessionTheNextRequestSendsAndLogoutClearsIt() {
        val koin = GlobalContext.get()
        val session = koin.get<SessionUseCase>()
        // The UNAUTHORIZED answer before login is what makes the later SUCCESS show that the login
        // made the difference.
        assertEquals(ApiResult.Status.UNAUTHORIZED, pickupList().status)

        val login = session.login("kurir@indopaket.test", "rahasia123", "device-1").outcome()
        assertEquals(ApiResult.Status.SUCCESS, login.status)
        // The login's data must equal what SessionCache holds, which ties the cached session to
        // this login's answer.
        assertEquals(login.data, koin.get<SessionCache>().cached)
        val list = pickupList()
        assertEquals(ApiResult.Status.SUCCESS, list.status)
        // The `!!` makes null data fail with a NullPointerException rather than an assertion
        // message.
        assertTrue(list.data!!.isNotEmpty())

        // Only the first value of the logout flow is read, and it must be true.
        assertTrue(runBlocking { session.logout().first() })
        assertNull(koin.get<DraftStorage>().cached)
        // The same probe must now be refused again, so no usable session survives the logout.
        assertEquals(ApiResult.Status.UNAUTHORIZED, pickupList().status)
    }

    @Test
    fun wrongPasswordGivesTheErrorAndStoresNoSession() {
        val koin = GlobalContext.get()
        val login = koin.get<SessionUseCase>().login("kurir@indopaket.test", "salah", "device-1").outcome()
        assertEquals(ApiResult.Status.ERROR, login.status)
        assertTrue(login.message!!.isNotBlank())
        // A refused login must leave SessionCache empty.
        assertNull(koin.get<SessionCache>().cached)
    }

    @Test
    fun launchCheckLetsTheAppOnWhenNoUpdateIsForced() {
        // The first emission is taken as it is, with no LOADING filter. It is a nullable Gson
        // JsonObject, and its "version" and "status" fields are read with asString and asBoolean.
        val configuration = runBlocking { GlobalContext.get().get<ConfigurationUseCase>().fetchConfiguration().first() }
        assertEquals("1.37.0", configuration!!.get("version").asString)
        assertTrue(configuration.get("status").asBoolean)
    }
}
