/*
 * Holds one additional note's id, code and description, all nullable.
 */
package app.model

data class AdditionalNote (
    val id: Long?,
    val code: String?,
    val description: String?
)
