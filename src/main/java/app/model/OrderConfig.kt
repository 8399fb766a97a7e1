package app.model

/**
 * durationSeconds is computed once at construction, so "5" gives 300; a non-numeric value throws
 * NumberFormatException.
 */
data class OrderConfig(val keyId: String, val value: String) {
    /**
     * [value] adalah menit -> konversi ke detik.
     */
    val durationSeconds: Int = value.toInt() * 60
}
