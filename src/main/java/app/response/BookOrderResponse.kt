/*
 * Gson splits orders into two nullable lists of OrderResponse: taken and valid.
 */
package app.response

import com.google.gson.annotations.SerializedName

data class BookOrderResponse(
    @SerializedName("takenOrder")
    val takenOrder:List<OrderResponse>?,
    @SerializedName("validOrder")
    val validOrder:List<OrderResponse>?
)
