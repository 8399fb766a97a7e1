package app.storage

import entity.OrderBasicEntity
import com.google.gson.reflect.TypeToken

/**
 * Subclassing keeps the generic type at runtime so Gson can build OrderBasicEntity.
 */
class InReturnConfirmationOrderTypeToken: TypeToken<OrderBasicEntity>() {}
