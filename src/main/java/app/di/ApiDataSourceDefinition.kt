package app.di

import app.remote.ApiServiceRef
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ApiDataSourceDefinition : Function2<Scope, ParametersHolder, ApiServiceRef> {
  override fun invoke(p1: Scope, p2: ParametersHolder): ApiServiceRef {
    // orderApi is resolved by its declared type from the calling scope.
    return ApiServiceRef(
      orderApi = p1.get(),
    )
  }
}
