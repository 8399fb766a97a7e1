/*
 * Retry action that passes errorMessages to the activity's permissionLauncher again.
 */
package app.cancel

import deliveryman.indopaket.android.ui.submit_cancel.CancelSubmitActivity

class CancelSubmitRetryAction(private val activity: CancelSubmitActivity, private val errorMessages: Array<String>) : () -> Unit {
    override fun invoke() {
        activity.permissionLauncher.launch(errorMessages)
    }
}
