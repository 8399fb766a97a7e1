/*
 * Opens PrivacyPolicyActivity with no backend rule and checks that its WebView loaded an https
 * URL. Koin is stopped after the test so the next test's application can start it again.
 */
package deliveryman.indopaket.android.profile

import com.google.firebase.provider.FirebaseInitProvider
import deliveryman.indopaket.android.ui.policy.PrivacyPolicyActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The privacy-policy screen opens the policy page in its WebView.
 */
@RunWith(RobolectricTestRunner::class)
class PrivacyPolicyTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun policyPageLoadsInTheWebView() {
        // Registers Firebase's init provider under the app's authority before the screen is built.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "deliveryman.indopaket.android.firebaseinitprovider")
        val screen = Robolectric.buildActivity(PrivacyPolicyActivity::class.java).setup().get()
        // Only the scheme is checked, so any https page passes.
        assertTrue(shadowOf(screen.bindingPopup.webView).lastLoadedUrl.startsWith("https://"))
    }
}
