/*
 * Creates a CancelOrderViewModel from six dependencies, each resolved from the scope by the type
 * of its constructor parameter; the parameters argument is unused.
 */
package app.di

import app.listeners.CancelOrderViewModel
import parameter.DefinitionParameters
import scope.Scope

val OrderViewModelDefinition: Function2<Scope, DefinitionParameters, CancelOrderViewModel> =
    { scope: Scope, _: DefinitionParameters ->
        CancelOrderViewModel(
            sessionDataSource = scope.get(),
            inReturnAppUserDataSource = scope.get(),
            inReturnOrderRemoteDataSource = scope.get(),
            appConfigurationUseCase = scope.get(),
            notificationUseCase = scope.get(),
            appTrackerUseCase = scope.get()
        )
    }
