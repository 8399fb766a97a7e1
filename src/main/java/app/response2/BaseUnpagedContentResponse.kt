/*
 * Gson envelope whose data field wraps an UnpagedContentResponse, with message, status and
 * timestamp strings; data may be null.
 */
package app.response2

import com.google.gson.annotations.SerializedName

data class BaseUnpagedContentResponse<T>(
    @SerializedName("data") val `data`: UnpagedContentResponse<T>?,
    @SerializedName("message") val message: String,
    @SerializedName("status") val status: String,
    @SerializedName("timestamp") val timeStamp: String,
)
