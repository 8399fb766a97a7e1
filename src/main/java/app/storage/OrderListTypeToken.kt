/*
 * Subclassing keeps the generic List<Order> type available to Gson despite type erasure.
 */
package app.storage

import app.model.Order
import com.google.gson.reflect.TypeToken

class OrderListTypeToken: TypeToken<List<Order>>() {}
