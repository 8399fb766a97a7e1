package cancel.confirmation

import app.model.Order
import app.util.TypeReference

/**
 * The subclass fixes TypeReference's type argument to Order so it survives erasure.
 */
class OrderResource : TypeReference<Order>()
