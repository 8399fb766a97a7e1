/*
 * Describes one notification by id, title, body and timestamp, all nullable strings.
 */
package app.model

data class Notification(
    val id: String?,
    val title: String?,
    val body: String?,
    val timestamp: String?
)
