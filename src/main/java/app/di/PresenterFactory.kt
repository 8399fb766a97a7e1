/*
 * Creates a new PostPresenter per Koin factory request from the UploadApi resolved in the scope.
 */
package app.di

import api.UploadApi
import app.domain.PostPresenter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PresenterFactory : Function2<Scope, ParametersHolder, PostPresenter>{
	override fun invoke(`$this$factory`: Scope, it: ParametersHolder): PostPresenter = PostPresenter(`$this$factory`.get<UploadApi>())


}
