/*
 * Holds the state shared by the folding-feature pipeline: the window info tracker that supplies
 * layout updates, an executor, an optional job and an optional layout listener. getFoldingFeature
 * returns the first FoldingFeature among a layout's display features, or null when there is none.
 */
package app.slidingpane

import androidx.window.layout.FoldingFeature
import androidx.window.layout.WindowInfoTracker
import androidx.window.layout.WindowLayoutInfo
import androidx.window.layout.x_2
import java.util.concurrent.Executor
import kotlinx.coroutines.Job

class FoldingFeatureObserver(
    infoTracker: x_2,
    val executor:Executor
) {
    val infoTracker: WindowInfoTracker = infoTracker
    var job: Job? = null
    interface LayoutListener
    var listener: LayoutListener? = null

    // First folding feature among the window's display features, if any
    internal fun getFoldingFeature(windowLayoutInfo: WindowLayoutInfo): FoldingFeature? {
        return windowLayoutInfo.displayFeatures
            .filterIsInstance<FoldingFeature>()
            .firstOrNull()
    }
}
