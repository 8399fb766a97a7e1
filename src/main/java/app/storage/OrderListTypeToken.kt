package app.storage

import app.model.Order
import reflect.TypeReference

/**
 * Subclassing keeps List<Order> at runtime, since erasure would lose the element type.
 */
class OrderListTypeToken: TypeReference<List<Order>>() {}
