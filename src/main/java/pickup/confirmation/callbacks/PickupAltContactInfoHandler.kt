package pickup.confirmation.callbacks

import app.model.Order
import app.model.UserInfo
import deliveryman.indopaket.android.ui.pickup.confirmation.PickupConfirmationActivity
import model.VehicleTypeMap.VEHICLE_TYPES
import model.VehicleType

/**
 * Opens navigation to the customer's delivery location.
 *
 * @param activity The hosting pickup confirmation activity.
 * @param state Current order with delivery coordinates.
 */
class PickupAltContactInfoHandler(
    private val activity: PickupConfirmationActivity,
    private val state: Order
) : ((UserInfo?) -> Unit) {

    /** @param userInfo The user profile containing the vehicle type.
     *                   Falls back to [VehicleType.MotorType] if unavailable. */
    override fun invoke(userInfo: UserInfo?) {
        // Same two fallbacks to MotorType as the pickup handler: a null profile or type, or a key
        // not found in VEHICLE_TYPES.
        val vehicleType = VEHICLE_TYPES[userInfo?.vehicleType ?: VehicleType.MotorType.name] ?: VehicleType.MotorType

        // Navigates to the delivery coordinates, not the pickup ones.
        activity.openNavigation(
            latitude = state.deliveryLatitude.toString(),
            longitude = state.deliveryLongitude.toString(),
            vehicleType = vehicleType.code
        )
    }
}
