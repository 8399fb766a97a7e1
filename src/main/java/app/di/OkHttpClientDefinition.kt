/*
 * Builds an OkHttpClient through provideOkHttpClient. It passes the Android context registered
 * with Koin and an Interceptor resolved by type from the scope.
 */
package app.di

import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object OkHttpClientDefinition : Function2<Scope, ParametersHolder, OkHttpClient> {
  override fun invoke(p1: Scope, p2: ParametersHolder): OkHttpClient {
    return provideOkHttpClient(
      context = p1.androidContext(),
      interceptor = p1.get()
    )
  }
}
