/*
 * Pairs a taken list and a valid list of orders, and turns booking response orders into the app's
 * Order objects. The converter copies each OrderResponse field by field into a new Order, keeping
 * the input order. It also rebuilds each nested order item as an OrderItems value.
 */
package app.model

import app.response.OrderResponse

/**
 * Both lists are nullable and are set independently; the class does not derive one from the other.
 */
data class BookOrder(
    val takenOrder: List<Order>?,
    val validOrder: List<Order>?
) {
    /**
     * The converter sits on the companion, so callers use BookOrder.toArrayList without an
     * instance. It returns a fresh, mutable ArrayList, so callers can add or remove entries. An
     * empty input gives an empty list, not null. Two responses give a list of size two in the same
     * order.
     */
    companion object {
        /**
         * The orders of a booking answer as the app keeps them; null stays null.
         */
        fun toArrayList(orders: List<OrderResponse>?): ArrayList<Order>? =
            orders?.mapTo(ArrayList()) {
                // Every field is passed by name, so adding a required parameter to Order breaks
                // this call until it is supplied here. Values are passed through as they are, so
                // each field's type must match between OrderResponse and Order. A null orderItems
                // stays null. Otherwise each item is mapped in order, and its id, code, name and
                // quantity are passed by position, so they must follow the parameter order of
                // OrderItems.
                Order(
                    orderId = it.orderId,
                    serviceType = it.serviceType,
                    orderStatus = it.orderStatus,
                    orderType = it.orderType,
                    orderAssignmentType = it.orderAssignmentType,
                    salesOrderId = it.salesOrderId,
                    awbId = it.awbId,
                    awbIppId = it.awbIppId,
                    customerName = it.customerName,
                    customerPhoneNumber = it.customerPhoneNumber,
                    storeId = it.storeId,
                    storeName = it.storeName,
                    storeCode = it.storeCode,
                    codAmount = it.codAmount,
                    codPin = it.codPin,
                    codPaymentBiller = it.codPaymentBiller,
                    codImageUrl = it.codImageUrl,
                    codPow = it.codPow,
                    minDeliveryTime = it.minDeliveryTime,
                    maxDeliveryTime = it.maxDeliveryTime,
                    serverTime = it.serverTime,
                    slaTime = it.slaTime,
                    startSlotHour = it.startSlotHour,
                    endSlotHour = it.endSlotHour,
                    lastStatusUpdatedTime = it.lastStatusUpdatedTime,
                    expiredDeliveryTime = it.expiredDeliveryTime,
                    pickupPin = it.pickupPin,
                    pickupAddress = it.pickupAddress,
                    pickupLatitude = it.pickupLatitude,
                    pickupLongitude = it.pickupLongitude,
                    pickupName = it.pickupName,
                    pickupNotes = it.pickupNotes,
                    pickupPhoneNumber = it.pickupPhoneNumber,
                    deliveryAddress = it.deliveryAddress,
                    deliveryLatitude = it.deliveryLatitude,
                    deliveryLongitude = it.deliveryLongitude,
                    deliveryNotes = it.deliveryNotes,
                    deliveryImageUrl = it.deliveryImageUrl,
                    deliveryPow = it.deliveryPow,
                    cancelCode = it.cancelCode,
                    cancelDescription = it.cancelDescription,
                    cancelPinType = it.cancelPinType,
                    cancelPin = it.cancelPin,
                    cancelReason = it.cancelReason,
                    orderItems = it.orderItems?.map { item -> OrderItems(item.id, item.itemCode, item.itemName, item.quantity) },
                    returnPin = it.returnPin,
                    isBulky = it.isBulky,
                    isOrderReturn = it.isOrderReturn,
                    isCod = it.isCod,
                    bulkyImageUrl = it.bulkyImageUrl,
                    bulkyPow = it.bulkyPow,
                    whatsappMessageUrl = it.whatsappMessageUrl,
                    channelOrder = it.channelOrder,
                    pickupWhatsappMessageUrl = it.pickupWhatsappMessageUrl,
                    customerWhatsappMessageUrl = it.customerWhatsappMessageUrl,
                    customerPickupWhatsappMessageUrl = it.customerPickupWhatsappMessageUrl,
                    doorPickupPaymentStatus = it.doorPickupPaymentStatus,
                    doorPickupPaymentValue = it.doorPickupPaymentValue
                )
            }
    }
}
