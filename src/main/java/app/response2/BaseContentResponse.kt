/*
 * Gson envelope whose data field holds a paged ContentResponse, alongside message, status and
 * timestamp strings.
 */
package app.response2

import com.google.gson.annotations.SerializedName

data class BaseContentResponse<T>(
    @SerializedName("data") val data: ContentResponse<T>?,
    @SerializedName("message") val message: String,
    @SerializedName("status") val status: String,
    @SerializedName("timestamp") val timeStamp: String,
)
