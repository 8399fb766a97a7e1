/*
 * Gson envelope carrying an optional payload of type T beside message, status and timestamp
 * strings.
 */
package app.response2

import com.google.gson.annotations.SerializedName

data class BaseResponse<T>(
    @SerializedName("data") val data: T?,
    @SerializedName("message") val message: String,
    @SerializedName("status") val status: String,
    @SerializedName("timestamp") val timeStamp: String,
) {
    /**
     * True only when status is exactly "00" or "01"; any other value gives false.
     */
    val isSuccess get() = status == "00" || status == "01"
}
