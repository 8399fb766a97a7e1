package app.returnconfirm

import android.view.View
import deliveryman.indopaket.android.ui.inreturn.confirmation.ReturnConfirmationActivity

/**
 * Return barcode step of the return confirmation: action 0 (the return barcode card) opens the
 * return barcode sheet; any other action (the sheet's positive button) marks the returned items as
 * handed over and closes the sheet.
 */
class ReturnSelectClickListener(
    private val activity: ReturnConfirmationActivity,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> activity.showReturnDialog(RETURN_DIALOG)
            else -> {
                activity.viewModel.updateReturnConfirmed(true)
                activity.bottomSheetDialog?.dismiss()
            }
        }
    }

    companion object {
        /**
         * The dialog type of the returned-items sheet in ReturnConfirmationActivity.showReturnDialog.
         */
        const val RETURN_DIALOG = 13534
    }
}
