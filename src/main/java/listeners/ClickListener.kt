package listeners

import android.Manifest
import android.view.View
import app.dialogs.CallerDialog
import app.model.Order
import deliveryman.indopaket.android.R
import deliveryman.indopaket.android.ui.pickup.confirmation.PickupConfirmationActivity
import pickup.confirmation.callbacks.PickupContactClickListener
import pickup.confirmation.callbacks.PickupPermissionRequestAlt

/**
 * The pickup confirmation's clicks that carry a value. Kind 9: the payment photo (the value is the
 * permission list): asks for the permissions, or explains them when they were refused before.
 * Kind 10: the pickup contact (the value is the order): the WhatsApp-or-call dialog.
 */
class ClickListener(
    private val kind: Int,
    private val activity: PickupConfirmationActivity,
    private val value: Any?
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            9 -> {
                @Suppress("UNCHECKED_CAST")
                val permissions = value as Array<String>
                if (activity.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                    activity.showMessage(activity.getString(R.string.permission_setting))
                } else {
                    PickupPermissionRequestAlt(activity, permissions).invoke()
                }
            }

            else -> {
                val order = value as Order
                CallerDialog(activity).apply {
                    listener = PickupContactClickListener(activity, order, this)
                    show()
                }
            }
        }
    }
}
