package app.usecase

import app.model.CancelConfirmationOrder
import app.model.InDeliveryConfirmationOrder
import app.model.PickupConfirmationOrder

/**
 * Confirmation drafts kept on the device while a confirmation screen is left and reopened.
 */
interface OrderConfirmationUseCase {
    fun save(order: PickupConfirmationOrder)

    fun load(orderId: String): PickupConfirmationOrder?

    /**
     * Drops the pickup draft once the pickup is confirmed.
     */
    fun markConfirmed(orderId: String)

    fun saveConfirmation(order: CancelConfirmationOrder)

    fun getConfirmation(orderId: String): CancelConfirmationOrder?

    /**
     * Drops the cancel-confirmation draft once it is sent.
     */
    fun removeOrder(orderId: String)

    fun saveDelivery(order: InDeliveryConfirmationOrder)

    fun getDelivery(orderId: String): InDeliveryConfirmationOrder?
}
