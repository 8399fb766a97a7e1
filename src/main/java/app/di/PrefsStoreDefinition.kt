/*
 * Provides a NotificationLocalDataSource backed by the SharedPreferences resolved from the scope,
 * for a Koin single definition.
 */
package app.di

import android.content.SharedPreferences
import app.storage.NotificationLocalDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PrefsStoreDefinition : Function2<Scope, ParametersHolder, NotificationLocalDataSource> {
	override fun invoke(`$this$single`: Scope, it: ParametersHolder): NotificationLocalDataSource = NotificationLocalDataSource(`$this$single`.get<SharedPreferences>())
}
