/*
 * Creates a new ListingPresenter per Koin factory request, backed by the LocalDataSource found in
 * the scope.
 */
package app.di

import api.LocalDataSource
import app.domain.ListingPresenter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ListingPresenterFactory : Function2<Scope, ParametersHolder, ListingPresenter> {
	override fun invoke(`$this$factory`: Scope, it: ParametersHolder): ListingPresenter = ListingPresenter(`$this$factory`.get<LocalDataSource>())
}
