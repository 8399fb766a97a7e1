/*
 * Binds the view model's selection and barcode flows to their popup collectors while the activity
 * is at least started.
 */
package pickup.confirmation.callbacks

import deliveryman.indopaket.android.ui.pickup.confirmation.PickupConfirmationActivity
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SetupObserverCoroutine(
    private val activity: PickupConfirmationActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = observe()

    /**
     * repeatOnLifecycle starts the block on each entry to STARTED and cancels it when the activity
     * drops below that state.
     */
    suspend fun observe() = activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // Each collect suspends indefinitely, so each one runs in its own launch and the second is
        // not blocked.
        launch { activity.viewModel.selectedFlow.collect(SelectedStateCollector(activity)) }
        launch { activity.viewModel.isBarcodeFlow.collect(MethodLabelCollector(activity)) }
    }
}
