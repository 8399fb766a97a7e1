/*
 * Logout body holding only the nullable device id under "deviceId".
 */
package app.request

import com.google.gson.annotations.SerializedName

data class LogoutRequest(
   @field:SerializedName("deviceId") val deviceId : String?,
   )
