/*
 * Clock-in/out location body: coordinates, accuracy, altitude and a description. Every field is
 * nullable, and Gson leaves out null fields by default.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class ClockInOutRequest(
   @field:SerializedName("token") val token : String?,
   @field:SerializedName("latitude") val latitude : Double?,
   @field:SerializedName("longitude") val longitude : Double?,
   @field:SerializedName("accuracy") val accuracy : Double?,
   @field:SerializedName("altitude") val altitude : Double?,
   @field:SerializedName("description") val description : String?,
   )
