/*
 * Stores and restores per-order confirmation drafts for four order states (pickup, return,
 * delivery and cancel). Each model is converted to a matching entity and handed to one of four
 * caches held by orderConfirmationLocalDataSource. Every method follows the same order: pick the
 * cache, write the order id onto the cache's orderId field, then call save, getCached or delete.
 * Because the id lives on the cache rather than in the call, it must be set immediately before
 * each operation. Reads reverse the mapping field by field, turning the entity's pId back into
 * orderId.
 */
package app.repository

import api.LocalDataSource
import app.entity.OrderBasicEntity
import app.entity.OrderDetailsEntity
import app.entity.OrderExtrasEntity
import app.entity.OrderFlagsEntity
import app.model.CancelConfirmationOrder
import app.model.InDeliveryConfirmationOrder
import app.model.InReturnConfirmationOrder
import app.model.PickupConfirmationOrder
import app.storage.OrderConfirmationLocalDataSource

/**
 * The interface method names do not reveal the target cache. saveLocalVehicle, findLocal and
 * clearLocal use extrasLocal; saveLocal and loadLocal use returnCache; saveLocalProfile,
 * findLocalProfile and deleteLocal use deliveryCache; saveLocalItem, findLocalItem and removeLocal
 * use flagsLocal.
 */
class OrderConfirmationRepository(
    val orderConfirmationLocalDataSource: OrderConfirmationLocalDataSource
) : LocalDataSource {

    // ─────────────────────────────────────────────────────────────
    //  extrasLocal ↔ PickupConfirmationOrder
    //  直接委托给底层 Local
    // ─────────────────────────────────────────────────────────────

    override fun saveLocalVehicle(item: PickupConfirmationOrder) {
        // Copies all nine pickup fields one to one. A field added to PickupConfirmationOrder must
        // also be added here and in findLocal, or it is dropped between save and read.
        val domain = OrderExtrasEntity(
            pId = item.orderId,
            imageFile = item.imageFile,
            doorImageFile = item.doorImageFile,
            pickupLatitude = item.pickupLatitude,
            pickupLongitude = item.pickupLongitude,
            paymentLatitude = item.paymentLatitude,
            paymentLongitude = item.paymentLongitude,
            isConfirmed = item.isConfirmed,
            isUsingQrCode = item.isUsingQrCode
        )
        val local = orderConfirmationLocalDataSource.extrasLocal
        // Taken from the entity's pId, which equals item.orderId, so the cache's id matches the
        // item being saved rather than one left by an earlier call.
        local.orderId = domain.pId
        local.save(domain)
    }

    override fun findLocal(orderId: String): PickupConfirmationOrder? {
        val local = orderConfirmationLocalDataSource.extrasLocal
        local.orderId = orderId
        // A null result passes the nullable cast and yields null. A cached value of another type
        // would throw ClassCastException instead.
        val data = local.getCached() as OrderExtrasEntity?
        return if (data == null) {
            null
        } else {
            // Rebuilds the model from the same nine fields written in saveLocalVehicle, with pId
            // becoming orderId again.
            PickupConfirmationOrder(
                orderId = data.pId,
                imageFile = data.imageFile,
                doorImageFile = data.doorImageFile,
                pickupLatitude = data.pickupLatitude,
                pickupLongitude = data.pickupLongitude,
                paymentLatitude = data.paymentLatitude,
                paymentLongitude = data.paymentLongitude,
                isConfirmed = data.isConfirmed,
                isUsingQrCode = data.isUsingQrCode
            )
        }
    }

    override fun clearLocal(orderId: String) {
        val local = orderConfirmationLocalDataSource.extrasLocal
        // delete takes no id, so the id is set on the cache just before it is called; this removes
        // the pickup entry for the order.
        local.orderId = orderId
        local.delete()
    }

    // ─────────────────────────────────────────────────────────────
    //  returnCache ↔ InReturnConfirmationOrder
    //  直接委托给底层 Local
    // ─────────────────────────────────────────────────────────────

    override fun saveLocal(item: InReturnConfirmationOrder) {
        // Only the five return fields are kept, and loadLocal copies back the same five.
        val domain = OrderBasicEntity(
            pId = item.orderId,
            imageReturnFile = item.imageReturnFile,
            imageCashFile = item.imageCashFile,
            isConfirmReturn = item.isConfirmReturn,
            isConfirmCash = item.isConfirmCash
        )
        val local = orderConfirmationLocalDataSource.returnCache
        local.orderId = domain.pId
        local.save(domain)
    }

    override fun loadLocal(orderId: String): InReturnConfirmationOrder? {
        val local = orderConfirmationLocalDataSource.returnCache
        local.orderId = orderId
        // Same cast rule as findLocal: null means nothing is cached for this order.
        val data = local.getCached() as OrderBasicEntity?
        return if (data == null) {
            null
        } else {
            InReturnConfirmationOrder(
                orderId = data.pId,
                imageReturnFile = data.imageReturnFile,
                imageCashFile = data.imageCashFile,
                isConfirmReturn = data.isConfirmReturn,
                isConfirmCash = data.isConfirmCash
            )
        }
    }

    // ─────────────────────────────────────────────────────────────
    //  deliveryCache ↔ InDeliveryConfirmationOrder
    //  直接委托给底层 Local
    // ─────────────────────────────────────────────────────────────

    override fun saveLocalProfile(item: InDeliveryConfirmationOrder) {
        // Eleven fields, including receiverName and driverDeliveryNotes, are stored here and
        // mirrored in findLocalProfile.
        val domain = OrderDetailsEntity(
            pId = item.orderId,
            receiverName = item.receiverName,
            imageFile = item.imageFile,
            doorImageFile = item.doorImageFile,
            deliveryLatitude = item.deliveryLatitude,
            deliveryLongitude = item.deliveryLongitude,
            paymentLatitude = item.paymentLatitude,
            paymentLongitude = item.paymentLongitude,
            isPaid = item.isPaid,
            isReturn = item.isReturn,
            driverDeliveryNotes = item.driverDeliveryNotes
        )
        val local = orderConfirmationLocalDataSource.deliveryCache
        local.orderId = domain.pId
        local.save(domain)
    }

    override fun findLocalProfile(orderId: String): InDeliveryConfirmationOrder? {
        val local = orderConfirmationLocalDataSource.deliveryCache
        local.orderId = orderId
        // A value of any type other than OrderDetailsEntity in deliveryCache throws
        // ClassCastException here.
        val data = local.getCached() as OrderDetailsEntity?
        return if (data == null) {
            null
        } else {
            InDeliveryConfirmationOrder(
                orderId = data.pId,
                receiverName = data.receiverName,
                imageFile = data.imageFile,
                doorImageFile = data.doorImageFile,
                deliveryLatitude = data.deliveryLatitude,
                deliveryLongitude = data.deliveryLongitude,
                paymentLatitude = data.paymentLatitude,
                paymentLongitude = data.paymentLongitude,
                isPaid = data.isPaid,
                isReturn = data.isReturn,
                driverDeliveryNotes = data.driverDeliveryNotes
            )
        }
    }

    override fun deleteLocal(orderId: String) {
        val local = orderConfirmationLocalDataSource.deliveryCache
        // Clears the delivery entry, not the pickup entry that clearLocal removes.
        local.orderId = orderId
        local.delete()
    }

    // ─────────────────────────────────────────────────────────────
    //  flagsLocal ↔ CancelConfirmationOrder
    //  直接委托给底层 Local
    // ─────────────────────────────────────────────────────────────

    override fun saveLocalItem(item: CancelConfirmationOrder) {
        // Cancel drafts keep only the photo and the confirmed flag.
        val domain = OrderFlagsEntity(
            pId = item.orderId,
            imageFile = item.imageFile,
            isConfirmed = item.isConfirmed
        )
        val local = orderConfirmationLocalDataSource.flagsLocal
        local.orderId = domain.pId
        local.save(domain)
    }

    override fun findLocalItem(orderId: String): CancelConfirmationOrder? {
        val local = orderConfirmationLocalDataSource.flagsLocal
        local.orderId = orderId
        val data = local.getCached() as OrderFlagsEntity?
        return if (data == null) {
            null
        } else {
            // The three cancel fields come back unchanged, with pId becoming orderId.
            CancelConfirmationOrder(
                orderId = data.pId,
                imageFile = data.imageFile,
                isConfirmed = data.isConfirmed
            )
        }
    }

    override fun removeLocal(orderId: String) {
        val local = orderConfirmationLocalDataSource.flagsLocal
        // Sets the id so that delete acts on this order's cancel entry in flagsLocal.
        local.orderId = orderId
        local.delete()
    }
}
