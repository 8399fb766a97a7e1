/*
 * Holds one optional-field location report for a deliveryman: identity, coordinates, phone, device
 * and a time value, serialized by Gson.
 */
package app.request

import com.google.gson.annotations.SerializedName

/**
 * The timeStamp property is written under the key timestamp, because the serialized name, not the
 * property name, sets the JSON key.
 */
data class OrderTrackRequest(
   @field:SerializedName("delimanId") var delimanId : String? = null ,
   @field:SerializedName("deliverymanName") var deliverymanName : String? = null ,
   @field:SerializedName("latitude") var latitude : Double? = null ,
   @field:SerializedName("longitude") var longitude : Double? = null ,
   @field:SerializedName("phone") var phone : String? = null ,
   @field:SerializedName("timestamp") var timeStamp : String? = null ,
   @field:SerializedName("deviceId") var deviceId : String? = null ,
   ) {
}
