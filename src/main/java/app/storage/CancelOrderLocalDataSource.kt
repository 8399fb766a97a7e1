package app.storage

import android.content.SharedPreferences
import app.model.Order
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Stores the cancelled order list as JSON under one fixed key.
 */
class CancelOrderLocalDataSource(prefs: SharedPreferences) : ConfigurationCacheStore<List<Order>>(prefs) {

    override fun getKey() = "cancelOrderList"

    override fun getValue(json: String): List<Order> {
        return Gson().fromJson(json, object : TypeToken<List<Order>>() {}.type)
    }
}
