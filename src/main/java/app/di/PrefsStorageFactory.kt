/*
 * Provides an OrderConfigLocalDataSource backed by the SharedPreferences instance resolved from
 * the scope, as a Koin single.
 */
package app.di

import android.content.SharedPreferences
import app.storage.OrderConfigLocalDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PrefsStorageFactory : Function2<Scope, ParametersHolder, OrderConfigLocalDataSource>{
	override fun invoke(`$this$single`: Scope, it: ParametersHolder): OrderConfigLocalDataSource = OrderConfigLocalDataSource(`$this$single`.get<SharedPreferences>())

}
