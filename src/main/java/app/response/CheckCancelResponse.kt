/*
 * Gson decodes one non-null flag reporting whether a PIN is valid.
 */
package app.response

import com.google.gson.annotations.SerializedName

data class CheckCancelResponse(
    @SerializedName("pinValid")
    val pinValid:Boolean
)
