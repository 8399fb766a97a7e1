/*
 * Maps one notification's id, title, body and timestamp from JSON. Each may be null, and timestamp
 * stays an unparsed string.
 */
package app.response

import com.google.gson.annotations.SerializedName

data class NotificationResponse(
    @SerializedName("id")
    val id: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("body")
    val body: String?,
    @SerializedName("timestamp")
    val timestamp: String?
)
