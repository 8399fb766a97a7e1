package pickup.confirmation.callbacks

import android.view.View
import deliveryman.indopaket.android.ui.pickup.confirmation.PickupConfirmationActivity

/**
 * Toggles the selection card visual state and enables/disables the
 * confirm button that matches the current mode.
 *
 * @param activity The hosting pickup confirmation activity.
 */
class SelectionStateHandler(
    private val activity: PickupConfirmationActivity
) : ((Boolean) -> Unit) {

    /**
     * Updates the selection UI to reflect the given state.
     *
     * @param isSelected `true` to mark the card selected and show the selected icon;
     *                   `false` to show the unselected icon.
     */
    override fun invoke(isSelected: Boolean) {
        activity.bindingPopup.selectionCard.isSelected = isSelected
        // Exactly one of the two icons is visible for either value.
        activity.bindingPopup.unselectedIcon.visibility = if (isSelected) View.GONE else View.VISIBLE
        activity.bindingPopup.selectedIcon.visibility = if (isSelected) View.VISIBLE else View.GONE

        // Only the button for the current mode changes; the other button keeps its previous
        // enabled state.
        if (activity.viewModel.isPrimaryMode.value) {
            activity.bindingPopup.primaryConfirmButton.isEnabled = isSelected
        } else {
            activity.bindingPopup.secondaryConfirmButton.isEnabled = isSelected
        }
    }
}
