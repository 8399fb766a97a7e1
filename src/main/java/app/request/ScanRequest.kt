/*
 * Pairs a scanned value with an order id as a JSON body; both are optional.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class ScanRequest(
    @field:SerializedName("value") var value: String? = null ,
    @field:SerializedName("orderId") var orderId: String? = null ,
    ) {
}
