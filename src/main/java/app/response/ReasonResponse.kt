/*
 * Decodes one reason with an Int id plus nullable code, description, pinType and
 * pinTypeDescription strings. The id is the only property declared non-nullable.
 */
package app.response

import com.google.gson.annotations.SerializedName

data class ReasonResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("code")
    val code: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("pinType")
    val pinType: String?,
    @SerializedName("pinTypeDescription")
    val pinTypeDescription: String?
)
