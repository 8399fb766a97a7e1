package app.listeners2

import android.view.View
import app.dialogs.ConfirmationDialog
import deliveryman.indopaket.android.databinding.ActivityRegisterBinding
import deliveryman.indopaket.android.ui.auth.register.EmailCheckCallback
import deliveryman.indopaket.android.ui.auth.register.RegisterActivity

/**
 * Click listener of the registration form; [kind] picks the branch. Kind 3 ([first] the form's
 * binding, [second] the RegisterActivity) asks the courier to confirm the typed e-mail before it
 * is checked; an empty field is marked as an error instead.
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
        }
    }
}
