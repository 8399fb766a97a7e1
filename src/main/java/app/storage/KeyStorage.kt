package app.storage

import android.content.SharedPreferences
import app.model.CancelSubmitModel
import com.google.gson.Gson

/**
 * Holds one cancel-submission draft per order id and order status; both must be set before reading
 * or writing.
 */
class KeyStorage(sharedPreferences: SharedPreferences) : ConfigurationCacheStore<CancelSubmitModel>(sharedPreferences) {
    var orderId: String = ""
    var orderStatus: String? = null

    override fun getKey() = "cancelSubmit_${orderId}_$orderStatus"

    override fun getValue(json: String): CancelSubmitModel {
        return Gson().fromJson(json, CancelSubmitModel::class.java)
    }

    /**
     * Drops the draft kept under the current key.
     */
    fun refresh() {
        save(null)
    }
}
