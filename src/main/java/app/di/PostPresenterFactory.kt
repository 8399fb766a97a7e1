/*
 * Creates a new SettingsPresenter per Koin factory request, giving it the AuthApi resolved from
 * the scope.
 */
package app.di

import api.AuthApi
import app.domain.SettingsPresenter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PostPresenterFactory : Function2<Scope, ParametersHolder, SettingsPresenter>{

	override fun invoke(`$this$factory`: Scope, it: ParametersHolder): SettingsPresenter = SettingsPresenter(`$this$factory`.get<AuthApi>())


}
