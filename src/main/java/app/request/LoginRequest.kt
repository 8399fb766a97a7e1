/*
 * Login body: email and password are required, while deviceId and deviceToken may be null, and
 * Gson then omits them.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class LoginRequest(
   @field:SerializedName("email") val email : String,
   @field:SerializedName("password") val password : String,
   @field:SerializedName("deviceId") val deviceId : String?,
   @field:SerializedName("deviceToken") val deviceToken : String?,
   )
