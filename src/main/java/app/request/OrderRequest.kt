/*
 * Holds the JSON body of an order update, mapped through Gson, in which every field is optional so
 * one type can carry whichever values a call fills in. Each serialized name matches its property
 * name, so the JSON keys read the same as the Kotlin names.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class OrderRequest(
    @field:SerializedName("cancelReasonId") var cancelReasonId: Int? = null ,
    @field:SerializedName("driverDeliveryNotes") var driverDeliveryNotes: String? = null ,
    @field:SerializedName("driverLatitude") var driverLatitude: Double? = null ,
    @field:SerializedName("driverLongitude") var driverLongitude: Double? = null ,
    @field:SerializedName("orderId") var orderId: String? = null ,
    @field:SerializedName("receiverName") var receiverName: String? = null ,
    @field:SerializedName("uploadedBulkyPowId") var uploadedBulkyPowId: String? = null ,
    @field:SerializedName("uploadedCanceledImageId") var uploadedCanceledImageId: String? = null ,
    @field:SerializedName("uploadedCancelPowId") var uploadedCancelPowId: String? = null ,
    @field:SerializedName("uploadedCodPowId") var uploadedCodPowId: String? = null ,
    @field:SerializedName("uploadedDeliveryPowId") var uploadedDeliveryPowId: String? = null ,
    @field:SerializedName("uploadedDeliveryPowLatitude") var uploadedDeliveryPowLatitude: Double? = null ,
    @field:SerializedName("uploadedDeliveryPowLongitude") var uploadedDeliveryPowLongitude: Double? = null ,
    @field:SerializedName("uploadedBulkyPowLatitude") var uploadedBulkyPowLatitude: Double? = null ,
    @field:SerializedName("uploadedBulkyPowLongitude") var uploadedBulkyPowLongitude: Double? = null ,
    @field:SerializedName("uploadedCodPowLatitude") var uploadedCodPowLatitude: Double? = null ,
    @field:SerializedName("uploadedCodPowLongitude") var uploadedCodPowLongitude: Double? = null ,
    @field:SerializedName("uploadedCanceledImageLatitude") var uploadedCanceledImageLatitude: Double? = null ,
    @field:SerializedName("uploadedCanceledImageLongitude") var uploadedCanceledImageLongitude: Double? = null ,
    @field:SerializedName("uploadedCancelPowLatitude") var uploadedCancelPowLatitude: Double? = null ,
    @field:SerializedName("uploadedCancelPowLongitude") var uploadedCancelPowLongitude: Double? = null ,
    @field:SerializedName("pickupPowId") var pickupPowId: String? = null ,
    @field:SerializedName("pickupPowLatitude") var pickupPowLatitude: Double? = null ,
    @field:SerializedName("pickupPowLongitude") var pickupPowLongitude: Double? = null ,
    @field:SerializedName("pickupPowPaymentId") var pickupPowPaymentId: String? = null ,
    @field:SerializedName("pickupPowPaymentLatitude") var pickupPowPaymentLatitude: Double? = null ,
    @field:SerializedName("pickupPowPaymentLongitude") var pickupPowPaymentLongitude: Double? = null ,
    @field:SerializedName( "deliveryPowPaymentId" ) var deliveryPowPaymentId: String? = null,
    @field:SerializedName("deliveryPowPaymentLatitude")var deliveryPowPaymentLatitude: Double? = null ,
    @field:SerializedName("deliveryPowPaymentLongitude") var deliveryPowPaymentLongitude: Double? = null ,
    ) {
}
