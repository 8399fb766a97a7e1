package app.request

import com.google.gson.annotations.SerializedName

/**
 * The profile edit: its callers pass the licence plate as [name] and the uploaded photo's id as
 * [phone].
 */
data class EditProfileRequest(
   @field:SerializedName("licensePlate") val name : String?,
   @field:SerializedName("imageProfileId") val phone : String?,
   )
