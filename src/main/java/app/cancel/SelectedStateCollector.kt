/*
 * Mirrors each emitted validity flag onto the popup's cancel button. It sets selected and enabled
 * together, so the button works only while the flag is true.
 */
package app.cancel

import deliveryman.indopaket.android.ui.submit_cancel.CancelSubmitActivity
import kotlinx.coroutines.flow.FlowCollector

class SelectedStateCollector(private val activity: CancelSubmitActivity): FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        activity.run {
            bindingPopup.run {
                btnCancel.isSelected = value
                btnCancel.isEnabled = value
            }
        }
    }
}
