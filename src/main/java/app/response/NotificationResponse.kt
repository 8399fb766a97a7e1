package app.response

import r8.b_2

/**
 * Every field is nullable, including id, and timestamp is kept as unparsed text.
 */
data class NotificationResponse(
    @b_2("id")
    val id: String?,
    @b_2("title")
    val title: String?,
    @b_2("body")
    val body: String?,
    @b_2("timestamp")
    val timestamp: String?
)
