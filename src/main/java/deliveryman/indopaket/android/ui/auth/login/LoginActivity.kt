/*
 * setupView2 decides the path: it either forwards to Home at once, or wires the form, observes the
 * view model's login result and offers the location disclosure. login validates the fields locally
 * and sends e-mail, password and the device's ANDROID_ID through LoginViewModel. The observer
 * turns LOADING, SUCCESS and failure into the loading overlay, navigation or the inline error
 * text. The disclosure sheet, the permission launcher and the settings alert form a chain: an
 * agreed sheet leads to the system request, and any refusal leads to the settings prompt.
 */
package deliveryman.indopaket.android.ui.auth.login

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import app.result.ApiResult
import app.storage.SessionCache
import app.textinput.endicon.DelegatingClickListener2
import app.ui.PopupActivity
import app.ui.listeners.CancelDialogListener
import app.ui.listeners.LoginCheckedChangeListener
import app.ui.listeners.LoginClickListener
import app.ui.listeners.PermissionDialogListener
import binding.LoginBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import deliveryman.indopaket.android.R
import deliveryman.indopaket.android.databinding.ActivityLoginBinding
import deliveryman.indopaket.android.ui.home.HomeActivity
import login.LoginViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The session gateway and login screen: with a stored session it goes on to Home; otherwise, or
 * when [start] asks for a sign-in (after a password reset, a cancelled registration), it
 * asks for e-mail and password, logs in and then goes to Home. The location disclosure sheet comes
 * before the location permission request.
 */
class LoginActivity : PopupActivity<ActivityLoginBinding>() {

    private val loginViewModel: LoginViewModel by viewModel()
    private val sessionCache: SessionCache by inject()

    /**
     * Plain public field. It is null until showPermissionSheet builds the sheet, and it stays null
     * when every location permission was already granted.
     */
    @JvmField
    var permissionDialog: BottomSheetDialog? = null

    @JvmField
    var bottomSheetBinding: LoginBinding? = null

    /**
     * Registered as a property initializer because activity result launchers must be registered
     * before the activity is started. One refused permission among the results is enough to open
     * the settings prompt.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { granted ->
            if (granted.values.any { !it }) showPermissionSettings()
        }

    override fun getPopupInflater(): (LayoutInflater) -> ActivityLoginBinding = ActivityLoginBinding::inflate

    override fun setupView2() {
        // The SIGN_IN extra wins over a stored session, so start always shows the form. Returning
        // early skips every listener and the permission sheet.
        if (!intent.getBooleanExtra(SIGN_IN, false) && sessionCache.getCached() != null) {
            openHome()
            return
        }
        bindingPopup.tvForgotPassword.setOnClickListener(LoginClickListener(this, 0))
        bindingPopup.tvRegister.setOnClickListener(DelegatingClickListener2(2, this))
        bindingPopup.tvLogin.setOnClickListener { login() }
        loginViewModel.loginResult.observe(this) { result ->
            when (result.status) {
                ApiResult.Status.LOADING -> showLoading(R.string.loading)
                ApiResult.Status.SUCCESS -> {
                    hideLoading()
                    openHome()
                }
                else -> {
                    hideLoading()
                    // A failure without a message falls back to the generic system error text.
                    showLoginError(result.message ?: getString(R.string.err_system))
                }
            }
        }
        showPermissionSheet()
    }

    private fun login() {
        hideKeyboard()
        // Only the e-mail is trimmed. An e-mail of spaces counts as empty, while a password of
        // spaces passes this check and is sent as typed.
        val email = bindingPopup.edtEmail.text.trim()
        val password = bindingPopup.edtPassword.text
        if (email.isEmpty() || password.isEmpty()) {
            showLoginError(getString(R.string.login_empty_field))
            return
        }
        bindingPopup.tvError.visibility = View.GONE
        // ANDROID_ID serves as the device token; if the lookup returns null, an empty token is
        // sent.
        val deviceToken = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID) ?: ""
        loginViewModel.login(email, password, deviceToken)
    }

    private fun showLoginError(message: String) {
        bindingPopup.tvError.text = message
        bindingPopup.tvError.visibility = View.VISIBLE
    }

    private fun openHome() {
        startActivity(Intent(this, HomeActivity::class.java))
        // finish removes the login screen, so pressing back from Home does not return to it.
        finish()
    }

    /** The prominent disclosure: agreeing enables the button, which closes the sheet and asks. */
    private fun showPermissionSheet() {
        if (LOCATION_PERMISSIONS.all {
                ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED
            }) return
        val sheetBinding = LoginBinding.inflate(layoutInflater)
        bottomSheetBinding = sheetBinding
        sheetBinding.submitButton.isEnabled = false
        sheetBinding.cbAgree.setOnCheckedChangeListener(LoginCheckedChangeListener(this))
        sheetBinding.submitButton.setOnClickListener(LoginClickListener(this, 1))
        permissionDialog = BottomSheetDialog(this).apply {
            setContentView(sheetBinding.root)
            // With cancelling by the user switched off, this listener runs only when the dialog is
            // cancelled from code. It asks for the permissions only if the agreement box is ticked
            // at that moment.
            setCancelable(false)
            setOnCancelListener {
                if (sheetBinding.cbAgree.isChecked) permissionLauncher.launch(LOCATION_PERMISSIONS)
            }
            show()
        }
    }

    private fun showPermissionSettings() {
        AlertDialog.Builder(this)
            .setTitle(R.string.permission_title)
            .setMessage(R.string.permission_denied_message)
            .setPositiveButton(R.string.btn_setting, PermissionDialogListener(0, this))
            .setNegativeButton(R.string.btn_cancel, CancelDialogListener())
            .show()
    }

    companion object {
        private const val SIGN_IN = "signIn"

        private val LOCATION_PERMISSIONS = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )

        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, LoginActivity::class.java).apply {
                // CLEAR_TASK with NEW_TASK empties the current task, leaving the login screen as
                // its only activity.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra(SIGN_IN, true)
            })
        }
    }
}
