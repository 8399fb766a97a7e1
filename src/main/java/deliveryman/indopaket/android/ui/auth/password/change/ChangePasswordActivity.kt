/*
 * Popup screen for changing the password, built on PopupActivity with a view binding. Each of the
 * three text fields stores its text in ChangePasswordViewModel and then asks the view model
 * whether the whole form is valid. The answer reaches the submit button through the listener kept
 * in the view model's uiState. A tap on the button starts the change and follows its result: the
 * screen closes on success and shows an error dialog on failure.
 */
package deliveryman.indopaket.android.ui.auth.password.change

import android.view.LayoutInflater
import app.result.ApiResult
import app.result.ApiResult.Status as ResultStatus
import changepassword.ChangePasswordEnabledListener
import changepassword.ChangePasswordViewModel
import deliveryman.indopaket.android.R
import deliveryman.indopaket.android.databinding.ActivityChangePasswordBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.OutlinedTextDelegate
import app.ui.PopupActivity

class ChangePasswordActivity : PopupActivity<ActivityChangePasswordBinding>() {

    private val viewModel: ChangePasswordViewModel by viewModel()

    override fun getPopupInflater(): (LayoutInflater) -> ActivityChangePasswordBinding {
        return ActivityChangePasswordBinding::inflate
    }

    /**
     * Success closes the screen with RESULT_OK so the caller can tell the change went through; an
     * error keeps the screen open with the message; any status besides these three only hides the
     * loading view.
     */
    private fun processChangePassword(result: ApiResult<*>) {
        when (result.status) {
            ResultStatus.SUCCESS -> {
                hideLoading()
                setResult(RESULT_OK)
                finish()
            }
            ResultStatus.ERROR -> {
                hideLoading()
                showError(result.message)
            }
            ResultStatus.LOADING -> showLoading(R.string.please_wait)
            else -> hideLoading()
        }
    }

    override fun setupView2() {
        // The listener must be set before any field delegate fires, because the delegates reach
        // the button only through viewModel.uiState and would do nothing while it is null.
        viewModel.uiState = object : ChangePasswordEnabledListener {
            override fun onEnabledChanged(enabled: Boolean) {
                bindingPopup.tvChangePassword.isEnabled = enabled
            }
        }

        with(bindingPopup) {
            tvChangePassword.setOnClickListener {
                // Every tap calls changePassword() again and observes the LiveData it returns,
                // with this activity as lifecycle owner, so that observer is dropped when the
                // activity is destroyed.
                viewModel.changePassword().observe(this@ChangePasswordActivity) { result ->
                    processChangePassword(result)
                }
            }
            edtOldPassword.delegate = (object : OutlinedTextDelegate {
                override fun onTextChanged(text: String) {
                    viewModel.setOldPassword(text)
                    // The whole form is re-checked on every edit, so the button state depends on
                    // all three stored values, not just this field.
                    viewModel.uiState?.onEnabledChanged(viewModel.isFormValid())
                }
            })
            edtNewPassword.delegate = (object : OutlinedTextDelegate {
                override fun onTextChanged(text: String) {
                    viewModel.setNewPassword(text)
                    viewModel.uiState?.onEnabledChanged(viewModel.isFormValid())
                }
            })
            edtConfirmPassword.delegate = (object : OutlinedTextDelegate {
                override fun onTextChanged(text: String) {
                    viewModel.setConfirmPassword(text)
                    viewModel.uiState?.onEnabledChanged(viewModel.isFormValid())
                }
            })
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
