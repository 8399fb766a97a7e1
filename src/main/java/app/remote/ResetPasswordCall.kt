/*
 * Sends a password reset for the identifier, passing the new password and its confirmation on
 * unchecked and possibly null.
 */
package app.remote

import app.request.SetPasswordRequest

suspend fun AuthRemoteDataSource.resetPasswordCall(identifier: String?, password: String?, confirmPassword: String?) = apiService.resetPassword(SetPasswordRequest(identifier, password, confirmPassword))
