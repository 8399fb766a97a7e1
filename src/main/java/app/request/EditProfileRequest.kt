package app.request

import com.google.gson.annotations.SerializedName

data class EditProfileRequest(
   @field:SerializedName("name") val name : String?,
   @field:SerializedName("phone") val phone : String?,
   )
