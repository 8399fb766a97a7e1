package app.cancel

import app.model.Order
import t8.TypeReference

/**
 * Subclassing keeps Order in the class signature, so it can be read at runtime despite erasure.
 */
class CancelReasonBox : TypeReference<Order>()
