/*
 * Dispatches clicks from many views through one View.OnClickListener: the integer kind picks a
 * branch, and target and argument are cast to the types that branch expects. A kind paired with
 * the wrong objects fails with ClassCastException only when the view is clicked. Branches 0
 * through 7 each handle one case: a slide-out animation, a profile popup toggle, camera-permission
 * prompts on three confirmation screens, directions to an order's delivery point from two screens,
 * and an OTP visibility toggle. Any other kind handles a popup dialog action. The handler keeps no
 * state of its own between clicks; everything it changes lives in the captured objects.
 */
package app.ui.clicks

import androidx.lifecycle.asLiveData

/**
 * Shared click listener; [kind] selects the handler, [target] and [argument] carry its captured values.
 */
class ClickHandler(
    val kind: Int,
    val target: kotlin.Any?,
    val argument: kotlin.Any?,
) : android.view.View.OnClickListener {
    /**
     * The clicked view v is used only by the fallback branch, which forwards it to the popup
     * action; the other branches act only on their captured objects.
     */
    override fun onClick(v: android.view.View) {
        when (kind) {
            0 -> {
                val fragment = target as deliveryman.indopaket.android.ui.home.activity.barcode.PickupBarcodeFragment
                val binding = argument as binding.BarcodeBinding
                // The animation runs on the binding's container, and the attached listener
                // receives the fragment so it can react when the animation ends.
                val anim = android.view.animation.AnimationUtils.loadAnimation(fragment.context, deliveryman.indopaket.android.R.anim.slide_out_bottom)
                anim.setAnimationListener(
                    deliveryman.indopaket.android.ui.home.activity.barcode.BackAfterAnimationListener(fragment),
                )
                // Setting the duration after loading overrides whatever duration the animation
                // resource declares, so the slide-out always lasts 200 ms.
                anim.duration = 200L
                binding.container.startAnimation(anim)
            }
            1 -> {
                val fragment = target as deliveryman.indopaket.android.ui.home.profile.HomeProfileFragment
                val profileSummary = argument as app.model.DriverPerformance
                // profileImageUrl acts as a marker here: when it equals the tag this branch passes
                // to showPopup, the click hides the popup; when it is null, the click shows it;
                // any other value makes the click do nothing.
                if ("delivery" == fragment.profileImageUrl) {
                    fragment.hidePopup()
                } else {
                    if (fragment.profileImageUrl == null) {
                        // A null average is formatted as -1; otherwise toInt truncates, so an
                        // average of 7.8 orders per shift is shown as 7.
                        val position = fragment.getString(
                            deliveryman.indopaket.android.R.string.incentive_detail_delivery,
                            profileSummary.avgOrderPerShift?.toInt() ?: -1,
                        )
                        fragment.showPopup(
                            position,
                            (fragment.binding!! as deliveryman.indopaket.android.databinding.FragmentHomeProfileBinding).imgDeliveryShiftInformation,
                            (fragment.binding!! as deliveryman.indopaket.android.databinding.FragmentHomeProfileBinding).cvIncentive,
                            "delivery",
                        )
                    }
                }
            }
            2 -> {
                val activity = target as deliveryman.indopaket.android.ui.indelivery.confirmation.InDeliveryConfirmationActivity
                val permissions = argument as kotlin.Array<kotlin.String>
                // Only this permission branch checks for a mock location first; when that check
                // returns true, the click ends with neither a dialog nor a permission request.
                if (activity.checkMockLocation()) return
                val request = deliveryman.indopaket.android.ui.indelivery.confirmation.InDeliveryConfirmationActivity.SecondPermissionRequest(activity, permissions)
                // The request object is built up front but invoked only in the else path. When
                // Android says a rationale for CAMERA should be shown, a dialog with a settings
                // listener appears instead of a new request.
                if (activity.shouldShowRequestPermissionRationale(android.Manifest.permission.CAMERA)) {
                    alert.AlertDialogBuilder(activity).apply {
                        setup()
                        setMessage(deliveryman.indopaket.android.R.string.permission_setting)
                        setPositiveButton(android.R.string.ok, app.ui.callbacks.SettingsDialogClickListener(3, activity))
                        show()
                    }
                } else {
                    request()
                }
            }
            3 -> {
                val order = target as app.model.Order
                val activity = argument as deliveryman.indopaket.android.ui.indelivery.confirmation.InDeliveryConfirmationActivity
                val latitude = order.deliveryLatitude
                val longitude = order.deliveryLongitude
                // A missing latitude or longitude skips navigation and instead configures a
                // no-location dialog whose listener is set to a dismiss callback.
                if (latitude == null || longitude == null) {
                    val dialog = app.dialogs.BaseConfirmationDialog(activity)
                    dialog.setLabels(
                        deliveryman.indopaket.android.R.string.dialog_no_location_title,
                        deliveryman.indopaket.android.R.string.dialog_no_location_message,
                        deliveryman.indopaket.android.R.string.btn_close,
                    )
                    dialog.listener = deliveryman.indopaket.android.ui.indelivery.DismissCallback(dialog)
                } else {
                    // An unknown vehicleType key, or a null entry in the map, falls back to
                    // MotorType, so openNavigation always receives a vehicle code.
                    val vehicle = model.VehicleTypeMap.VEHICLE_TYPES[activity.vehicleType] ?: model.VehicleType.MotorType
                    // Coordinates are passed as their toString forms; for example, -6.2 becomes
                    // "-6.2".
                    activity.openNavigation(latitude.toString(), longitude.toString(), vehicle.code)
                }
                // Both tracking calls sit outside the if, so the event is recorded whether or not
                // a location was available.
                activity.viewModel.trackEvent("click direction from indelivery")
                logging.Analytics.instance.track("click direction from indelivery")
            }
            4 -> {
                val activity = target as deliveryman.indopaket.android.ui.inreturn.confirmation.ReturnConfirmationActivity
                val permissions = argument as kotlin.Array<kotlin.String>
                val request = deliveryman.indopaket.android.ui.inreturn.confirmation.CameraPermissionRequest(activity, permissions)
                // This follows the same rationale-or-request pattern as kind 2, but without the
                // mock-location check.
                if (activity.shouldShowRequestPermissionRationale(android.Manifest.permission.CAMERA)) {
                    alert.AlertDialogBuilder(activity).apply {
                        setup()
                        setMessage(deliveryman.indopaket.android.R.string.permission_setting)
                        setPositiveButton(android.R.string.ok, app.ui.callbacks.SettingsDialogClickListener(3, activity))
                        show()
                    }
                } else {
                    request()
                }
            }
            5 -> {
                val activity = target as deliveryman.indopaket.android.ui.pickup.confirmation.PickupConfirmationActivity
                val permissions = argument as kotlin.Array<kotlin.String>
                val request = pickup.confirmation.callbacks.PickupPermissionRequest(activity, permissions)
                if (activity.shouldShowRequestPermissionRationale(android.Manifest.permission.CAMERA)) {
                    alert.AlertDialogBuilder(activity).apply {
                        setup()
                        setMessage(deliveryman.indopaket.android.R.string.permission_setting)
                        setPositiveButton(android.R.string.ok, app.ui.callbacks.SettingsDialogClickListener(3, activity))
                        show()
                    }
                } else {
                    request()
                }
            }
            6 -> {
                val order = target as app.model.Order
                val activity = argument as deliveryman.indopaket.android.ui.pickup.confirmation.PickupConfirmationActivity
                // Unlike kind 3, this branch only tests the coordinates for null. When both exist,
                // it observes the user-info flow as LiveData bound to the activity's lifecycle and
                // hands each emission to a handler that also holds the order.
                if (order.deliveryLatitude == null || order.deliveryLongitude == null) {
                    val dialog = app.dialogs.BaseConfirmationDialog(activity)
                    dialog.setLabels(
                        deliveryman.indopaket.android.R.string.dialog_no_location_title,
                        deliveryman.indopaket.android.R.string.dialog_no_location_message,
                        deliveryman.indopaket.android.R.string.btn_close,
                    )
                    dialog.listener = pickup.confirmation.callbacks.AltContactActionForwarder(dialog)
                } else {
                    activity.viewModel.userInfoUseCase.getUserInfo().asLiveData()
                        .observe(activity, app.ui.callbacks.ValueAndSuccessObserverDispatch(23, pickup.confirmation.callbacks.PickupAltContactInfoHandler(activity, order)))
                }
                activity.viewModel.trackEvent("click direction from pickup")
                logging.Analytics.instance.track("click direction from pickup")
            }
            7 -> {
                val view = target as id.co.selnevik.edtsds.otpview.OtpView
                val visibility = argument as androidx.appcompat.widget.AppCompatImageView
                // The flag is flipped first, so both the icon's selected state and the call to g
                // receive the new value.
                view.J = !view.J
                visibility.isSelected = view.J
                view.g(view.J)
            }
            else -> {
                // A null action means the click simply dismisses the dialog; otherwise the action
                // gets the dialog and the clicked view and decides what happens.
                val id = target as app.dialog.PopupAction?
                val dialog = argument as app.dialog.PopupDialog
                if (id == null) {
                    dialog.dismiss()
                } else {
                    id.onClick(dialog, v)
                }
            }
        }
    }
}
