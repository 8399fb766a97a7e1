/*
 * Gson request body sending its order ids under "orderIds".
 */
package app.request

import com.google.gson.annotations.SerializedName

data class AllocateOrdersRequest(
   @field:SerializedName("orderIds") val orderIds : List<String>,
   )
