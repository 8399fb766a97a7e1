/*
 * Gson decodes a filter entry into nullable strings, leaving the dates and tags as raw text.
 */
package app.response

import com.google.gson.annotations.SerializedName

/**
 * Each property is nullable, so JSON null values decode without error.
 */
data class AllocatingFilterResponse(
    @SerializedName("createdDate")
    val createdDate:String?,
    @SerializedName("modifiedDate")
    val modifiedDate:String?,
    @SerializedName("keyId")
    val keyId:String?,
    @SerializedName("value")
    val value:String?,
    @SerializedName("tags")
    val tags:String?,
    @SerializedName("description")
    val description:String?
)
