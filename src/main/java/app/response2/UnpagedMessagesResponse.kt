package app.response2

import r8.b_2

/**
 * Payload keyed by messages rather than content; messages itself may be null.
 */
data class UnpagedMessagesResponse<T>(
    @b_2("messages") val messages: T?,
)
