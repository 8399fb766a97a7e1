package app.storage

/**
 * The four per-order confirmation draft stores, one for each kind of confirmation.
 */
class OrderConfirmationLocalDataSource(
    orderConfirmationCache: DeliveryConfirmationOrderCache,
    extrasLocalDataSource: OrderExtrasLocalDataSource,
    orderFlagsLocalDataSource: OrderFlagsLocalDataSource,
    returnConfirmationOrderCache: ReturnConfirmationOrderCache
) {
    val deliveryCache = orderConfirmationCache
    val extrasLocal = extrasLocalDataSource
    val flagsLocal = orderFlagsLocalDataSource
    val returnCache = returnConfirmationOrderCache
}
