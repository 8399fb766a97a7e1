/*
 * Applies the outcome of a cancel request to CancelSubmitActivity, hiding the loading indicator
 * first on every path except showLoading. It then shows an error, a dialog or a session-expired
 * notice, or uploads an image. A successful "cancel" action reads the file path from the view
 * model's note flow, so that value must be set before success arrives.
 */
package app.cancel

import api.Callback
import app.dialogs.BaseConfirmationDialog
import app.dialogs.CancelableDialogListener
import deliveryman.indopaket.android.R
import deliveryman.indopaket.android.ui.submit_cancel.CancelSubmitActivity
import java.io.File

class CancelSubmitCallback2(private val activity: CancelSubmitActivity, private val action: String) : Callback<Any?> {

    fun showError(message: String?) {
        activity.hideLoading()
        // Being outside the cancel radius gets a dialog instead of a plain message
        if (message == "Anda harus berada di sekitar lokasi pembatalan untuk dapat melakukan konfirmasi pembatalan pesanan.") {
            val dialog = BaseConfirmationDialog(activity)
            dialog.listener = DismissListener(dialog)
            dialog.setLabelsWithText(
                R.string.cancel_outside_radius, R.string.btn_close,
                "Anda harus berada di sekitar lokasi pembatalan untuk dapat melakukan konfirmasi pembatalan pesanan."
            )
        } else {
            activity.showTitle(message)
        }
    }

    fun showLoading() {
        activity.showLoading(R.string.please_wait)
    }

    override fun success(data: Any?) {
        activity.hideLoading()
        if (action == "cancel") {
            val path = activity.viewModel.note.value
            // A null path skips the upload without any message.
            if (path != null) {
                activity.uploadImage(File(path))
            }
        }
    }

    fun onDismissed() {
        activity.hideLoading()
        activity.showSessionExpired()
    }

    class DismissListener(private val dialog: BaseConfirmationDialog) :
        CancelableDialogListener {
        override fun onConfirm() {
            dialog.dismiss()
        }
    }
}
