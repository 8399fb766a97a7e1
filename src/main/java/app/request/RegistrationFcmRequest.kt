/*
 * Push-token registration body: user id, app id and token are required, while deviceId may be
 * null.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class RegistrationFcmRequest(
   @field:SerializedName("userId") val userId : Long,
   @field:SerializedName("appId") val appId : String,
   @field:SerializedName("token") val token : String,
   @field:SerializedName("deviceId") val deviceId : String?,
   )
