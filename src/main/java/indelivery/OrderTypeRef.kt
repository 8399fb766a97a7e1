package indelivery

import app.model.Order
import com.google.gson.reflect.TypeToken

/**
 * Gson type of the order the in-delivery list hands to the confirmation screen as JSON.
 */
class OrderTypeRef : TypeToken<Order>()
