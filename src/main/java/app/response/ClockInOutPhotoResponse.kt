/*
 * Gson decodes the storage file path of a clock-in/out photo.
 */
package app.response

import com.google.gson.annotations.SerializedName

data class ClockInOutPhotoResponse(
    @SerializedName("storageFilePath")
    val storageFilePath:String?
)
