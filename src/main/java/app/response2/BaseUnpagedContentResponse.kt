package app.response2

import r8.b_2

/**
 * Envelope for unpaged content; data is nullable, the other three fields are not.
 */
data class BaseUnpagedContentResponse<T>(
    @b_2("data") val `data`: UnpagedContentResponse<T>?,
    @b_2("message") val message: String,
    @b_2("status") val status: String,
    @b_2("timestamp") val timeStamp: String,
)
