/*
 * Sets App-Version and Device-Type headers on every request. When SessionCache has a cached
 * session, it also sets an Authorization header of the form "Bearer <token>". With no cached
 * session, the request is sent without Authorization.
 */
package app.network

import app.storage.SessionCache
import java.io.IOException

class SessionInterceptor(val sessionDataSource: SessionCache) : okhttp3.Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: okhttp3.Interceptor.Chain): okhttp3.Response {
        val session = sessionDataSource.cached ?: return chain.proceed(
            chain
                .request()
                .newBuilder()
                .header("App-Version", "1.37.0")
                .header("Device-Type", "ANDROID")
                .build(),
        )
        return chain.proceed(
            chain
                .request()
                .newBuilder()
                .header("Authorization", String.format("Bearer %s", session.token))
                .header("App-Version", "1.37.0")
                .header("Device-Type", "ANDROID")
                .build(),
        )
    }
}
