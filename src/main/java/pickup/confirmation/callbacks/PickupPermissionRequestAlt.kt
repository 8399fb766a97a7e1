package pickup.confirmation.callbacks

import deliveryman.indopaket.android.ui.pickup.confirmation.PickupConfirmationActivity

/**
 * Launches the secondary gallery launcher for the payment photo.
 *
 * @param activity The hosting pickup confirmation activity.
 * @param permissions The permissions to pass to the secondary gallery launcher.
 */
class PickupPermissionRequestAlt(
    private val activity: PickupConfirmationActivity,
    private val permissions: Array<String>
) : (() -> Unit) {
    /**
     * Uses secondaryGalleryLauncher, so this request belongs to the payment photo flow rather than
     * the primary one.
     */
    override fun invoke() = activity.secondaryGalleryLauncher.launch(permissions)
}
