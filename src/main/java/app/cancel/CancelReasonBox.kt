/*
 * Gson TypeToken that captures Order as the parse target.
 */
package app.cancel

import app.model.Order
import com.google.gson.reflect.TypeToken

class CancelReasonBox : TypeToken<Order>()
