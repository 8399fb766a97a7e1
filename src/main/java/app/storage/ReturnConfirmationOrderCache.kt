/*
 * Per-order JSON store of OrderBasicEntity that mirrors the delivery confirmation cache. The key
 * is inReturnConfirmationOrder_ plus orderId, so orderId must be set before each access.
 */
package app.storage

import android.content.SharedPreferences
import app.entity.OrderBasicEntity
import com.google.gson.Gson

class ReturnConfirmationOrderCache(sharedPreferences: SharedPreferences) :
    ConfigurationCacheStore<OrderBasicEntity?>(sharedPreferences) {
    var orderId: String = ""

    override fun getKey() = "inReturnConfirmationOrder_$orderId"

    override fun getValue(json: String): OrderBasicEntity? {
        return Gson().fromJson(json, InReturnConfirmationOrderTypeToken().type)
    }
}
