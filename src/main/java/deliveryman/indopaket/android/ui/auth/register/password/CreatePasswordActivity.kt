/*
 * Takes a new password and its confirmation from the popup and sends them to RegisterViewModel.
 * The "requestCode" intent extra picks the call: 13521 uses setPassword, and 13536 uses
 * changePassword and also switches the title to the reset wording. Each call returns a flow that
 * is collected in lifecycleScope, and each emitted ApiResult goes to a new PasswordCallback. A
 * back press is routed through a confirmation dialog whose listener is a LoginRedirectCallback.
 */
package deliveryman.indopaket.android.ui.auth.register.password

import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import app.ui.PopupActivity
import app.dialogs.ConfirmationDialog
import deliveryman.indopaket.android.R
import deliveryman.indopaket.android.databinding.ActivityCreatePasswordBinding
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel
import register.RegisterViewModel
import app.result.ApiResult
import register.PasswordCallback
import register.LoginRedirectCallback

class CreatePasswordActivity : PopupActivity<ActivityCreatePasswordBinding>() {

    override fun getPopupInflater(): (LayoutInflater) -> ActivityCreatePasswordBinding = CreatePasswordBindingInflater

    private val viewModel: RegisterViewModel by viewModel()

    override fun setupView2() {
        if (intent.getIntExtra("requestCode", 0) == 13536) {
            setTitle(getString(R.string.reset_password_title))
        }
        // The request code is read again on every click. Any other value, including the default 0
        // when the extra is missing, makes the click do nothing.
        bindingPopup.tvCreatePassword.setOnClickListener {
            val requestCode = intent.getIntExtra("requestCode", 0)
            if (requestCode == 13521) {
                setPasswordRegister()
            }
            else if (requestCode == 13536) {
                setPasswordReset()
            }
        }
    }

    private fun setPasswordRegister() {
        val confirmPassword = bindingPopup.edtConfirmPassword.text
        val password = bindingPopup.edtNewPassword.text

        // launchIn ties collection to lifecycleScope, so it is cancelled with the activity. Each
        // click starts one more collection of a new flow.
        viewModel.setPassword(password, confirmPassword)
            .onEach { processSetPassword(it) }
            .launchIn(lifecycleScope)
    }

    /**
     * The reset path reads the same two fields as registration and differs only in calling
     * changePassword.
     */
    private fun setPasswordReset() {
        val confirmPassword = bindingPopup.edtConfirmPassword.text
        val password = bindingPopup.edtNewPassword.text

        viewModel.changePassword(password, confirmPassword)
            .onEach { processSetPassword(it) }
            .launchIn(lifecycleScope)
    }

    /**
     * A fresh PasswordCallback is built for every emitted result, so nothing is carried over
     * between emissions.
     */
    fun processSetPassword(result: ApiResult<*>) {
        PasswordCallback(this).apply {
            handleResult(result)
        }
    }

    /**
     * super.onBackPressed is not called, so the back press does not itself finish this activity.
     */
    override fun onBackPressed() {
        ConfirmationDialog(this).apply {
            listener = LoginRedirectCallback(this, this@CreatePasswordActivity)
            setTexts(
                R.string.dialog_cancel_registration_title,
                R.string.dialog_cancel_registration_message,
                R.string.btn_back,
                R.string.btn_yes_cancel
            )
        }
    }

    companion object

    private object CreatePasswordBindingInflater :
        (LayoutInflater) -> ActivityCreatePasswordBinding {

        override fun invoke(layout: LayoutInflater): ActivityCreatePasswordBinding {
            return ActivityCreatePasswordBinding.inflate(layout)
        }
    }
}
