package model

/**
 * What was read from an NFC tag: its id as hex in both byte orders, the same id as decimal numbers
 * (first byte most significant, then last byte most significant) and the tag's technologies.
 */
data class NfcData(
    val uidReverse: String,
    val uid: String,
    val decNumber0: Long,
    val decNumber1: Long,
    val techList: List<String>
)
