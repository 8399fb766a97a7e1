package deliveryman.indopaket.android.network

import app.model.Session
import app.remote.ProfileRemoteDataSource
import app.remote.SessionRemoteDataSource
import app.remote.loginSuspend
import app.remote.pickupOrderListCall
import app.result.ApiResult
import app.storage.SessionCache
import backend.BackendStandIn
import kotlinx.coroutines.runBlocking
import network.NetworkConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * The remote layer as the App's Koin graph builds it, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class NetworkTest {

    private val backend = BackendStandIn()

    @Before
    fun setUp() {
        NetworkConfig.baseUrlApi = backend.start()
    }

    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
        NetworkConfig.baseUrlApi = ""
    }

    private fun login(password: String) = runBlocking {
        val remote = GlobalContext.get().get<SessionRemoteDataSource>()
        remote.getResult { remote.loginSuspend("kurir@indopaket.test", password, "device-1", "push-1") }
    }

    @Test
    fun loginWithTheRightPasswordGivesTokens() {
        val result = login("rahasia123")
        assertEquals(ApiResult.Status.SUCCESS, result.status)
        assertTrue(result.data!!.data!!.token.isNotEmpty())
    }

    @Test
    fun wrongPasswordShowsTheServersMessage() {
        val result = login("salah")
        assertEquals(ApiResult.Status.ERROR, result.status)
        assertTrue(result.message!!.isNotBlank())
    }

    @Test
    fun storedTokenIsSentAndAbsentTokenIsUnauthorized() {
        val koin = GlobalContext.get()
        val orders = koin.get<ProfileRemoteDataSource>()
        val anonymous = runBlocking { orders.getResult { orders.pickupOrderListCall("", "") } }
        assertEquals(ApiResult.Status.UNAUTHORIZED, anonymous.status)

        val session = login("rahasia123").data!!.data!!
        koin.get<SessionCache>().save(Session(session.token, session.refreshToken))
        val list = runBlocking { orders.getResult { orders.pickupOrderListCall("", "") } }
        assertEquals(ApiResult.Status.SUCCESS, list.status)
        assertTrue(list.data!!.data!!.content!!.isNotEmpty())
    }
}
