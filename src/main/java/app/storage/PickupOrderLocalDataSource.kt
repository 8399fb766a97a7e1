package app.storage

import android.content.SharedPreferences
import app.model.Order
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Stores the pickup order list as JSON under one fixed key.
 */
class PickupOrderLocalDataSource(preferenceStore: SharedPreferences) : ConfigurationCacheStore<List<Order>>(preferenceStore) {

    override fun getKey() = "pickupOrderList"

    override fun getValue(json: String): List<Order> {
        return Gson().fromJson(json, object : TypeToken<List<Order>>() {}.type)
    }
}
