/*
 * Opens the profile edit screen from a confirmation dialog. Confirming or dismissing starts
 * HomeProfileEditActivity from the fragment's activity and then closes the dialog.
 */
package app.orders

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.dialogs.BaseConfirmationDialog
import app.dialogs.CancelableDialogListener
import deliveryman.indopaket.android.ui.home.home.AllocatingOrderFragment
import deliveryman.indopaket.android.ui.home.profile.edit.HomeProfileEditActivity

class ProfileEditClickListener(private val dialog: BaseConfirmationDialog, private val fragment: AllocatingOrderFragment) :
    CancelableDialogListener {
    override fun onConfirm() = onDismissConfirm()

    override fun onDismissConfirm() {
        // The cast throws ClassCastException if the host activity is not an AppCompatActivity.
        val activity = fragment.requireActivity() as AppCompatActivity
        ContextCompat.startActivity(
            activity,
            Intent(activity, HomeProfileEditActivity::class.java),
            null
        )
        dialog.dismiss()
    }
}
