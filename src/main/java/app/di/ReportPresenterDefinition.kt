/*
 * Creates a new ReportPresenter per Koin factory request, passing it the TokenApi resolved from
 * the scope.
 */
package app.di

import api.TokenApi
import app.domain.ReportPresenter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ReportPresenterDefinition : Function2<Scope, ParametersHolder, ReportPresenter> {
	override fun invoke(`$this$factory`: Scope, it: ParametersHolder): ReportPresenter = ReportPresenter(`$this$factory`.get<TokenApi>())
}
