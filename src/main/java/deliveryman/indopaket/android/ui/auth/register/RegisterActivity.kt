/*
 * Runs the registration form in a popup activity. A click on the send-email text goes to a
 * ClickHandler. checkEmail hides the keyboard and observes the registration use case's status for
 * the e-mail, and each value is dispatched to RegisterStateHandler. processError opens an
 * ErrorDialog whose listener is built from the error code, so the code decides what the dialog's
 * button does.
 */
package deliveryman.indopaket.android.ui.auth.register

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import androidx.lifecycle.asLiveData
import app.ui.PopupActivity
import app.ui.callbacks.ChangedObserver as ValueObserverDispatch
import deliveryman.indopaket.android.databinding.ActivityRegisterBinding
import dialogs.ErrorDialog
import app.listeners2.ClickHandler
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.register.RegisterDialogAction as RegisterErrorCallback
import app.register.RegisterStateHandler
import app.register.RegisterViewModel

class RegisterActivity : PopupActivity<ActivityRegisterBinding>() {
    override fun getPopupInflater(): (LayoutInflater) -> ActivityRegisterBinding =
        RegisterActivityBindingInflater

    override fun setupView2() {
        popupBinding2 = bindingPopup
        val binding = bindingPopup
        binding.tvSendEMail.setOnClickListener(ClickHandler(3, binding, this))

    }

    internal fun checkEmail(email: String) {
        hideKeyboard()
        // Each call adds a new observer. It is tied to this activity's lifecycle, so LiveData
        // removes it once the activity is destroyed.
        viewModel2.registrationUseCase.getStatus(email)
                .asLiveData()
                .observe(this, ValueObserverDispatch(4, RegisterStateHandler(this)))
    }

    internal fun processError(title: Int, message: String, code: Int) {
        val dialog = ErrorDialog(this)
        dialog.listener = RegisterErrorCallback(code, dialog, this)
        dialog.setContent(title, code, message)
    }

    private val viewModel2: RegisterViewModel by viewModel()
    private lateinit var popupBinding2: ActivityRegisterBinding

    /**
     * The form's binding under the name the result callback reads.
     */
    val binding4: ActivityRegisterBinding?
        get() = bindingPopup

    /**
     * An e-mail check error: the title [errorString], the server's [errorMsg] and the button
     * [buttonTextRes], which also tells the dialog's listener what the press does.
     */
    @JvmName("processErrorWithButton")
    internal fun processError(errorString: Int, errorMsg: String?, buttonTextRes: Int) {
        // A null errorMsg becomes an empty string, and the call is forwarded to the overload that
        // takes a non-null message.
        processError(errorString, errorMsg.orEmpty(), buttonTextRes)
    }

    companion object {
        /**
         * Opens registration from another screen.
         */
        fun start(activity: Activity) {
            // No extras or flags are set, so registration opens on top of the calling screen.
            activity.startActivity(Intent(activity, RegisterActivity::class.java))
        }
    }
}
