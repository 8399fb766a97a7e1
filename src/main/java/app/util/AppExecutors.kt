/*
 * Builds three execution targets once per instance. diskIO has a single thread, so disk jobs run
 * one at a time in the order they are submitted. parseIO runs up to three jobs at once, and
 * mainThreadHandler posts work to the UI thread.
 */
package app.util

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.Executors

class AppExecutors {
    val diskIO: Executor
    val parseIO: Executor
    val mainThreadHandler: Handler

    init {
        diskIO = Executors.newSingleThreadExecutor()
        parseIO = Executors.newFixedThreadPool(3)
        mainThreadHandler = Handler(Looper.getMainLooper())
    }

    companion object
}
