/*
 * Sets the x-api-key header to apiKey on every request that passes through the chain, replacing
 * any earlier value, and then proceeds.
 */
package app.network

import okhttp3.Interceptor
import okhttp3.Response

class ApiKeyInterceptor : Interceptor {
    val apiKey = "YOUR_API_KEY"

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header("x-api-key", apiKey)
            .build()
        return chain.proceed(request)
    }
}
