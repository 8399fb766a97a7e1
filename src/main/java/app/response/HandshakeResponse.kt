package app.response

import r8.b_2

/**
 * The annotation key is spelled handShake, which differs in case from the property name.
 */
data class HandshakeResponse(
    @b_2("handShake")
    val handshake: Boolean
)
