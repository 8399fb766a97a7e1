package cancel.confirmation

import app.model.Order
import com.google.gson.reflect.TypeToken

/**
 * The subclass fixes TypeToken's type argument to Order so it survives erasure.
 */
class OrderResource : TypeToken<Order>()
