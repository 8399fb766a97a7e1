package app.storage

import android.content.SharedPreferences
import app.entity.OrderFlagsEntity
import com.google.gson.Gson

/**
 * Holds one cancel confirmation draft per orderId; orderId must be set before reading or writing.
 */
class OrderFlagsLocalDataSource(sharedPreferences: SharedPreferences) :
    ConfigurationCacheStore<OrderFlagsEntity?>(sharedPreferences) {
    var orderId: String = ""

    override fun getKey() = "cancelConfirmationOrder_$orderId"

    override fun getValue(json: String): OrderFlagsEntity? {
        return Gson().fromJson(json, OrderFlagsEntity::class.java)
    }
}
