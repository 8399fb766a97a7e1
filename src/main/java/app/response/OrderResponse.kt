/*
 * Holds one order as it arrives in a JSON payload, mapped key by key through Gson's SerializedName
 * annotations. The @field: target puts each annotation on the backing field, which is where Gson
 * reads it, because Gson binds JSON keys to fields rather than to constructor parameters or
 * getters. Apart from orderId and the three Boolean flags, every property is nullable and defaults
 * to null, so a key missing from the JSON leaves that property null. Times and slot hours stay raw
 * strings that nothing here parses, and nested items arrive as a list of OrderItemsResponse.
 */
package app.response

import java.math.BigDecimal
import com.google.gson.annotations.SerializedName

/**
 * Most JSON keys match the property names, but awbIDIPP is read into awbIppId, so renaming either
 * side alone breaks that mapping. The flags isBulky, isOrderReturn and isCod are non-null Kotlin
 * Booleans that compile to primitive fields whose JVM default is false, so an absent key reads as
 * false. The money values codAmount and doorPickupPaymentValue use BigDecimal, which keeps the
 * JSON number's decimal digits exactly (12500.50 stays 12500.50), while the coordinates use
 * Double. storeId is a nullable Long, so a missing id stays distinct from zero. As a data class,
 * it gets equals, hashCode and copy over all of these properties.
 */
data class OrderResponse(
    @field:SerializedName("orderId")
    val orderId: String,
    @field:SerializedName("serviceType")
    val serviceType: String? = null,
    @field:SerializedName("orderStatus")
    val orderStatus: String? = null,
    @field:SerializedName("orderType")
    val orderType: String? = null,
    @field:SerializedName("salesOrderId")
    val salesOrderId: String? = null,
    @field:SerializedName("awbId")
    val awbId: String? = null,
    @field:SerializedName("awbIDIPP")
    val awbIppId: String? = null,
    @field:SerializedName("customerName")
    val customerName: String? = null,
    @field:SerializedName("customerPhoneNumber")
    val customerPhoneNumber: String? = null,
    @field:SerializedName("storeId")
    val storeId: Long? = null,
    @field:SerializedName("storeName")
    val storeName: String? = null,
    @field:SerializedName("storeCode")
    val storeCode: String? = null,
    @field:SerializedName("codAmount")
    val codAmount: BigDecimal? = null,
    @field:SerializedName("codPin")
    val codPin: String? = null,
    @field:SerializedName("codPaymentBiller")
    val codPaymentBiller: String? = null,
    @field:SerializedName("codImageUrl")
    val codImageUrl: String? = null,
    @field:SerializedName("codPow")
    val codPow: String? = null,
    @field:SerializedName("minDeliveryTime")
    val minDeliveryTime: String? = null,
    @field:SerializedName("maxDeliveryTime")
    val maxDeliveryTime: String? = null,
    @field:SerializedName("serverTime")
    val serverTime: String? = null,
    @field:SerializedName("slaTime")
    val slaTime: String? = null,
    @field:SerializedName("startSlotHour")
    val startSlotHour: String? = null,
    @field:SerializedName("endSlotHour")
    val endSlotHour: String? = null,
    @field:SerializedName("lastStatusUpdatedTime")
    val lastStatusUpdatedTime: String? = null,
    @field:SerializedName("expiredDeliveryTime")
    val expiredDeliveryTime: String? = null,
    @field:SerializedName("pickupPin")
    val pickupPin: String? = null,
    @field:SerializedName("pickupAddress")
    val pickupAddress: String? = null,
    @field:SerializedName("pickupLatitude")
    val pickupLatitude: Double? = null,
    @field:SerializedName("pickupLongitude")
    val pickupLongitude: Double? = null,
    @field:SerializedName("pickupName")
    val pickupName: String? = null,
    @field:SerializedName("pickupNotes")
    val pickupNotes: String? = null,
    @field:SerializedName("pickupPhoneNumber")
    val pickupPhoneNumber: String? = null,
    @field:SerializedName("deliveryAddress")
    val deliveryAddress: String? = null,
    @field:SerializedName("deliveryLatitude")
    val deliveryLatitude: Double? = null,
    @field:SerializedName("deliveryLongitude")
    val deliveryLongitude: Double? = null,
    @field:SerializedName("deliveryNotes")
    val deliveryNotes: String? = null,
    @field:SerializedName("deliveryImageUrl")
    val deliveryImageUrl: String? = null,
    @field:SerializedName("deliveryPow")
    val deliveryPow: String? = null,
    @field:SerializedName("cancelCode")
    val cancelCode: String? = null,
    @field:SerializedName("cancelDescription")
    val cancelDescription: String? = null,
    @field:SerializedName("cancelPinType")
    val cancelPinType: String? = null,
    @field:SerializedName("cancelPin")
    val cancelPin: String? = null,
    @field:SerializedName("cancelReason")
    val cancelReason: String? = null,
    @field:SerializedName("orderItems")
    val orderItems: List<OrderItemsResponse>? = null,
    @field:SerializedName("returnPin")
    val returnPin: String? = null,
    @field:SerializedName("isBulky")
    val isBulky: Boolean = false,
    @field:SerializedName("isOrderReturn")
    val isOrderReturn: Boolean = false,
    @field:SerializedName("isCod")
    val isCod: Boolean = false,
    @field:SerializedName("bulkyImageUrl")
    val bulkyImageUrl: String? = null,
    @field:SerializedName("bulkyPow")
    val bulkyPow: String? = null,
    @field:SerializedName("whatsappMessageUrl")
    val whatsappMessageUrl: String? = null,
    @field:SerializedName("channelOrder")
    val channelOrder: String? = null,
    @field:SerializedName("pickupWhatsappMessageUrl")
    val pickupWhatsappMessageUrl: String? = null,
    @field:SerializedName("customerWhatsappMessageUrl")
    val customerWhatsappMessageUrl: String? = null,
    @field:SerializedName("orderAssignmentType")
    val orderAssignmentType: String? = null,
    @field:SerializedName("doorPickupPaymentStatus")
    val doorPickupPaymentStatus: String? = null,
    @field:SerializedName("doorPickupPaymentValue")
    val doorPickupPaymentValue: BigDecimal? = null,
    @field:SerializedName("customerPickupWhatsappMessageUrl")
    val customerPickupWhatsappMessageUrl: String? = null,
    @field:SerializedName("deliveryType")
    val deliveryType: String? = null,
)
