/*
 * Feeds each isCancelValid value to the cancel button through SelectedStateCollector, suspending
 * while the flow runs.
 */
package app.cancel

import deliveryman.indopaket.android.ui.submit_cancel.CancelSubmitActivity

class CancelSubmitObserverCoroutine(private val activity: CancelSubmitActivity) {
    suspend operator fun invoke() {
        activity.viewModel.isCancelValid.collect(SelectedStateCollector(activity))
    }
}
