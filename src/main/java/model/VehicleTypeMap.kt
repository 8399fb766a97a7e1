/*
 * Maps vehicle names to VehicleType objects, iterated in insertion order: MOTOR, MOBIL, TRUCK.
 */
package model

object VehicleTypeMap {
        val VEHICLE_TYPES = linkedMapOf(
                "MOTOR" to VehicleType.MotorType,
                "MOBIL" to VehicleType.MobilType,
                "TRUCK" to VehicleType.TruckType
        )
    }
