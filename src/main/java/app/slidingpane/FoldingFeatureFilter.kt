/*
 * Passes on the first folding feature of each window layout update, as found by the observer, and
 * skips updates that contain none.
 */
package app.slidingpane

import androidx.window.layout.FoldingFeature
import androidx.window.layout.WindowLayoutInfo
import kotlinx.coroutines.flow.FlowCollector

class FoldingFeatureFilter(
    private val downstream: FlowCollector<FoldingFeature>,
    private val observer: FoldingFeatureObserver
) : FlowCollector<WindowLayoutInfo> {
    override suspend fun emit(value: WindowLayoutInfo) {
        val feature = observer.getFoldingFeature(value)
        if (feature != null) {
            downstream.emit(feature)
        }
    }
}
