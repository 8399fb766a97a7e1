/*
 * Builds the app's OkHttpClient and picks its TLS setup from the remote-config flag is_using_ssl.
 * When the flag is on, an SSLContext is set up from the platform's default trust managers. When it
 * is off, a custom X509TrustManager does no client check but passes each server check to the
 * platform trust manager, and the default HttpsURLConnection hostname verifier is used. Every
 * branch adds the given interceptor as an application interceptor and a StethoInterceptor as a
 * network interceptor. Any exception during setup falls back to a plain builder with those same
 * two interceptors.
 */
package app.network

import android.annotation.SuppressLint
import android.content.Context
import com.facebook.stetho.okhttp3.StethoInterceptor
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import timber.log.Timber
import java.security.KeyStore
import java.security.SecureRandom
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

object SslClientFactory {

    fun createHttpClient(context: Context, interceptor: Interceptor): OkHttpClient {

        return try {
            // The flag is read once per call, so a client that is already built keeps its TLS
            // setup if the flag changes later.
            if (FirebaseRemoteConfig.getInstance().getBoolean("is_using_ssl")) {
                Timber.d("using SSL")

                val builder = OkHttpClient.Builder()
                val defaultInterceptor = interceptor

                // Add trusted certificate
                val trustManagerFactory = trustManagerFactory(context).trustManagers
                // sslSocketFactory needs a single X509TrustManager next to the socket factory. An
                // empty array or two managers throws here, and the catch below then returns the
                // fallback client.
                if (trustManagerFactory.size != 1 || trustManagerFactory[0] !is X509TrustManager) {
                    throw IllegalStateException("Unexpected default trust managers:" + trustManagerFactory.contentToString())
                }
                val trustManager = trustManagerFactory[0] as X509TrustManager

                val sslContext = SSLContext.getInstance("TLS")
                // trustManagerFactory is called again here, so the context is set up from a second
                // factory built the same way, not from the array checked above.
                sslContext.init(null, trustManagerFactory(context).trustManagers, null)
                builder.sslSocketFactory(sslContext.socketFactory, trustManager)
                builder.addInterceptor(defaultInterceptor)
                builder.addNetworkInterceptor(StethoInterceptor())
                builder.build()
            } else {
                Timber.d("without SSL")
                // This branch reads index 0 and casts it without the size check; an empty array or
                // a failed cast throws, and the catch below handles it.
                val platformTrustManager = trustManagerFactory(context).trustManagers[0] as X509TrustManager
                val trustAllCerts = arrayOf<TrustManager>(
                    object : X509TrustManager {
                        @SuppressLint("TrustAllX509TrustManager")
                        @Throws(CertificateException::class)
                        override fun checkClientTrusted(
                            arg0: Array<X509Certificate>,
                            arg1: String,
                        ) {
                        }

                        @SuppressLint("TrustAllX509TrustManager")
                        @Throws(CertificateException::class)
                        override fun checkServerTrusted(
                            arg0: Array<X509Certificate>,
                            arg1: String,
                        ) {
                            // A server chain is accepted only if the platform trust manager
                            // accepts it; its CertificateException passes up and fails the
                            // handshake.
                            platformTrustManager.checkServerTrusted(arg0, arg1)
                        }

                        override fun getAcceptedIssuers(): Array<X509Certificate> = arrayOf()
                    },
                )
                val sslContext = SSLContext.getInstance("SSL")
                sslContext.init(null, trustAllCerts, SecureRandom())
                val newSslSocketFactory = sslContext.socketFactory
                val builders = OkHttpClient.Builder()
                builders.sslSocketFactory(
                    newSslSocketFactory,
                    trustAllCerts[0] as X509TrustManager,
                )
                // Host names are checked by the platform's HttpsURLConnection verifier instead of
                // OkHttp's built-in one.
                builders.hostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier())
                builders.addInterceptor(interceptor)
                builders.addNetworkInterceptor(StethoInterceptor())
                builders.build()
            }
        } catch (e: Exception) {
            // Reached on any exception from either branch, including the trust-manager check; this
            // client keeps OkHttp's default TLS settings.
            val builder = OkHttpClient.Builder()
            builder.addInterceptor(interceptor)
            builder.addNetworkInterceptor(StethoInterceptor())
            builder.build()
        }
    }

    /**
     * The trusted certificates: the platform's trust store.
     */
    private fun trustManagerFactory(context: Context): TrustManagerFactory =
        TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply {
            // init must run before trustManagers is read; apply hands back the factory already set
            // up, so callers can read it directly.
            init(null as KeyStore?)
        }
}
