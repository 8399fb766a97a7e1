/*
 * Launches the app end to end against a locally started backend, whose address is written into
 * NetworkConfig before any screen exists. It builds SplashActivity from the launcher intent. Then,
 * for five seconds, it idles the main looper and builds each activity the app starts, so activity
 * ends as the last screen reached. That screen's visible texts are printed and its decor view is
 * drawn into a PNG under target; Koin and the backend are stopped last.
 */
package deliveryman.indopaket.android.start

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendStandIn
import com.google.firebase.provider.FirebaseInitProvider
import deliveryman.indopaket.android.ui.splash.SplashActivity
import network.NetworkConfig
import deliveryman.indopaket.android.AppWithBackend
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File

/**
 * The start command (README): starts the backend stand-in, points the app at it, launches the
 * launcher activity as Android would, follows the screens it opens, then prints the screen that
 * shows with its visible texts and writes target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val backend = BackendStandIn()
        // The base URL is set before any activity is built, so the screens created afterwards talk
        // to the local backend.
        NetworkConfig.baseUrlApi = backend.start()
        val app = RuntimeEnvironment.getApplication()
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "deliveryman.indopaket.android.firebaseinitprovider")
        AppWithBackend.bindLocationService()
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // The activity is built with the real launcher intent, so the splash screen sees the same
        // intent a home-screen launch would give it.
        var activity: android.app.Activity = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get()
        val end = System.currentTimeMillis() + 5_000
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            val next = shadowOf(app).nextStartedActivity
            if (next != null) {
                @Suppress("UNCHECKED_CAST")
                val type = Class.forName(next.component!!.className) as Class<android.app.Activity>
                activity = Robolectric.buildActivity(type, next).setup().get()
            }
            Thread.sleep(50)
        }
        val root = activity.window.decorView
        println("Screen: ${activity.javaClass.simpleName}")
        texts(root).forEach { println("  $it") }
        // coerceAtLeast(1) keeps createBitmap from throwing when the view reports zero width or
        // height.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target").mkdirs()
        File("target/start-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Wrote target/start-screen.png")
        stopKoin()
        backend.stop()
    }

    private fun texts(view: View): List<String> = when {
        // Any view that is not VISIBLE, INVISIBLE ones included, is skipped together with all of
        // its children.
        view.visibility != View.VISIBLE -> emptyList()
        // A TextView gives its text, or, when the text is blank, its hint in brackets; for
        // example, an empty field hinted Email yields "[Email]". Blank values are dropped.
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() }) +
            listOfNotNull(view.hint?.toString()?.takeIf { it.isNotBlank() && view.text.isNullOrBlank() }?.let { "[$it]" })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
