/*
 * Launches the activity's return-photo permission launcher with the given permissions when
 * invoked.
 */
package deliveryman.indopaket.android.ui.inreturn.confirmation

class CameraPermissionRequest(
    private val activity: ReturnConfirmationActivity,
    private val permissions: Array<String>
) : () -> Unit {
    override fun invoke() {
        activity.returnPermissionLauncher.launch(permissions)
    }
}
