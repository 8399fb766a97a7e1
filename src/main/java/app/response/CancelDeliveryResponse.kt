/*
 * Gson decodes a cancelled delivery's order details and a customer message URL.
 */
package app.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, which gives a no-argument constructor, and the JSON key
 * channel fills channelOrder.
 */
data class CancelDeliveryResponse(
    @SerializedName("id")
    val id:Int? = null,
    @SerializedName("orderId")
    val orderId:String? = null,
    @SerializedName("channel")
    val channelOrder:String? = null,
    @SerializedName("serviceType")
    val serviceType:String? = null,
    @SerializedName("awbId")
    val awbId:String? = null,
    @SerializedName("orderStatus")
    val orderStatus:String? = null,
    @SerializedName("customerCancelWhatsappMessageUrl")
    val customerCancelWhatsappMessageUrl:String? = null
)
