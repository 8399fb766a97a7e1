package app.storage

import android.content.SharedPreferences
import app.entity.OrderExtrasEntity
import com.google.gson.Gson

/**
 * Holds one pickup confirmation draft per orderId; orderId must be set before reading or writing.
 */
class OrderExtrasLocalDataSource(sharedPreferences: SharedPreferences) :
    ConfigurationCacheStore<OrderExtrasEntity?>(sharedPreferences) {
    var orderId: String = ""

    override fun getKey() = "pickupConfirmationOrder_$orderId"

    override fun getValue(json: String): OrderExtrasEntity? {
        return Gson().fromJson(json, OrderExtrasEntity::class.java)
    }
}
