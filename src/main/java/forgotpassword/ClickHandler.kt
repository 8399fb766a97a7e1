/*
 * Routes clicks from several screens through one View.OnClickListener: type picks a branch in
 * onClick, and first and second are cast to the objects that branch needs, so a mismatched
 * construction throws ClassCastException on click. Branch 0 checks the forgot-password email, 1
 * shows or hides the SLA incentive popup, 2 validates a license plate before a photo upload or
 * profile update, 3 opens a caller dialog, 4 handles pickup directions and logs the click, and any
 * other type forwards to a popup action.
 */
package forgotpassword

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.lifecycle.asLiveData
import deliveryman.indopaket.android.R
import deliveryman.indopaket.android.ui.auth.password.forgot.ForgotPasswordActivity
import deliveryman.indopaket.android.ui.home.profile.HomeProfileFragment
import deliveryman.indopaket.android.ui.home.profile.edit.HomeProfileEditActivity
import deliveryman.indopaket.android.ui.home.profile.edit.licensePlate
import deliveryman.indopaket.android.ui.indelivery.confirmation.InDeliveryConfirmationActivity
import deliveryman.indopaket.android.ui.pickup.confirmation.PickupConfirmationActivity
import binding.OutlinedInputBinding
import deliveryman.indopaket.android.databinding.FragmentHomeProfileBinding as ScrollDetailBinding
import binding.ActivityHomeProfileEditBinding
import app.dialogs.BaseConfirmationDialog
import app.dialogs.CallerDialog
import app.dialogs.ConfirmationDialog
import app.dialog.PopupAction
import app.dialog.PopupDialog
import app.model.DriverPerformance
import app.model.Order
import app.ui.callbacks.ChangedObserver
import app.ui.callbacks.ChangedObserver as ValueAndLocationObserverDispatch
import pickup.confirmation.callbacks.ContactActionForwarder
import pickup.confirmation.callbacks.PickupContactInfoHandler
import indelivery.InDeliveryConfirmationListener
import profileedit.PhotoUploadStateHandler
import logging.Analytics
import java.io.File

/**
 * The order of first and second differs by branch, for example binding then activity for type 0
 * but activity then order for type 3.
 */
class ClickHandler(
    val type: Int,
    val first: Any?,
    val second: Any?,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (this.type) {
            0 -> {
                val binding = this.first as OutlinedInputBinding
                val activity = this.second as ForgotPasswordActivity
                val emailInput = binding.input
                val emailValue = emailInput.text
                // Any non-empty text, even a single space, opens the dialog; an empty field
                // instead marks the input as erroneous with the empty-email message.
                if (emailValue.length > 0) {
                    ConfirmationDialog(activity).apply {
                        // The listener receives the dialog, activity and binding so it can read
                        // the entered email when the dialog is confirmed.
                        listener = ForgotPasswordActivity.ForgotPasswordDialogListener(this, activity, binding)
                        setTitled(emailInput.text)
                    }
                } else {
                    emailInput.setErrorState(true)
                    emailInput.setErrorText(R.string.err_email_empty)
                }
            }
            1 -> {
                val fragment = this.first as HomeProfileFragment
                val performance = this.second as DriverPerformance
                val state = fragment.profileImageUrl
                // A value of "sla", the tag passed to showPopup below, makes this click hide the
                // popup; null shows it, and any other value leaves it unchanged.
                val isSame = "sla" == state
                if (isSame) {
                    fragment.hidePopup()
                } else {
                    val isNull = fragment.profileImageUrl == null
                    if (isNull) {
                        val arcText = performance.totalOrderCompletedWithinSlaPct
                        // The percentage is truncated, e.g. 87.9 becomes 87, and a null value is
                        // shown as -1.
                        val displayText = fragment.getString(R.string.incentive_detail_sla, arcText?.toInt() ?: -1)

                        val target: AppCompatImageView = (fragment.binding!! as ScrollDetailBinding).imgSlaInformation
                        val container: CardView = (fragment.binding!! as ScrollDetailBinding).cvIncentive

                        fragment.showPopup(displayText, target, container, "sla")
                    }
                }
            }
            2 -> {
                val activity = this.first as HomeProfileEditActivity
                val binding = this.second as ActivityHomeProfileEditBinding
                // The plate is stored in viewModel7 first, an absent input becoming empty, and
                // then uppercased so lowercase entries such as b-12-ab can still match.
                activity.viewModel7.sessionId = binding.licensePlateInput.licensePlate.orEmpty()
                val plate = activity.viewModel7.sessionId.uppercase()

                val isBlank = plate.isBlank()
                val startsWithSpace = plate.startsWith(" ")
                // Example: B-1234-XYZ matches, while B-0123-XY fails because the number cannot
                // start with 0, and ABC-1-A fails for its three leading letters.
                val matchesPlateFormat = plate.matches(Regex("^[A-Z]{1,2}-[1-9][0-9]{0,3}-[A-Z]{1,3}$"))

                if (!isBlank && !startsWithSpace && matchesPlateFormat) {
                    val userName = activity.viewModel7.userName
                    // A non-blank userName is used as a file path and uploaded as the photo; the
                    // result is observed for the activity's lifecycle and handed to
                    // PhotoUploadStateHandler with selector 7.
                    if (userName != null && !userName.isBlank()) {
                        val userFile = File(userName)
                        val responseLiveData = activity.viewModel7.userInfoUseCase.uploadPhoto(userFile).asLiveData()
                        val observer = ChangedObserver(7, PhotoUploadStateHandler(activity))
                        responseLiveData.observe(activity, observer)
                    } else {
                        val photoUrl = activity.viewModel7.photoUrl
                        // Without a local file, a non-empty photoUrl lets the update state be
                        // observed directly; otherwise validateLicensePlate is called.
                        val isPhotoAvailable = photoUrl != null && photoUrl.length != 0
                        if (isPhotoAvailable) {
                            activity.observeUpdateState()
                        } else {
                            activity.validateLicensePlate()
                        }
                    }
                } else {
                    activity.validateLicensePlate()
                }
            }
            3 -> {
                val activity = this.first as InDeliveryConfirmationActivity
                val currentOrder = this.second as Order
                CallerDialog(activity).apply {
                    // The listener is handed the dialog together with the activity and the order.
                    listener = InDeliveryConfirmationListener(activity, currentOrder, this)
                    show()
                }
            }
            4 -> {
                val currentOrder = this.first as Order
                val activity = this.second as PickupConfirmationActivity
                val profileId = currentOrder.pickupLatitude
                val shopAddress = currentOrder.pickupLongitude

                // A missing pickup latitude or longitude shows a no-location dialog with a close
                // button instead of fetching user info.
                if (profileId == null || shopAddress == null) {
                    BaseConfirmationDialog(activity).apply {
                        setLabels(R.string.dialog_no_location_title, R.string.dialog_no_location_message, R.string.btn_close)
                        listener = ContactActionForwarder(this)
                    }
                } else {
                    // With both coordinates present, user info is collected as LiveData tied to
                    // the activity and passed with the order to PickupContactInfoHandler under
                    // selector 20.
                    val locationFlow = activity.viewModel.userInfoUseCase.getUserInfo()
                    val currentLocations = locationFlow.asLiveData()
                    val contactInfoCallback = PickupContactInfoHandler(activity, currentOrder)
                    currentLocations.observe(activity, ValueAndLocationObserverDispatch(20, contactInfoCallback))
                }

                // The click is tracked in both branches, to the view model and to Analytics, with
                // the same message.
                val message = "click direction from pickup"
                activity.viewModel.trackEvent(message)
                Analytics.instance.logEvent(message)
            }
            else -> {
                val action = this.first as PopupAction?
                val popup = this.second as PopupDialog
                // A null action makes the button simply dismiss the popup; otherwise the action
                // receives the popup and the clicked view.
                if (action == null) {
                    popup.dismiss()
                } else {
                    action.onClick(popup, view)
                }
            }
        }
    }
}
