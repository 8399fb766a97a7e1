package app.response2

import r8.b_2

/**
 * Envelope whose payload carries messages instead of content; data is nullable.
 */
data class BaseUnpagedMessagesResponse<T>(
    @b_2("data") val `data`: UnpagedMessagesResponse<T>?,
    @b_2("message") val message: String,
    @b_2("status") val status: String,
    @b_2("timestamp") val timeStamp: String,
)
