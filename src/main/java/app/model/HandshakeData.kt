/*
 * Wraps a single boolean handshake flag as an immutable value.
 */
package app.model

data class HandshakeData(val handshake: Boolean)
