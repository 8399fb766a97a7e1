/*
 * Provides a UserInfoCache built on the scope's SharedPreferences, the same type the auth
 * repository definition requests.
 */
package app.di

import android.content.SharedPreferences
import app.storage.UserInfoCache
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object TokenStoreDefinition : Function2<Scope, ParametersHolder, UserInfoCache> {
	override fun invoke(`$this$single`: Scope, it: ParametersHolder) = UserInfoCache(`$this$single`.get<SharedPreferences>())
}
