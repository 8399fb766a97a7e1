/*
 * Captures OrderBasicEntity as a Gson type for parsing in ReturnConfirmationOrderCache.
 */
package app.storage

import app.entity.OrderBasicEntity
import com.google.gson.reflect.TypeToken

class InReturnConfirmationOrderTypeToken: TypeToken<OrderBasicEntity>() {}
