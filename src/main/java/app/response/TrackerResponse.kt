/*
 * Gson maps a required request string and an optional response string onto this class.
 */
package app.response

import com.google.gson.annotations.SerializedName

data class TrackerResponse(

    @SerializedName("request")
    val request: String,

    @SerializedName("response")
    val response: String?

)
