package pickup.confirmation.callbacks

import deliveryman.indopaket.android.ui.pickup.confirmation.PickupConfirmationActivity

/**
 * Launches the gallery launcher for the primary photo.
 *
 * @param activity The hosting pickup confirmation activity.
 * @param permissions The permissions to pass to the gallery launcher.
 */
class PickupPermissionRequest(
    private val activity: PickupConfirmationActivity,
    private val permissions: Array<String>
) : (() -> Unit) {
    /**
     * Uses galleryLauncher, the launcher for the primary photo, and passes the permission array to
     * it unchanged.
     */
    override fun invoke() = activity.galleryLauncher.launch(permissions)
}
