package api

import app.model.PickupConfirmationOrder
import java.io.File
import kotlinx.coroutines.flow.Flow

/**
 * OrderApi defines operations managing order data.
 */
interface OrderApi {
    /**
     * Fetches details for the specified order identifier.
     */
    fun fetchOrder(orderId: String): Flow<Any?>

    /**
     * Filters orders by the provided criteria.
     */
    fun filterOrders(
        latitude: Double?,
        longitude: Double?,
        radius: Int?,
        statuses: String,
        date: String,
    ): Flow<Any?>

    /**
     * Queries a page of orders.
     */
    fun pageOrders(latitude: Double?, longitude: Double?, limit: Int?, sort: String, order: String): Flow<Any?>

    /**
     * Submits an order.
     */
    fun submitOrder(material: String, location: String?, weight: Double?, volume: Double?): Flow<Any?>

    /**
     * Cancels an existing order identified by the supplied id.
     */
    fun cancelOrder(orderId: String): Flow<Any?>

    /**
     * Synchronizes the given orders.
     */
    fun syncOrders(entities: List<PickupConfirmationOrder?>): Flow<Any?>

    /**
     * Retrieves an estimate.
     */
    fun estimateOrder(
        amount: Double?,
        fee: Double?,
        quantity: Int?,
        currency: String,
        orderId: String?,
    ): Flow<Any?>

    /**
     * Confirms an order.
     */
    fun confirmOrder(paymentId: String): Flow<Any?>

    /**
     * Uploads a file associated with an order.
     */
    fun uploadOrderFile(file: File): Flow<Any?>

    /**
     * Updates an existing order.
     */
    fun updateOrder(
        requestId: String,
        status: String,
        amount: Double?,
        price: Double?,
        notes: String?,
        latitude: Double?,
        longitude: Double?,
    ): Flow<Any?>

    /**
     * Updates the order details.
     */
    fun updateOrderDetails(
        orderId: String,
        status: String?,
        rating: Double?,
        purchasePrice: Double?,
        brand: String,
        listPrice: Double?,
        salePrice: Double?,
        payload: String,
        note: String,
    ): Flow<Any?>

    /**
     * Applies a rating to an order.
     */
    fun rateOrder(requestId: String, rating: String): Flow<Any?>

    /**
     * Creates an order using the provided attributes.
     */
    fun createOrder(
        orderId: String?,
        vehicle: String?,
        latitude: Double?,
        longitude: Double?,
        clusterCode: String?,
        destinationLatitude: Double?,
        destinationLongitude: Double?,
    ): Flow<Any?>
}
