/*
 * Creates a CancelConfirmationViewModel whose six dependencies are resolved from the scope by the
 * types of its constructor parameters: configuration, notification, order confirmation, order
 * process, session and tracking. The parameters argument is unused.
 */
package app.di

import cancel.confirmation.CancelConfirmationViewModel
import parameter.DefinitionParameters
import scope.Scope

val ProfileViewModelDefinition2: Function2<Scope, DefinitionParameters, CancelConfirmationViewModel> =
    { scope: Scope, _: DefinitionParameters ->
        CancelConfirmationViewModel(
            appConfigurationUseCase = scope.get(),
            notificationUseCase = scope.get(),
            orderConfirmationUseCase = scope.get(),
            orderProcessUseCase = scope.get(),
            sessionDataSource = scope.get(),
            appTrackerUseCase = scope.get()
        )
    }
