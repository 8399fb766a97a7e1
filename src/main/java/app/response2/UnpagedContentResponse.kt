/*
 * Gson-mapped result without paging: optional content of type T and an optional additionalData
 * map.
 */
package app.response2

import com.google.gson.annotations.SerializedName

data class UnpagedContentResponse<T>(
    @SerializedName("content") val content: T?,
    @SerializedName("additionalData") val additionalData: Map<String, Any>?,
)
