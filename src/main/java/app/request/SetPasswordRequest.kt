package app.request

import r8.b_2

/**
 * The three fields have no defaults and must each be passed, though null is allowed.
 */
data class SetPasswordRequest(
   @field:b_2("email") val email : String?,
   @field:b_2("secret") val secret : String?,
   @field:b_2("deviceId") val deviceId : String?,
   ) {
}
