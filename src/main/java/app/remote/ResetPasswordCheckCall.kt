/*
 * Starts a password reset check by wrapping the identifier in a request.
 */
package app.remote

import app.request.ResetPasswordCheckRequest

suspend fun AuthRemoteDataSource.resetPasswordCheckCall(identifier: String) = apiService.checkResetPassword(ResetPasswordCheckRequest(identifier))
