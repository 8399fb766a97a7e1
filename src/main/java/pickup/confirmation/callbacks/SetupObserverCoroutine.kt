package pickup.confirmation.callbacks

import deliveryman.indopaket.android.ui.pickup.confirmation.PickupConfirmationActivity
import extensions.runWhenActive
import kotlinx.coroutines.launch

class SetupObserverCoroutine(
    private val activity: PickupConfirmationActivity
) {
    /**
     * Separate launches let both collectors run at once, since a collect call waits until its flow
     * finishes.
     */
    suspend fun observe() = runWhenActive(activity) {
        launch { activity.viewModel.selectedFlow.collect(SelectedStateCollector(activity)) }
        launch { activity.viewModel.isBarcodeFlow.collect(MethodLabelCollector(activity)) }
    }
}
