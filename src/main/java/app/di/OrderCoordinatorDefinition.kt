/*
 * Builds an OrderConfirmationLocalDataSource from its four collaborators, all resolved from the
 * scope: the delivery and return confirmation caches, the extras store and the flags store. The
 * definition parameters are ignored.
 */
package app.di

import app.storage.DeliveryConfirmationOrderCache
import app.storage.OrderConfirmationLocalDataSource
import app.storage.OrderExtrasLocalDataSource
import app.storage.OrderFlagsLocalDataSource
import app.storage.ReturnConfirmationOrderCache
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Each get call resolves by the type named in its brackets, so every one of these four types must
 * be registered where this scope can reach it.
 */
val OrderCoordinatorDefinition: Function2<Scope, ParametersHolder, OrderConfirmationLocalDataSource> =
    { scope: Scope, _: ParametersHolder ->
        OrderConfirmationLocalDataSource(
            orderConfirmationCache = scope.get<DeliveryConfirmationOrderCache>(),
            extrasLocalDataSource = scope.get<OrderExtrasLocalDataSource>(),
            orderFlagsLocalDataSource = scope.get<OrderFlagsLocalDataSource>(),
            returnConfirmationOrderCache = scope.get<ReturnConfirmationOrderCache>()
        )
    }
