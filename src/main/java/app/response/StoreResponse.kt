/*
 * Gson maps a store JSON object here; id is a Double, while storeCode and channel may be null.
 */
package app.response

import com.google.gson.annotations.SerializedName

data class StoreResponse(

    @SerializedName("id")
    val id: Double,

    @SerializedName("storeCode")
    val storeCode: String?,

    @SerializedName("channel")
    val channel: String?

)
