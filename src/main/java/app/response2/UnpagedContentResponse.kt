package app.response2

import r8.b_2

/**
 * Like ContentResponse without paging fields; content and additionalData may each be null.
 */
data class UnpagedContentResponse<T>(
    @b_2("content") val content: T?,
    @b_2("additionalData") val additionalData: Map<String, Any>?,
)
