package app.model

/**
 * Describes one store with its code, channel and coordinates; the id is a Double.
 */
data class Store (
    val id: Double?,
    val storeName: String?,
    val storeCode: String?,
    val address: String?,
    val latitude: Double?,
    val longitude: Double?,
    val storeChannel: String?,
)
