/*
 * Stores the in-delivery order list as JSON under one fixed key, and OrderListTypeToken keeps the
 * List<Order> element type for Gson.
 */
package app.storage

import android.content.SharedPreferences
import app.model.Order
import com.google.gson.Gson

class InDeliveryOrderListCache(sharedPreferences: SharedPreferences) :
    ConfigurationCacheStore<List<Order>>(sharedPreferences) {

    override fun getKey() = "inDeliveryOrderList"

    override fun getValue(json: String): List<Order> {
        return Gson().fromJson<List<Order>>(json, OrderListTypeToken().type)
    }
}
