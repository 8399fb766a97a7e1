/*
 * Base class for the home screen's fragments. Its helpers reach into the hosting HomeActivity's
 * binding for the progress, error and toast views, and it also builds intents for links and map
 * navigation. Each view helper checks that the host is a HomeActivity and does nothing otherwise,
 * so calls made while detached are no-ops. showMockDialog sets up a confirmation whose OK stops
 * location updates and closes the app's task.
 */
package deliveryman.indopaket.android.ui.home

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import deliveryman.indopaket.android.R
import app.ui.BaseLocationActivity as BaseActivity
import deliveryman.indopaket.android.ui.base.BaseFragment
import app.dialogs.CancelableDialogListener
import app.dialogs.SimpleConfirmationDialog
import model.VehicleType

abstract class HomeBaseFragment<V : ViewBinding> : BaseFragment<V>(
) {
    fun hideProgress() {
        if (this.activity != null && this.activity is HomeActivity) {
            val activity = this.activity as HomeActivity
            activity.binding.progressView.visibility = View.GONE
        }
    }

    // Opens the link; if no app can handle it, sends the user to the WhatsApp store page
    fun openLink(message: String?) {
        // startActivity throws ActivityNotFoundException when nothing resolves the URI, and that
        // exception triggers the fallback. When the host activity is null, nothing starts and no
        // fallback runs.
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(message)
            this.activity?.startActivity(intent)
        } catch (ex: ActivityNotFoundException) {
            val requireContext = requireContext()
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + "com.whatsapp")
            )
            // NO_HISTORY keeps the store page off the back stack, and MULTIPLE_TASK with
            // NEW_DOCUMENT opens it in its own task instead of on top of this one.
            intent.addFlags(
                Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_MULTIPLE_TASK or Intent.FLAG_ACTIVITY_NEW_DOCUMENT
            )
            try {
                requireContext.startActivity(intent)
            } catch (exception: ActivityNotFoundException) {
                // Used when no app handles the market scheme; it opens the same package through
                // its web address instead.
                val intent2 =
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=" + "com.whatsapp")
                    )
                requireContext.startActivity(intent2)
            }
        }

    }

    // Returns true when the mock location dialog has been shown
    fun showMockDialog(): Boolean = run {
        if (this.activity is HomeActivity) {
            val homeActivity = this.activity as HomeActivity
            // Goes on whenever mapReady is anything other than false; otherwise the function
            // returns false without building a dialog.
            if (homeActivity.getViewModel().mapReady != false) {
                val simpleConfirmationDialog = SimpleConfirmationDialog(requireContext())
                simpleConfirmationDialog.listener = object : CancelableDialogListener {
                    // Unsubscribes from location updates before finishing the task and every
                    // activity of the affinity. A null locationService skips the unsubscribe but
                    // still finishes.
                    override fun onConfirm() {
                        simpleConfirmationDialog.dismiss()
                        val requireActivity = this@HomeBaseFragment.requireActivity()
                        val baseActivity =
                            requireActivity as BaseActivity<*>
                        val requestUpdateLocationService =
                            baseActivity.locationService
                        requestUpdateLocationService?.unsubscribeFromLocationUpdates()
                        baseActivity.finishAndRemoveTask()
                        baseActivity.finishAffinity()
                    }
                }
                // Sets the button and texts from string resources, then returns true. Any host
                // that is not a HomeActivity returns false.
                simpleConfirmationDialog.setContents(
                    R.string.btn_ok,
                    this.getString(R.string.mock_title),
                    this.getString(R.string.mock_message))
                return@run true
            }
            return@run false
        }
        false
    }

    fun openNavigation(latitude: String?, longitude: String?, vehicleCode: String) {
        // Only the motor vehicle code sends a non-empty avoid value; every other code leaves it
        // empty.
        val avoid = if (vehicleCode == VehicleType.MotorType.code) "th" else ""
        if (latitude != null && longitude != null) {
            val intent = Intent("android.intent.action.VIEW")
            intent.setPackage("com.google.android.apps.maps")
            // With latitude "-6.2" and longitude "106.8", the data becomes
            // google.navigation:q=-6.2,106.8&mode= followed by the vehicle code, then &avoid=
            // followed by the avoid value.
            intent.data =
                Uri.parse("google.navigation:q=$latitude," + longitude + "&mode=" + vehicleCode + "&avoid=" + avoid)
            // Without an activity that can resolve this intent, startActivity would throw, so the
            // call is skipped silently. A null coordinate also skips everything.
            if (intent.resolveActivity(requireActivity().packageManager) != null) {
                this.startActivity(intent)
            }
        }
    }

    /**
     * The text goes to showError on the host's errorMessageView.
     */
    fun setTitleText(text: String?) {
        if (this.activity != null && this.activity is HomeActivity) {
            val activity = this.activity as HomeActivity
            activity.binding.errorMessageView
                .showError(text)
        }
    }

    fun showProgress(@StringRes text: Int) {
        if (this.activity != null && this.activity is HomeActivity) {
            val progressView = (this.activity as HomeActivity).binding.progressView
            progressView.binding.plainText.setText(text)
            progressView.visibility = View.VISIBLE
        }
    }

    fun showToast(@DrawableRes icon: Int, message: String) {
        if (this.activity != null && this.activity is HomeActivity) {
            val homeActivity = this.activity as HomeActivity
            val binding = homeActivity.binding
            binding.toastView.setIcon(ContextCompat.getDrawable(homeActivity, icon))
            // The drawable is read back from the toast view and tinted with colorFFF only when it
            // is present. An icon resource that yields no drawable leaves the toast untinted.
            val icon2: Drawable? = binding.toastView.getIcon()
            if (icon2 != null) {
                icon2.setTint(
                    ContextCompat.getColor(homeActivity, R.color.colorFFF)
                )
            }
            binding.toastView.setMessage(message)
            binding.toastView.show()
        }
    }

    /**
     * Defaults to ic_info; showSuccess uses ic_approved through the same two-argument overload.
     */
    fun showToast(message: String) = showToast(R.drawable.ic_info, message)

    fun showSuccess(message: String) {
        this.showToast(R.drawable.ic_approved, message)
    }

}
