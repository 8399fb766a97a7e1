/*
 * Confirmation-dialog actions for submitting a cancellation. Cancel only closes the dialog.
 * Confirm closes it, then picks the submit path from viewModel.orderId.
 */
package app.cancel

import app.dialogs.ActionCallback as ConfirmationCallback
import app.dialogs.ConfirmationDialog
import deliveryman.indopaket.android.ui.submit_cancel.CancelSubmitActivity
import java.io.File

class CancelSubmitButtonCallback(
    private val presenter: ConfirmationDialog,
    private val activity: CancelSubmitActivity
) : ConfirmationCallback {
    override fun onCancel() {
        presenter.dismiss()
    }

    override fun onConfirm() {
        presenter.dismiss()
        activity.run {
            val orderType = viewModel.orderId
            // For PICKING_UP or READY_TO_DELIVER, the photo path stored in viewModel.note is
            // uploaded. If no path has been stored yet, nothing is sent.
            when (orderType) {
                "PICKING_UP", "READY_TO_DELIVER" -> {
                    val path = viewModel.note.value
                    if (path != null) {
                        uploadImage(File(path))
                    }
                }
                else -> {
                    // Any other value goes through a driver-location check with action "cancel".
                    // The null check comes first so that the !! below holds, and nothing is sent
                    // when no order is selected.
                    if (viewModel.selectedOrder?.orderId != null) {
                        validateDriverLocation(
                            action = "cancel",
                            orderId = viewModel.selectedOrder?.orderId!!,
                            reasonId = viewModel.selectedReasonId.value
                        )
                    }
                }
            }
        }
    }
}
