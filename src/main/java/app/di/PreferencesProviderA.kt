/*
 * Wraps the SharedPreferences binding from the scope in a new InDeliveryOrderListCache; definition
 * parameters are not used.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PreferencesProviderA : Function2<Scope, ParametersHolder, app.storage.InDeliveryOrderListCache> {
    override fun invoke(
        _worker: Scope,
        _param: ParametersHolder
    ) = app.storage.InDeliveryOrderListCache(
        sharedPreferences = _worker.get<android.content.SharedPreferences>()
    )
}
