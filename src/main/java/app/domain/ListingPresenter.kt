/*
 * Each of three draft kinds (pickup, cancel, in-delivery) is saved to LocalDataSource and read
 * back by its order id; only pickup and cancel drafts have a removal call here.
 */
package app.domain

import api.LocalDataSource
import app.model.CancelConfirmationOrder
import app.model.InDeliveryConfirmationOrder
import app.model.PickupConfirmationOrder
import app.usecase.OrderConfirmationUseCase

/**
 * OrderConfirmationUseCase on the draft store (OrderConfirmationRepository).
 */
class ListingPresenter(private val localDataSource: LocalDataSource) : OrderConfirmationUseCase {

    override fun save(order: PickupConfirmationOrder) = localDataSource.saveLocalVehicle(order)

    override fun load(orderId: String) = localDataSource.findLocal(orderId)

    /**
     * Pairs with save and load for pickup drafts, just as removeOrder does for cancel drafts.
     */
    override fun markConfirmed(orderId: String) = localDataSource.clearLocal(orderId)

    override fun saveConfirmation(order: CancelConfirmationOrder) = localDataSource.saveLocalItem(order)

    override fun getConfirmation(orderId: String) = localDataSource.findLocalItem(orderId)

    override fun removeOrder(orderId: String) = localDataSource.removeLocal(orderId)

    override fun saveDelivery(order: InDeliveryConfirmationOrder) = localDataSource.saveLocalProfile(order)

    override fun getDelivery(orderId: String) = localDataSource.findLocalProfile(orderId)
}
