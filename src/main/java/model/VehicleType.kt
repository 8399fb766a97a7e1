package model

/**
 * MobilType and TruckType both report code "d", so code alone cannot tell them apart.
 */
sealed class VehicleType {
    open val code: String
        get() = "d"

    object MobilType : VehicleType() {
        override val code: String
            get() = "d"
    }
    object MotorType : VehicleType() {
        override val code: String
            get() = "l"
        val name: String = "MOTOR"
        /**
         * The vehicle type code a user profile holds for this type (a key of VEHICLE_TYPES).
         */
        const val CODE: String = "MOTOR"
    }
    object TruckType : VehicleType() {
        override val code: String
            get() = "d"
    }
}
