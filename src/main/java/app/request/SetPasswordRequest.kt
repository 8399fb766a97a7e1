/*
 * Carries email, secret and device id as JSON; there are no defaults, so each must be passed,
 * though null is accepted.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class SetPasswordRequest(
   @field:SerializedName("email") val email : String?,
   @field:SerializedName("secret") val secret : String?,
   @field:SerializedName("deviceId") val deviceId : String?,
   ) {
}
