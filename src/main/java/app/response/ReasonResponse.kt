package app.response

import r8.b_2

/**
 * Only id is typed non-null. Code, description and both pin fields may be null.
 */
data class ReasonResponse(
    @b_2("id")
    val id: Int,
    @b_2("code")
    val code: String?,
    @b_2("description")
    val description: String?,
    @b_2("pinType")
    val pinType: String?,
    @b_2("pinTypeDescription")
    val pinTypeDescription: String?
)
