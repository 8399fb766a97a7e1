/*
 * Registers the OkHttp Interceptor returned by provideLoggingInterceptor as a Koin definition,
 * with no scope lookups.
 */
package app.di

import okhttp3.Interceptor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object LoggingInterceptorDefinition : Function2<Scope, ParametersHolder, Interceptor> {
  override fun invoke(p1: Scope, p2: ParametersHolder): Interceptor {
    return provideLoggingInterceptor()
  }
}
