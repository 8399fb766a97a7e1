package app.response2

import r8.b_2

data class ContentResponse<T>(
    @b_2("content") val content: T?,
    @b_2("pageable") val pageable: Any?,
    @b_2("totalElements") val totalElements: Int?,
    @b_2("totalPages") val totalPages: Int?,
    @b_2("last") val last: Boolean?,
    @b_2("additionalData") val additionalData: Map<String, Any>?,
) {
    // Missing values from the server count as zero / false
    val totalElementsOrZero: Int get() = totalElements ?: 0

    val totalPagesOrZero: Int get() = totalPages ?: 0

    /**
     * A missing last flag gives false, so only an explicit true marks the final page.
     */
    val isLast: Boolean get() = last ?: false
}
