/*
 * Declares a Koin network module of singletons: two OkHttp clients, one logging interceptor, a
 * lenient Gson with its converter, and two Retrofit instances told apart by qualifier. The "api"
 * Retrofit wraps the "okHttpApi" client with a session interceptor. The "tracker" Retrofit wraps
 * the "okHttpTracker" client with an API key interceptor. Both fall back to a hex-encoded built-in
 * base URL only when NetworkConfig.baseUrlApi is empty.
 */
package app.di

import android.content.Context
import app.network.ApiKeyInterceptor
import app.network.SessionInterceptor
import app.network.SslClientFactory
import app.storage.SessionCache
import com.facebook.stetho.okhttp3.StethoInterceptor
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.security.SecureRandom
import java.security.KeyStore
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import network.NetworkConfig
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

val networkModule = module {
	// The unqualified get calls resolve a Context and the logging interceptor defined below.
	single(named("okHttpApi")) { provideOkHttpClient(get(), get()) }
	single(named("okHttpTracker")) { provideTrackerOkHttpClient(get()) }
	single { provideLoggingInterceptor() }
	single { provideGson() }

	single { provideGsonConverterFactory(get()) }

	single(named("api")) {
		provideUserRetrofit(get(named("okHttpApi")), get(), get())
	}

	single(named("tracker")) {
		provideTrackerRetrofit(get(named("okHttpTracker")), get())
	}

}

/**
 * Lenient mode lets Gson accept slightly malformed JSON instead of throwing.
 */
internal fun provideGson(): Gson = GsonBuilder().setLenient().create()

private fun provideGsonConverterFactory(gson: Gson): GsonConverterFactory = GsonConverterFactory.create(gson)

internal fun provideLoggingInterceptor(): HttpLoggingInterceptor {
	val interceptor = HttpLoggingInterceptor()
	// Level NONE logs nothing, though the interceptor is still handed to both client builders.
	interceptor.level = HttpLoggingInterceptor.Level.NONE
	return interceptor
}

internal fun provideOkHttpClient(context: Context, interceptor: HttpLoggingInterceptor): OkHttpClient =
	SslClientFactory.createHttpClient(context, interceptor)

internal fun provideTrackerOkHttpClient(interceptor: HttpLoggingInterceptor): OkHttpClient {
	return try {
		val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
		trustManagerFactory.init(null as KeyStore?)
		val trustManagers: Array<TrustManager> = trustManagerFactory.trustManagers
		val sslContext = SSLContext.getInstance("SSL")
		sslContext.init(null, trustManagers, SecureRandom())
		val sslSocketFactory = sslContext.socketFactory
		OkHttpClient.Builder()
			.sslSocketFactory(sslSocketFactory, trustManagers[0] as X509TrustManager)
			.hostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier())
			.addInterceptor(interceptor)
			.addNetworkInterceptor(StethoInterceptor())
			.build()
	} catch (e: Exception) {
		// fall back to a client without the custom SSL setup
		OkHttpClient.Builder()
			.addInterceptor(interceptor)
			.addNetworkInterceptor(StethoInterceptor())
			.build()
	}
}

private fun provideTrackerRetrofit(client: OkHttpClient, converterFactory: GsonConverterFactory): Retrofit {
	val builder = Retrofit.Builder()
	// decode pairs of hex digits into characters
	val output = StringBuilder()
	var index = 0
	// Walks the 142-digit hex string two digits at a time, so 71 characters are appended; each
	// pair is parsed in base 16.
	while (index < 142) {
		val next = index + 2
		val part = "68747470733a2f2f69646d2d6970702d617070732d747261636b65722d676174657761792d70726f64756374696f6e2d33686e64383539722e75632e676174657761792e646576"
			.substring(index, next)
		output.append(part.toInt(16).toChar())
		index = next
	}
	// a configured base URL (this machine's backend) wins over the built-in one
	builder.baseUrl(NetworkConfig.baseUrlApi.ifEmpty { output.toString() })
	// newBuilder derives a client from the shared singleton, so the API key interceptor reaches
	// only this Retrofit's calls.
	builder.client(client.newBuilder().addInterceptor(ApiKeyInterceptor()).build())
	builder.addConverterFactory(converterFactory)
	return builder.build()
}

private fun provideUserRetrofit(
	client: OkHttpClient,
	converterFactory: GsonConverterFactory,
	sessionLocalDataSource: SessionCache
): Retrofit {
	val builder = Retrofit.Builder()
	// decode pairs of hex digits into characters
	val output = StringBuilder()
	var index = 0
	// 62 digits give 31 characters; the bound must match the string length, or substring throws
	// past its end.
	while (index < 62) {
		val next = index + 2
		val part = "68747470733a2f2f697070656474732e696e646f70616b65742e636f2e6964".substring(index, next)
		output.append(part.toInt(16).toChar())
		index = next
	}
	// a configured base URL (this machine's backend) wins over the built-in one
	builder.baseUrl(NetworkConfig.baseUrlApi.ifEmpty { output.toString() })
	// The session interceptor likewise goes on a derived client, leaving the okHttpApi singleton
	// without it.
	builder.client(client.newBuilder().addInterceptor(SessionInterceptor(sessionLocalDataSource)).build())
	builder.addConverterFactory(converterFactory)
	return builder.build()
}
