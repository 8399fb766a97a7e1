/*
 * Handles the outcome of a request made from the delivery confirmation screen. On success for the
 * "delivery" type it continues confirmation when a location is known: it uploads the signature
 * file if one exists, or confirms without one. When no location is known it asks for the location
 * to be captured again. A specific radius error opens a closable dialog, other errors become the
 * title, and the session-expired path goes through onLoading.
 */
package deliveryman.indopaket.android.ui.indelivery.confirmation

import app.dialogs.BaseConfirmationDialog
import app.dialogs.CancelableDialogListener
import deliveryman.indopaket.android.R
import java.io.File
import api.Callback

class InDeliveryConfirmationCallback(
    private val activity: InDeliveryConfirmationActivity,
    private val deliveryType: String
) : Callback<Any> {

    override fun success(payload: Any?) {
        val field = activity
        field.hideLoading()

        // For any other deliveryType, success only hides the loading state.
        if (deliveryType == "delivery") {
            // The `!!` makes a set hasNetworkLocation value a precondition when no lat/lng is
            // present; an unset value throws.
            if (field.isLatLngNotNull() || field.popupViewModel.hasNetworkLocation.value!!) {
                when {
                    // A non-empty signature path is uploaded as a file; an empty string skips the
                    // upload and confirms with nulls.
                    field.popupViewModel.inputSignature.value!!.isNotEmpty() -> field.uploadPhoto(
                        File(
                            field.popupViewModel.inputSignature.value!!
                        )
                    )
                    else -> field.confirmDeliver(null, null)
                }
            } else {
                field.showRecaptureLocationDialog()
            }
        }
    }

    fun showError(errorMessage: String) {
        val field = activity
        field.hideLoading()

        when (errorMessage) {
            "Anda harus berada di sekitar lokasi pengiriman untuk dapat melakukan konfirmasi pengiriman pesanan." -> {
                val dialog = BaseConfirmationDialog(field)
                // The listener lets the dialog's confirm button close it; the server message is
                // passed as the dialog text.
                dialog.listener = RadiusDialogListener(dialog)
                dialog.setLabelsWithText(R.string.delivery_outside_radius, R.string.btn_close, errorMessage)
            }
            else ->
                field.showTitle(errorMessage)
        }
    }

    fun onLoading() {
        val field = activity
        field.hideLoading()
        // This method hides loading and then shows the session-expired state, which unauthorized
        // relies on.
        field.showSessionExpired()
    }

    fun error(message: String?) {
        showError(message ?: activity.getString(R.string.err_unknown))
    }

    /**
     * The session has expired: back to the login (through onLoading's session-expired path).
     */
    fun unauthorized() {
        onLoading()
    }

    class RadiusDialogListener(private val dialog: BaseConfirmationDialog) :
        CancelableDialogListener {

        override fun onConfirm() {
            dialog.dismiss()
        }
    }
}
