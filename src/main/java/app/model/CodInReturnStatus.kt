package app.model

/**
 * Tells whether any COD order is in return.
 */
data class CodInReturnStatus(
    val anyCodInReturn: Boolean
)
