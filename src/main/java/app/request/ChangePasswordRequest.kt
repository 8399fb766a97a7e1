/*
 * Password change body; all three fields may be null, and Gson omits null fields by default.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class ChangePasswordRequest(
   @field:SerializedName("oldPassword") val oldPassword : String?,
   @field:SerializedName("newPassword") val newPassword : String?,
   @field:SerializedName("confirmPassword") val confirmPassword : String?,
   )
