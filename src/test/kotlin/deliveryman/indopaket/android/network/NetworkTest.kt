/*
 * Calls the remote layer straight from the Koin graph that the AppWithBackend rule sets up. It
 * checks how the result wrapper reports a login with the right password and with a wrong one, and
 * a call made with and without a stored session. Logins go through the rule. The last test takes
 * ProfileRemoteDataSource and SessionCache from GlobalContext, so the token it saves is the one
 * the data source then reads.
 */
package deliveryman.indopaket.android.network

import deliveryman.indopaket.android.AppWithBackend
import org.junit.Rule
import app.model.Session
import app.remote.ProfileRemoteDataSource
import app.remote.pickupOrderListCall
import app.result.ApiResult
import app.storage.SessionCache
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/**
 * The remote layer as the App's Koin graph builds it, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class NetworkTest {

    @get:Rule
    val app = AppWithBackend()

    private fun login(password: String) = app.login(password)

    @Test
    fun loginWithTheRightPasswordGivesTokens() {
        val result = login("rahasia123")
        assertEquals(ApiResult.Status.SUCCESS, result.status)
        // A successful login carries its token two wrappers deep: the result's data, then the
        // response's data.
        assertTrue(result.data!!.data!!.token.isNotEmpty())
    }

    @Test
    fun wrongPasswordShowsTheServersMessage() {
        val result = login("salah")
        assertEquals(ApiResult.Status.ERROR, result.status)
        // Only checks that a message is present, not its wording.
        assertTrue(result.message!!.isNotBlank())
    }

    @Test
    fun storedTokenIsSentAndAbsentTokenIsUnauthorized() {
        val koin = GlobalContext.get()
        val orders = koin.get<ProfileRemoteDataSource>()
        // No session is stored yet, so the call goes out without a token and the wrapper reports
        // UNAUTHORIZED.
        val anonymous = runBlocking { orders.getResult { orders.pickupOrderListCall("", "") } }
        assertEquals(ApiResult.Status.UNAUTHORIZED, anonymous.status)

        val session = login("rahasia123").data!!.data!!
        // Saving into the cache instance the graph shares with the data source makes the next
        // identical call carry the token and succeed.
        koin.get<SessionCache>().save(Session(session.token, session.refreshToken))
        val list = runBlocking { orders.getResult { orders.pickupOrderListCall("", "") } }
        assertEquals(ApiResult.Status.SUCCESS, list.status)
        assertTrue(list.data!!.data!!.content!!.isNotEmpty())
    }
}
