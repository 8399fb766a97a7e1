/*
 * Supplies Koin with the Gson instance returned by provideGson, reading nothing from the scope.
 */
package app.di

import com.google.gson.Gson
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object GsonDefinition : Function2<Scope, ParametersHolder, Gson> {
  override fun invoke(p1: Scope, p2: ParametersHolder): Gson {
    return provideGson()
  }
}
