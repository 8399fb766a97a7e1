package app.storage

import entity.OrderBasicEntity
import reflect.TypeReference

/**
 * Subclassing keeps the generic type at runtime so Gson can build OrderBasicEntity.
 */
class InReturnConfirmationOrderTypeToken: TypeReference<OrderBasicEntity>() {}
