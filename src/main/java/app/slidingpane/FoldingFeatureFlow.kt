/*
 * A cold flow of folding features: each collection collects the layout source afresh through
 * FoldingFeatureFilter, so only updates that contain a fold reach the collector.
 */
package app.slidingpane

import androidx.window.layout.FoldingFeature
import androidx.window.layout.WindowLayoutInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FoldingFeatureFlow(
    private val source: Flow<WindowLayoutInfo>,
    private val observer: FoldingFeatureObserver
) : Flow<FoldingFeature> {

    override suspend fun collect(collector: FlowCollector<FoldingFeature>) {
        source.collect(FoldingFeatureFilter(collector, observer))
    }
}
