package pickup.confirmation.callbacks

import app.model.Order
import app.model.UserInfo
import deliveryman.indopaket.android.ui.pickup.confirmation.PickupConfirmationActivity
import model.VehicleTypeMap.VEHICLE_TYPES
import model.VehicleType

/**
 * Opens navigation to the pickup location with the appropriate vehicle type.
 *
 * @param activity The hosting pickup confirmation activity.
 * @param state Current order with pickup coordinates.
 */
class PickupContactInfoHandler(
    private val activity: PickupConfirmationActivity,
    private val state: Order
) : ((UserInfo?) -> Unit) {

    /** @param userInfo The user profile containing the vehicle type.
     *                   Falls back to [VehicleType.MotorType] if unavailable. */
    override fun invoke(userInfo: UserInfo?) {
        // A null profile or vehicle type looks up MotorType's name, and a key missing from
        // VEHICLE_TYPES also yields MotorType, so navigation always gets a code.
        val vehicleType = VEHICLE_TYPES[userInfo?.vehicleType ?: VehicleType.MotorType.name] ?: VehicleType.MotorType

        // Uses the pickup coordinates, passed as strings.
        activity.openNavigation(
            latitude = state.pickupLatitude.toString(),
            longitude = state.pickupLongitude.toString(),
            vehicleType = vehicleType.code
        )
    }
}
