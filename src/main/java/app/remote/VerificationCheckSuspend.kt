/*
 * Checks an auth code by sending it to checkVerification in a ResetPasswordCheckRequest.
 */
package app.remote

import app.request.ResetPasswordCheckRequest

suspend fun RegistrationRemoteDataSource.verificationCheckSuspend(
    authCode: String
) = apiService.checkVerification(ResetPasswordCheckRequest(authCode))
