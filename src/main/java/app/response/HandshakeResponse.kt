/*
 * Decodes a reply holding one Boolean, whose JSON key "handShake" differs in case from the
 * property handshake.
 */
package app.response

import com.google.gson.annotations.SerializedName

data class HandshakeResponse(
    @SerializedName("handShake")
    val handshake: Boolean
)
