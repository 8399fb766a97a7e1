package app.response

import r8.b_2

/**
 * The list itself is nullable, so callers must handle null apart from empty.
 */
data class OrderConfigsResponse(
    @b_2("configurations")
    val configurations: List<OrderConfigResponse>?
)
