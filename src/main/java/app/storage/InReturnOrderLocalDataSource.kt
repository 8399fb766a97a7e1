package app.storage

import android.content.SharedPreferences
import app.model.Order
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Stores the in-return order list as JSON under one fixed key.
 */
class InReturnOrderLocalDataSource(sharedPreferences: SharedPreferences) : ConfigurationCacheStore<List<Order>>(sharedPreferences) {

    override fun getKey() = "inReturnOrderList"

    override fun getValue(json: String): List<Order> {
        return Gson().fromJson(json, object : TypeToken<List<Order>>() {}.type)
    }
}
