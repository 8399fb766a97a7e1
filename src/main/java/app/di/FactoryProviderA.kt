/*
 * Returns a new AppExecutors on every call, with no dependencies and the definition parameters
 * ignored.
 */
package app.di

import app.util.AppExecutors
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object FactoryProviderA : Function2<Scope, ParametersHolder, AppExecutors> {
    override fun invoke(
        _worker: Scope,
        _param: ParametersHolder
    ) = AppExecutors()
}
