/*
 * Wraps one nullable storage file path; no other data is held.
 */
package app.model

data class ClockInOutPhoto(
    val storageFilePath: String?
)
