/*
 * Opens QrCodeActivity with the camera permission granted and Firebase set up through its content
 * provider. It feeds a code straight into the scanner of the ScanCodeFragment it hosts, then
 * checks that the activity finishes with RESULT_OK and the code in its result intent. Koin is
 * stopped after the test so the next test can start its own.
 */
package deliveryman.indopaket.android.scan

import android.Manifest
import android.app.Activity
import com.google.firebase.provider.FirebaseInitProvider
import deliveryman.indopaket.android.R
import deliveryman.indopaket.android.ui.base.QrCodeActivity
import id.co.selnevik.edtsscreen.scancode.ScanCodeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * The scan screen returns the code its scanner reads to the screen that asked.
 */
@RunWith(RobolectricTestRunner::class)
class ScanTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun scannedCodeIsReturnedToTheCaller() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "deliveryman.indopaket.android.firebaseinitprovider")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val scan = Robolectric.buildActivity(QrCodeActivity::class.java).setup().get()
        val fragment = scan.supportFragmentManager.findFragmentById(R.id.container) as ScanCodeFragment

        fragment.codeScanner.decode("AWB-0001")
        // The main looper is idled so that any work the decode posted to the main thread runs
        // before the activity's state is read.
        ShadowLooper.idleMainLooper()

        assertTrue(scan.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(scan).resultCode)
        assertEquals("AWB-0001", shadowOf(scan).resultIntent.getStringExtra(QrCodeActivity.EXTRA_DATA_QR_CODE))
    }
}
