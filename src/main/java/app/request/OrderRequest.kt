package app.request

import r8.b_2

/**
 * Every property is a nullable var that defaults to null, so a request can be built with only the
 * fields one step needs and filled in later. Each id field has its own latitude/longitude pair,
 * and the pairs are independent: setting an id does not fill its coordinates. Because these are
 * vars in a data class, changing one after the object is put in a hash-based collection changes
 * its hash.
 */
data class OrderRequest(
    @field:b_2("cancelReasonId") var cancelReasonId: Int? = null ,
    @field:b_2("driverDeliveryNotes") var driverDeliveryNotes: String? = null ,
    @field:b_2("driverLatitude") var driverLatitude: Double? = null ,
    @field:b_2("driverLongitude") var driverLongitude: Double? = null ,
    @field:b_2("orderId") var orderId: String? = null ,
    @field:b_2("receiverName") var receiverName: String? = null ,
    @field:b_2("uploadedBulkyPowId") var uploadedBulkyPowId: String? = null ,
    @field:b_2("uploadedCanceledImageId") var uploadedCanceledImageId: String? = null ,
    @field:b_2("uploadedCancelPowId") var uploadedCancelPowId: String? = null ,
    @field:b_2("uploadedCodPowId") var uploadedCodPowId: String? = null ,
    @field:b_2("uploadedDeliveryPowId") var uploadedDeliveryPowId: String? = null ,
    @field:b_2("uploadedDeliveryPowLatitude") var uploadedDeliveryPowLatitude: Double? = null ,
    @field:b_2("uploadedDeliveryPowLongitude") var uploadedDeliveryPowLongitude: Double? = null ,
    @field:b_2("uploadedBulkyPowLatitude") var uploadedBulkyPowLatitude: Double? = null ,
    @field:b_2("uploadedBulkyPowLongitude") var uploadedBulkyPowLongitude: Double? = null ,
    @field:b_2("uploadedCodPowLatitude") var uploadedCodPowLatitude: Double? = null ,
    @field:b_2("uploadedCodPowLongitude") var uploadedCodPowLongitude: Double? = null ,
    @field:b_2("uploadedCanceledImageLatitude") var uploadedCanceledImageLatitude: Double? = null ,
    @field:b_2("uploadedCanceledImageLongitude") var uploadedCanceledImageLongitude: Double? = null ,
    @field:b_2("uploadedCancelPowLatitude") var uploadedCancelPowLatitude: Double? = null ,
    @field:b_2("uploadedCancelPowLongitude") var uploadedCancelPowLongitude: Double? = null ,
    @field:b_2("pickupPowId") var pickupPowId: String? = null ,
    @field:b_2("pickupPowLatitude") var pickupPowLatitude: Double? = null ,
    @field:b_2("pickupPowLongitude") var pickupPowLongitude: Double? = null ,
    @field:b_2("pickupPowPaymentId") var pickupPowPaymentId: String? = null ,
    @field:b_2("pickupPowPaymentLatitude") var pickupPowPaymentLatitude: Double? = null ,
    @field:b_2("pickupPowPaymentLongitude") var pickupPowPaymentLongitude: Double? = null ,
    @field:b_2( "deliveryPowPaymentId" ) var deliveryPowPaymentId: String? = null,
    @field:b_2("deliveryPowPaymentLatitude")var deliveryPowPaymentLatitude: Double? = null ,
    @field:b_2("deliveryPowPaymentLongitude") var deliveryPowPaymentLongitude: Double? = null ,
    ) {
}
