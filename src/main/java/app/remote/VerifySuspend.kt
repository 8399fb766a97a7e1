/*
 * Verifies an account by sending the phone and auth code together in a ResetPasswordVerifyRequest.
 */
package app.remote

import app.request.ResetPasswordVerifyRequest

suspend fun RegistrationRemoteDataSource.verifySuspend(
    phone: String,
    authCode: String
) = apiService.verifyAccount(ResetPasswordVerifyRequest(phone, authCode))
