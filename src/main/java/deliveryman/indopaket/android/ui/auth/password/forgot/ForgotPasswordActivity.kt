/*
 * Popup screen for requesting a password reset by e-mail. The send button gets a ClickHandler
 * built from the root view, the e-mail field and the button, along with this activity.
 * ForgotPasswordDialogListener, the nested confirmation listener, calls checkEmail with the typed
 * address. checkEmail first hides the keyboard and then observes the request flow. A success
 * result goes to ForgotPasswordCallback, an error to an ErrorDialog, and a loading result shows
 * the wait message.
 */
package deliveryman.indopaket.android.ui.auth.password.forgot

import android.view.LayoutInflater
import androidx.lifecycle.asLiveData
import app.result.ApiResult.Status as ResultStatus
import deliveryman.indopaket.android.R
import deliveryman.indopaket.android.databinding.ActivityForgotPasswordBinding
import app.dialogs.BaseConfirmationDialog
import app.dialogs.CancelableDialogListener
import app.dialogs.ActionCallback
import app.dialogs.ConfirmationDialog
import binding.OutlinedInputBinding
import dialogs.ErrorDialog
import forgotpassword.ClickHandler
import forgotpassword.ForgotPasswordCallback
import forgotpassword.ForgotPasswordViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.PopupActivity

class ForgotPasswordActivity : PopupActivity<ActivityForgotPasswordBinding>() {
    private val viewModel: ForgotPasswordViewModel by viewModel()

    override fun getPopupInflater(): (LayoutInflater) -> ActivityForgotPasswordBinding =
        ActivityForgotPasswordBinding::inflate

    override fun setupView2() {
        with(bindingPopup) {
            // The 0 and the three views are passed to ClickHandler as they are; the activity is
            // passed so the handler can call back into this screen.
            tvSendEMail.setOnClickListener(ClickHandler(0, OutlinedInputBinding(rootView, edtEmail, tvSendEMail), this@ForgotPasswordActivity))
        }
    }

    private fun checkEmail(email: String) {
        prepareRequest()
        // Each call starts a new request: the flow is turned into LiveData observed with this
        // activity as owner, so results stop arriving once the activity is destroyed.
        viewModel.authUseCase.requestForgot(email).asLiveData().observe(this) { result ->
            when (result.status) {
                ResultStatus.SUCCESS -> {
                    // Loading is not hidden on this branch; the result data goes straight to a new
                    // ForgotPasswordCallback built on this activity.
                    ForgotPasswordCallback(this).success(result.data)
                }
                ResultStatus.ERROR -> {
                    hideLoading()
                    // Errors keep the user on this screen and show the server's
                    // message. Either dialog button only closes the dialog.
                    processError(R.string.forgot_password_title, result.message, R.string.btn_close)
                }
                ResultStatus.LOADING -> showLoading(R.string.please_wait)
                else -> hideLoading()
            }
        }
    }

    /**
     * Each call builds a fresh ErrorDialog. The third argument is passed to show() as its code,
     * and the caller here fills it with a button text resource.
     */
    fun processError(titleRes: Int, message: String?, code: Int) {
        val dialog = ErrorDialog(this)
        dialog.listener = object : CancelableDialogListener {
            fun onCancel() {
                dialog.dismiss()
            }

            override fun onConfirm() {
                dialog.dismiss()
            }
        }
        dialog.show(titleRes, code, message)
    }

    /**
     * Runs before every e-mail check: the keyboard is put away so the wait message and any error
     * dialog are in view.
     */
    private fun prepareRequest() {
        hideKeyboard()
    }

    /**
     * Listener of the e-mail confirmation dialog: confirming checks the typed e-mail, and both
     * buttons close the dialog.
     */
    class ForgotPasswordDialogListener(
        private val dialog: ConfirmationDialog,
        private val activity: ForgotPasswordActivity,
        private val binding: OutlinedInputBinding,
    ) : ActionCallback {
        override fun onConfirm() {
            // The e-mail is read from the field when the user confirms, so edits made while the
            // dialog was open are included; the dialog is closed after the request has started.
            activity.checkEmail(binding.input.text)
            dialog.dismiss()
        }

        override fun onCancel() {
            dialog.dismiss()
        }
    }

    companion object
}
