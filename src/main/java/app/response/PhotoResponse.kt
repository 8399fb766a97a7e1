/*
 * Holds the string id returned for a photo, read from key id.
 */
package app.response

import com.google.gson.annotations.SerializedName

data class PhotoResponse(
    @SerializedName("id")
    val id: String
)
