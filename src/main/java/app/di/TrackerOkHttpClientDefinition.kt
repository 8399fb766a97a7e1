/*
 * Builds an OkHttpClient from provideTrackerOkHttpClient, passing only an Interceptor resolved by
 * type from the Koin scope, with no Android context.
 */
package app.di

import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object TrackerOkHttpClientDefinition : Function2<Scope, ParametersHolder, OkHttpClient> {
  override fun invoke(p1: Scope, p2: ParametersHolder): OkHttpClient {
    return provideTrackerOkHttpClient(
      interceptor = p1.get()
    )
  }


}
