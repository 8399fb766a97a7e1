/*
 * Pairs the e-mail with a code; either may be null.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class ResetPasswordVerifyRequest(
   @field:SerializedName("email") val email : String?,
   @field:SerializedName("code") val code : String?,
   )
