package deliveryman.indopaket.android.ui.inreturn.confirmation

/**
 * When invoked, requests the given permissions through the cash-photo launcher.
 */
class RequestPermissionsAlt(
    private val activity: ReturnConfirmationActivity,
    private val permissions: Array<String>
) : () -> Unit {
    override fun invoke() = activity.cashPermissionLauncher.launch(permissions)
}
