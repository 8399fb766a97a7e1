/*
 * Declares one Retrofit endpoint that posts a TrackerRequest and reads the reply body as a plain
 * String.
 */
package app.network

import app.request.TrackerRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface TrackerApi {

    @POST("apps-tracker-gateway")
    suspend fun sendTrackerEvent(@Body request: TrackerRequest): Response<String>

}
