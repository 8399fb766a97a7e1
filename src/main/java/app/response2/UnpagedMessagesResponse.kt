/*
 * Gson-mapped holder whose only field, messages, carries an optional payload of type T.
 */
package app.response2

import com.google.gson.annotations.SerializedName

data class UnpagedMessagesResponse<T>(
    @SerializedName("messages") val messages: T?,
)
