/*
 * Shows account information in a popup activity. setupView2 wires the next-step button and
 * observes the user info use case, handing each value to PopupBindingUpdater. Pressing back does
 * not leave the screen directly. It opens a confirmation dialog about cancelling registration, and
 * the imported callback handles that dialog's buttons.
 */
package deliveryman.indopaket.android.ui.auth.register.accountInfo

import app.account.DashboardViewModel
import app.account.PopupBindingUpdater
import app.account.AccountInfoActionCallback as RegistrationCancelCallback
import android.view.LayoutInflater
import androidx.lifecycle.asLiveData
import app.ui.PopupActivity
import app.ui.callbacks.ChangedObserver as ValueObserverDispatch
import app.textinput.endicon.DelegatingClickListener
import deliveryman.indopaket.android.R
import deliveryman.indopaket.android.databinding.ActivityAccountInfoBinding
import app.dialogs.ConfirmationDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

class AccountInfoActivity : PopupActivity<ActivityAccountInfoBinding>() {

    private val viewModel2: DashboardViewModel by viewModel()


    override fun setupView2() {
        bindingPopup.apply {
            tvNextStep.setOnClickListener(DelegatingClickListener(3, this@AccountInfoActivity))

            val state = viewModel2.userInfoUseCase.getUserInfo().asLiveData()
            state.observe(this@AccountInfoActivity, ValueObserverDispatch(5, PopupBindingUpdater(this@AccountInfoActivity)))

        }
    }

    /**
     * super.onBackPressed is not called, so whether the screen closes depends only on the dialog's
     * listener.
     */
    override fun onBackPressed() {

        ConfirmationDialog(this).apply {
            listener = RegistrationCancelCallback(this, this@AccountInfoActivity)
            // The texts are passed as title, message, then the back and yes-cancel button labels.
            setTexts(R.string.dialog_cancel_registration_title, R.string.dialog_cancel_registration_message, R.string.btn_back, R.string.btn_yes_cancel)
        }
    }

    override fun getPopupInflater(): (LayoutInflater) -> ActivityAccountInfoBinding =
        AccountInfoBindingInflater

    companion object
}
