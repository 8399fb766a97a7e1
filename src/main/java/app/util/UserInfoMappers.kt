package app.util

import app.model.Cluster
import app.model.Store
import app.response.ClusterResponse
import app.response.StoreResponse

/**
 * The profile's clusters as the app keeps them; null stays null.
 */
fun List<ClusterResponse>?.parseClusters(): List<Cluster>? = this?.map { Cluster(it.id, it.code) }

/**
 * The profile's stores as the app keeps them; the answer carries no name, address or position.
 */
fun List<StoreResponse>?.parseStores(): List<Store>? = this?.map {
    Store(id = it.id, storeName = null, storeCode = it.storeCode, address = null, latitude = null, longitude = null, storeChannel = it.channel)
}
