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
    }
    object TruckType : VehicleType() {
        override val code: String
            get() = "d"
    }
}
