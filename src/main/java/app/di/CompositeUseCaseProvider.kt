/*
 * Builds a SessionRepository from the session remote and cached sources, the support remote
 * source, configuration and draft storage, and SharedPreferences, each looked up by type in the
 * Koin scope.
 */
package app.di

import android.content.SharedPreferences
import app.remote.SessionRemoteDataSource
import app.remote.SupportRemoteDataSource
import app.repository.SessionRepository
import app.storage.ConfigurationLocalDataSource
import app.storage.DraftStorage
import app.storage.SessionCache
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CompositeUseCaseProvider : Function2<Scope, ParametersHolder, SessionRepository> {
    /**
     * Argument names differ from the types: notificationRemoteDataSource gets
     * SupportRemoteDataSource and loginStateLocalDataSource gets DraftStorage.
     */
    override fun invoke(
        _worker: Scope,
        _param: ParametersHolder
    ) = SessionRepository(
        sessionRemoteDataSource = _worker.get<SessionRemoteDataSource>(),
        sessionLocalDataSource = _worker.get<SessionCache>(),
        notificationRemoteDataSource = _worker.get<SupportRemoteDataSource>(),
        configurationLocalDataSource = _worker.get<ConfigurationLocalDataSource>(),
        loginStateLocalDataSource = _worker.get<DraftStorage>(),
        sharedPreferences = _worker.get<SharedPreferences>()
    )
}
