/*
 * Email verification state with the retries left and a resend timer value.
 */
package app.model

data class Verification(
    val email: String?,
    val retryLeft: Int?,
    val resendTimer: Int?
)
