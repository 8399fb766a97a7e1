package app.util

/**
 * The message shown for a server error code whose own text is not shown.
 */
fun messageForCode(code: String?): String = "Terjadi kesalahan pada sistem. ($code)"
