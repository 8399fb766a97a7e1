/*
 * Gives Gson the Order type so JSON can be read into an Order.
 */
package app.returnconfirm

import app.model.Order
import com.google.gson.reflect.TypeToken

class ReturnDataTypeToken : TypeToken<Order>()
