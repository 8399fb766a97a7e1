package app.response

import r8.b_2

/**
 * Holds only an id, typed as a non-null String.
 */
data class PhotoResponse(
    @b_2("id")
    val id: String
)
