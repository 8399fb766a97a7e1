/*
 * Stores one OrderDetailsEntity per order as JSON, keyed by orderId; for example, orderId "A1"
 * gives the key inDeliveryConfirmationOrder_A1. Set orderId before each access, since the key is
 * rebuilt from it on every call.
 */
package app.storage

import android.content.SharedPreferences
import app.entity.OrderDetailsEntity
import com.google.gson.Gson

class DeliveryConfirmationOrderCache(sharedPreferences: SharedPreferences) :
    ConfigurationCacheStore<OrderDetailsEntity?>(sharedPreferences) {
    var orderId: String = ""

    override fun getKey() = "inDeliveryConfirmationOrder_$orderId"

    override fun getValue(json: String): OrderDetailsEntity? {
        return Gson().fromJson(json, DeliveryConfirmationOrderTypeToken().type)
    }
}
