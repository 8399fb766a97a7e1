/*
 * Declares a Koin module with two singleton API services, each made by Retrofit.create from a
 * Retrofit bound under its own name: "api" for OrderApi and "tracker" for TrackerApi.
 */
package app.di

import app.network.OrderApi
import app.network.TrackerApi
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit

val appModule = module {
  single<OrderApi> {
    provideApiService(get(named("api")))
  }

  single<TrackerApi> {
    provideTrackerApiService(get(named("tracker")))
  }
}

internal fun provideApiService(retrofit: Retrofit): OrderApi {
  return retrofit.create(OrderApi::class.java)
}

internal fun provideTrackerApiService(retrofit: Retrofit): TrackerApi {
  return retrofit.create(TrackerApi::class.java)
}
