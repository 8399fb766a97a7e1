/*
 * Holds one configuration entry as a keyId and its value, both declared as non-null strings.
 */
package app.response

import com.google.gson.annotations.SerializedName

data class OrderConfigResponse(
    @SerializedName("keyId")
    val keyId: String,
    @SerializedName("value")
    val value: String
)
