package app.response2

import r8.b_2

/**
 * Envelope for paged results; data is nullable and holds content plus paging counts.
 */
data class BaseContentResponse<T>(
    @b_2("data") val data: ContentResponse<T>?,
    @b_2("message") val message: String,
    @b_2("status") val status: String,
    @b_2("timestamp") val timeStamp: String,
)
