/*
 * Gson decodes the single non-null anyCodInReturn flag from the response.
 */
package app.response

import com.google.gson.annotations.SerializedName

data class CodInReturnStatusResponse(
    @SerializedName("anyCodInReturn")
    val anyCodInReturn:Boolean,
)
