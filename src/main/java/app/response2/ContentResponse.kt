/*
 * Holds one page of content of type T with nullable paging totals, and getters that turn absent
 * totals and flags into defaults.
 */
package app.response2

import com.google.gson.annotations.SerializedName

/**
 * Because pageable is typed Any?, its shape is not modelled here and is left to Gson's generic
 * mapping.
 */
data class ContentResponse<T>(
    @SerializedName("content") val content: T?,
    @SerializedName("pageable") val pageable: Any?,
    @SerializedName("totalElements") val totalElements: Int?,
    @SerializedName("totalPages") val totalPages: Int?,
    @SerializedName("last") val last: Boolean?,
    @SerializedName("additionalData") val additionalData: Map<String, Any>?,
) {
    // Missing values from the server count as zero / false
    val totalElementsOrZero: Int get() = totalElements ?: 0

    val totalPagesOrZero: Int get() = totalPages ?: 0

    val isLast: Boolean get() = last ?: false
}
