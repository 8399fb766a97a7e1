package app.response

import r8.b_2

/**
 * A non-null Boolean, so the type has no third state for an unknown answer.
 */
data class ScanResponse(
    @b_2("anyCodInReturn")
    val anyCodInReturn: Boolean
)
