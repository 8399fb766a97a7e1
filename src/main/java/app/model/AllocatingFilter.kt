/*
 * Holds one allocation filter entry; isSelected is a mutable, directly exposed field that starts
 * false.
 */
package app.model

data class AllocatingFilter(
    val createdDate: String?,
    val modifiedDate: String?,
    val keyId: String?,
    val value: String?,
    val tags: String?,
    val description: String?,
    @JvmField
    var isSelected: Boolean = false
)
