/*
 * Under Robolectric, checks that the test application is App and that the global Koin container
 * resolves both Context and Application to that same instance.
 */
package deliveryman.indopaket.android

import android.app.Application
import android.content.Context

import org.junit.After
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppTest {

    /**
     * Koin's global context outlives a single test, so it is stopped after each one.
     */
    @After
    fun tearDown() = stopKoin()

    @Test
    fun appStartsKoinWithItsOwnContext() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is App)
        val koin = GlobalContext.get()
        assertSame(app, koin.get<Context>())
        assertSame(app, koin.get<Application>())
    }
}
