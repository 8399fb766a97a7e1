/*
 * Koin definition that builds CheckCancelRepository from the session remote source, the order
 * process remote source and the SessionCache, each resolved by type from the scope.
 */
package app.di

import app.remote.OrderProcessRemoteDataSource
import app.remote.SessionRemoteDataSource
import app.repository.CheckCancelRepository
import app.storage.SessionCache
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ThreeDependencyServiceDefinition : Function2<Scope, ParametersHolder, CheckCancelRepository> {
    /**
     * A new repository is built on each invocation.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): CheckCancelRepository =
        CheckCancelRepository(
            sessionRemoteDataSource = scope.get<SessionRemoteDataSource>(),
            remoteDataSource = scope.get<OrderProcessRemoteDataSource>(),
            userLocalDataSource = scope.get<SessionCache>(),
        )
}
