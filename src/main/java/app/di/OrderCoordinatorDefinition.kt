package app.di

import app.storage.DeliveryConfirmationOrderCache
import app.storage.OrderConfirmationLocalDataSource
import app.storage.OrderConfirmationOrderCache
import app.storage.OrderFlagsLocalDataSource
import app.storage.ReturnConfirmationOrderCache
import parameter.DefinitionParameters
import scope.Scope

/**
 * Builds the order confirmation data source from four scoped caches; definition parameters are
 * ignored, so each resolution depends on the scope alone.
 */
val OrderCoordinatorDefinition: Function2<Scope, DefinitionParameters, OrderConfirmationLocalDataSource> =
    { scope: Scope, _: DefinitionParameters ->
        OrderConfirmationLocalDataSource(
            orderConfirmationCache = scope.get<OrderConfirmationOrderCache>(),
            extrasLocalDataSource = scope.get<DeliveryConfirmationOrderCache>(),
            orderFlagsLocalDataSource = scope.get<OrderFlagsLocalDataSource>(),
            returnConfirmationOrderCache = scope.get<ReturnConfirmationOrderCache>()
        )
    }
