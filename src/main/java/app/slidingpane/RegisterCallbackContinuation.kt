/*
 * Connects one activity's window layout updates through FoldingFeatureFlow to
 * LayoutStateCollector; run suspends for as long as that collection lasts.
 */
package app.slidingpane

import android.app.Activity
import kotlinx.coroutines.flow.e

class RegisterCallbackContinuation(
    private val observer: FoldingFeatureObserver,
    private val activity: Activity
) {

    suspend fun run() {
        val windowLayout = observer.infoTracker.windowLayoutInfo(activity)
        e.c(FoldingFeatureFlow(windowLayout, observer)).collect(LayoutStateCollector(observer))
    }
}
