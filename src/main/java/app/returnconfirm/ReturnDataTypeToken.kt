package app.returnconfirm

import app.model.Order
import app.reflect.TypeReference

/**
 * A concrete subclass keeps Order as the superclass type argument, readable at runtime.
 */
class ReturnDataTypeToken : TypeReference<Order>()
