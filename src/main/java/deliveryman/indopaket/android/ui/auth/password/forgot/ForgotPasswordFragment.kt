/*
 * Fragment version of the forgot-password popup, built on PopupFragment. It supplies a title from
 * a string resource and the binding inflater. It also sets an empty click listener on the send
 * button. processError shows an ErrorDialog whose confirm button, for the session-expired code
 * only, also navigates back.
 */
package deliveryman.indopaket.android.ui.auth.password.forgot

import android.view.LayoutInflater
import deliveryman.indopaket.android.R
import deliveryman.indopaket.android.databinding.FragmentForgotPasswordBinding
import deliveryman.indopaket.android.ui.base.PopupFragment
import app.dialogs.CancelableDialogListener
import dialogs.ErrorDialog
import forgotpassword.ForgotPasswordViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ForgotPasswordFragment : PopupFragment<FragmentForgotPasswordBinding>() {

    private val viewModel: ForgotPasswordViewModel by viewModel()

    /**
     * requireContext() throws if the fragment is not attached, so the title can only be read while
     * it is attached.
     */
    override fun getTitle(): String
        = requireContext().getString(R.string.forgot_password_title)

    override val bindingInflater2: (LayoutInflater) -> FragmentForgotPasswordBinding
        get() = FragmentForgotPasswordBinding::inflate

    override fun onPopupReady() {
        bindingPopup.tvSendEMail.setOnClickListener { }
    }

    private fun processError(titleRes: Int, message: String?, code: Int) {
        val dialog = ErrorDialog(requireContext())
        dialog.listener = object : CancelableDialogListener {
            fun onCancel() {
                dialog.dismiss()
            }

            override fun onConfirm() {
                dialog.dismiss()
                // Any other code only closes the dialog, so the user stays on this screen.
                if (code == ErrorDialog.CODE_SESSION_EXPIRED) {
                    sessionExpired()
                }
            }
        }
        dialog.show(titleRes, code, message)
    }

    private fun sessionExpired() {
        navigateBack()
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
