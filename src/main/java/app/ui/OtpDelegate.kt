/*
 * Receives the OTP text on each change, plus a next signal.
 */
package app.ui

interface OtpDelegate {
    fun onOtpChanged(otp: String)
    fun next()
}
