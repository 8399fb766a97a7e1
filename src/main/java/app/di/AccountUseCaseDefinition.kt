/*
 * Builds an AuthRepository for a Koin single definition by resolving six dependencies from the
 * given scope; the parameters holder is never read.
 */
package app.di

import app.remote.AuthRemoteDataSource
import app.remote.SessionRemoteDataSource
import app.repository.AuthRepository
import app.storage.ConfigurationLocalDataSource
import app.storage.DraftStorage
import app.storage.SessionCache
import app.storage.UserInfoCache
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AccountUseCaseDefinition : Function2<Scope, ParametersHolder, AuthRepository> {
	/**
	 * Each get call resolves by type, so every listed type must be registered in the scope; the
	 * DraftStorage instance fills the login-state slot.
	 */
	override fun invoke(`$this$single`: Scope, it: ParametersHolder): AuthRepository = AuthRepository(
		sessionRemoteDataSource = `$this$single`.get<SessionRemoteDataSource>(),
		sessionLocalDataSource = `$this$single`.get<SessionCache>(),
		authRemoteDataSource = `$this$single`.get<AuthRemoteDataSource>(),
		configurationLocalDataSource = `$this$single`.get<ConfigurationLocalDataSource>(),
		

loginStateLocalDataSource = `$this$single`.get<DraftStorage>(),
		userInfoLocalDataSource = `$this$single`.get<UserInfoCache>(),)


}
