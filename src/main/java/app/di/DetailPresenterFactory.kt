/*
 * Creates a fresh DetailPresenter for a Koin factory definition, passing the order, profile data
 * and image upload APIs resolved from the scope.
 */
package app.di

import api.ImageUploadApi
import api.OrderApi
import api.ProfileDataApi
import app.domain.DetailPresenter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DetailPresenterFactory : Function2<Scope, ParametersHolder, DetailPresenter> {
	/**
	 * Arguments are positional, so they must stay in the constructor's parameter order.
	 */
	override fun invoke(`$this$factory`: Scope, it: ParametersHolder): DetailPresenter = DetailPresenter(`$this$factory`.get<OrderApi>(), `$this$factory`.get<ProfileDataApi>(), `$this$factory`.get<ImageUploadApi>(),)


}
