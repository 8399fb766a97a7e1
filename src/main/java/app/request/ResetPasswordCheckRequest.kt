/*
 * Password-reset body with only the e-mail, which may be null.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class ResetPasswordCheckRequest(
   @field:SerializedName("email") val email : String?,
   )
