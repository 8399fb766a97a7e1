package app.response

import r8.b_2

/**
 * Unlike most responses here, both keyId and value are typed non-null Strings.
 */
data class OrderConfigResponse(
    @b_2("keyId")
    val keyId: String,
    @b_2("value")
    val value: String
)
