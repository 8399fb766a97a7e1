/*
 * Gson maps a note's JSON id, code and description onto nullable fields.
 */
package app.response

import com.google.gson.annotations.SerializedName

data class AdditionalNoteResponse(
    @SerializedName("id")
    val id:Long?,
    @SerializedName("code")
    val code:String?,
    @SerializedName("description")
    val description:String?
)
