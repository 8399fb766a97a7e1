package api

import app.model.CancelConfirmationOrder
import app.model.InDeliveryConfirmationOrder
import app.model.InReturnConfirmationOrder
import app.model.PickupConfirmationOrder

/**
 * LocalDataSource defines operations managing local data sources.
 */
interface LocalDataSource {
    /**
     * Stores a cancel confirmation locally.
     */
    fun saveLocalItem(item: CancelConfirmationOrder)

    /**
     * Retrieves a stored in-return confirmation, if any.
     */
    fun loadLocal(requestId: String): InReturnConfirmationOrder?

    /**
     * Removes stored data for the given request id.
     */
    fun deleteLocal(requestId: String)

    /**
     * Retrieves a stored cancel confirmation, if any.
     */
    fun findLocalItem(requestId: String): CancelConfirmationOrder?

    /**
     * Stores an in-return confirmation locally.
     */
    fun saveLocal(data: InReturnConfirmationOrder)

    /**
     * Retrieves a stored pickup confirmation, if any.
     */
    fun findLocal(requestId: String): PickupConfirmationOrder?

    /**
     * Removes stored data for the given request id.
     */
    fun clearLocal(requestId: String)

    /**
     * Stores an in-delivery confirmation locally.
     */
    fun saveLocalProfile(profile: InDeliveryConfirmationOrder)

    /**
     * Retrieves a stored in-delivery confirmation, if any.
     */
    fun findLocalProfile(id: String): InDeliveryConfirmationOrder?

    /**
     * Removes stored data for the given id.
     */
    fun removeLocal(id: String)

    /**
     * Stores a pickup confirmation locally.
     */
    fun saveLocalVehicle(vehicle: PickupConfirmationOrder)
}
