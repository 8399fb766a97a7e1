package app.storage

import android.content.SharedPreferences
import app.model.OrderConfigs
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Stores the order configuration as JSON under one fixed key.
 */
class OrderConfigLocalDataSource(sharedPreferences: SharedPreferences) : ConfigurationCacheStore<OrderConfigs>(sharedPreferences) {

    override fun getKey() = "orderConfigs"

    override fun getValue(json: String): OrderConfigs {
        return Gson().fromJson(json, object : TypeToken<OrderConfigs>() {}.type)
    }
}
