package app.listeners2

import android.Manifest
import android.view.View
import alert.AlertDialogBuilder
import app.dialogs.ConfirmationDialog
import app.ui.callbacks.SettingsDialogClickListener
import deliveryman.indopaket.android.R
import deliveryman.indopaket.android.databinding.ActivityRegisterBinding
import deliveryman.indopaket.android.ui.auth.register.EmailCheckCallback
import deliveryman.indopaket.android.ui.auth.register.RegisterActivity
import deliveryman.indopaket.android.ui.inreturn.confirmation.ReturnConfirmationActivity
import deliveryman.indopaket.android.ui.inreturn.confirmation.RequestPermissionsAlt

/**
 * Shared click listener; [kind] picks the branch. Kind 3 ([first] the form's binding, [second] the
 * RegisterActivity) asks the courier to confirm the typed e-mail before it is checked; an empty
 * field is marked as an error instead. Kind 8 ([first] the ReturnConfirmationActivity, [second]
 * the permissions) is the cash photo button: it asks for the permissions through the cash-photo
 * launcher, or sends the courier to the settings dialog once the camera was refused.
 */
class ClickHandler(val kind: Int, val first: Any?, val second: Any?) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            3 -> {
                val binding = first as ActivityRegisterBinding
                val activity = second as RegisterActivity
                val email = binding.edtEmail.text
                if (email.isEmpty()) {
                    binding.edtEmail.setErrorState(true)
                    return
                }
                ConfirmationDialog(activity).apply {
                    listener = EmailCheckCallback(this, activity, binding)
                    setTitled(email)
                }
            }
            8 -> {
                val activity = first as ReturnConfirmationActivity
                @Suppress("UNCHECKED_CAST")
                val permissions = second as Array<String>
                val request = RequestPermissionsAlt(activity, permissions)
                if (activity.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                    AlertDialogBuilder(activity).apply {
                        setup()
                        setMessage(R.string.permission_setting)
                        setPositiveButton(android.R.string.ok, SettingsDialogClickListener(3, activity))
                        show()
                    }
                } else {
                    request()
                }
            }
        }
    }
}
