/*
 * Assembles a CancelSubmitViewModel from seven collaborators, each looked up in the scope by its
 * class through resolve, with null in the first and last arguments. The lookups are evaluated top
 * to bottom and passed positionally, so their order must follow the CancelSubmitViewModel
 * constructor.
 */
package app.di

import app.cancel.CancelSubmitViewModel
import app.config.ConfigurationUseCase
import app.functions.Function2
import app.lang.Lambda
import app.lang.Reflection
import app.order.CancelUseCase
import app.order.NotificationUseCase
import app.order.OrderProcessUseCase
import app.order.OrderUseCase
import parameter.DefinitionParameters
import app.scope.Scope
import app.session.SessionDataSource
import app.tracker.TrackerUseCase

object ProfileViewModelDefinition : Lambda<CancelSubmitViewModel>(2),
    Function2<Scope, DefinitionParameters, CancelSubmitViewModel> {
    override fun invoke(
        p1: Scope,
        p2: DefinitionParameters
    ): CancelSubmitViewModel {
        // The first six lookups are the same types, in the same order, that
        // SettingsViewModelDefinition passes to OrderViewModel; only the trailing CancelUseCase is
        // extra here, so the two lists can be compared line by line when either constructor
        // changes.
        return CancelSubmitViewModel(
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
            ),
            p1.resolve(
                null,
                Reflection.getOrCreateKotlinClass(CancelUseCase::class.java),
                null
            )
        )
    }
}
