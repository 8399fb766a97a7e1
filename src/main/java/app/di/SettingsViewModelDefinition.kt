/*
 * Assembles an OrderViewModel from six collaborators, each looked up in the scope by its class via
 * resolve, with null in the first and last arguments. They are resolved in the order written and
 * passed positionally, so that order has to follow the OrderViewModel constructor.
 */
package app.di

import app.config.ConfigurationUseCase
import app.functions.Function2
import app.lang.Lambda
import app.lang.Reflection
import app.order.NotificationUseCase
import app.order.OrderProcessUseCase
import app.order.OrderUseCase
import parameter.DefinitionParameters
import app.scope.Scope
import app.session.SessionDataSource
import app.tracker.TrackerUseCase
import nextorder.OrderViewModel

object SettingsViewModelDefinition : Lambda<OrderViewModel>(2),
    Function2<Scope, DefinitionParameters, OrderViewModel> {
    override fun invoke(
        p1: Scope,
        p2: DefinitionParameters
    ): OrderViewModel {
        // These are the same six types, in the same order, that ProfileViewModelDefinition passes
        // to CancelSubmitViewModel before its extra CancelUseCase argument.
        return OrderViewModel(
            p1.resolve(
                null,
                Reflection.getOrCreateKotlinClass(SessionDataSource::class.java),
                null
            ),
            p1.resolve(
                null,
                Reflection.getOrCreateKotlinClass(ConfigurationUseCase::class.java),
                null
            ),
            p1.resolve(
                null,
                Reflection.getOrCreateKotlinClass(NotificationUseCase::class.java),
                null
            ),
            p1.resolve(
                null,
                Reflection.getOrCreateKotlinClass(TrackerUseCase::class.java),
                null
            ),
            p1.resolve(
                null,
                Reflection.getOrCreateKotlinClass(OrderUseCase::class.java),
                null
            ),
            p1.resolve(
                null,
                Reflection.getOrCreateKotlinClass(OrderProcessUseCase::class.java),
                null
            )
        )
    }
}
