/*
 * Applies each folding feature to the listener's view: it stores the feature, begins a 300 ms
 * bounds transition on the view and requests a new layout, so the change animates. Nothing happens
 * while the observer has no listener, and a listener that is not a FoldingLayoutListener fails the
 * cast.
 */
package app.slidingpane

import androidx.window.layout.FoldingFeature
import app.animation.InterpolatorFactory
import app.transition.AnimatedTransition
import app.transition.BoundsTransition
import app.transition.TransitionRunner
import kotlinx.coroutines.flow.FlowCollector

class LayoutStateCollector(
    private val observer: FoldingFeatureObserver
): FlowCollector<FoldingFeature> {
    override suspend fun emit(feature: FoldingFeature) {
        observer.listener?.run {
            val listener = this as FoldingLayoutListener
            listener.view.apply {
                foldingFeature = feature
                // Animate the relayout caused by the new fold state
                val transition: AnimatedTransition = BoundsTransition()
                transition.duration = 300L
                transition.interpolator = InterpolatorFactory.createPath(0.2f, 0.0f, 0.0f, 1.0f)
                TransitionRunner.beginDelayed(this, transition)
                requestLayout()
            }
        }
    }
}
