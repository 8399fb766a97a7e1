/*
 * Carries one Boolean read from key anyCodInReturn in a scan reply.
 */
package app.response

import com.google.gson.annotations.SerializedName

data class ScanResponse(
    @SerializedName("anyCodInReturn")
    val anyCodInReturn: Boolean
)
