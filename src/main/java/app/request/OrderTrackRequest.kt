package app.request

import r8.b_2

/**
 * The property timeStamp is tagged "timestamp"; renaming a property leaves its annotation string
 * unchanged.
 */
data class OrderTrackRequest(
   @field:b_2("delimanId") var delimanId : String? = null ,
   @field:b_2("deliverymanName") var deliverymanName : String? = null ,
   @field:b_2("latitude") var latitude : Double? = null ,
   @field:b_2("longitude") var longitude : Double? = null ,
   @field:b_2("phone") var phone : String? = null ,
   @field:b_2("timestamp") var timeStamp : String? = null ,
   @field:b_2("deviceId") var deviceId : String? = null ,
   ) {
}
