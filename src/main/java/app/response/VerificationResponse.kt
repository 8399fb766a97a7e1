/*
 * Gson maps a verification reply holding the email, the retryLeft count and the resendTimer value,
 * none of them nullable.
 */
package app.response

import com.google.gson.annotations.SerializedName

data class VerificationResponse(

    @SerializedName("email")
    val email: String,

    @SerializedName("retryLeft")
    val retryLeft: Int,

    @SerializedName("resendTimer")
    val resendTimer: Int

)
