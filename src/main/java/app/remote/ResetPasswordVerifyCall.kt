/*
 * Sends the identifier and code together to verify a password reset.
 */
package app.remote

import app.request.ResetPasswordVerifyRequest

suspend fun AuthRemoteDataSource.resetPasswordVerifyCall(identifier: String, code: String) = apiService.verifyReset(ResetPasswordVerifyRequest(identifier, code))
