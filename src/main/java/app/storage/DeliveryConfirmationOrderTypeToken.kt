package app.storage

import app.entity.OrderDetailsEntity
import com.google.gson.reflect.TypeToken

/**
 * Subclassing keeps the generic type at runtime so Gson can build OrderDetailsEntity.
 */
class DeliveryConfirmationOrderTypeToken: TypeToken<OrderDetailsEntity>() {}
