package app.model

/**
 * Result of a cancellation PIN check.
 */
data class CheckCancel(
    val pinValid: Boolean
)
