/*
 * Applies each emitted selection state to the package photo icon.
 */
package pickup.confirmation.callbacks

import deliveryman.indopaket.android.ui.pickup.confirmation.PickupConfirmationActivity
import kotlinx.coroutines.flow.FlowCollector

class SelectedStateCollector(
    private val activity: PickupConfirmationActivity
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // The same value drives both selected and enabled, so an unselected icon also cannot be
        // tapped.
        activity.bindingPopup.ivTakePhotoPackageImage.isSelected = value
        activity.bindingPopup.ivTakePhotoPackageImage.isEnabled = value
    }
}
