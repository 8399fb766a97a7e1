package app.storage

import android.content.SharedPreferences
import app.model.Order
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Stores the order history as JSON under one fixed key.
 */
class OrderHistoryLocalDataSource(sharedPreferences: SharedPreferences) : ConfigurationCacheStore<List<Order>>(sharedPreferences) {

    override fun getKey() = "orderHistoryList"

    override fun getValue(json: String): List<Order> {
        return Gson().fromJson(json, object : TypeToken<List<Order>>() {}.type)
    }
}
