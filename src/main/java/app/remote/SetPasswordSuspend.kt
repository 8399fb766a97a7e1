/*
 * Sends the old, new and confirmation passwords, each of which may be null, to setPassword in one
 * SetPasswordRequest.
 */
package app.remote

import app.request.SetPasswordRequest

suspend fun AuthRemoteDataSource.setPasswordSuspend(
    oldPassword: String?,
    newPassword: String?,
    newPasswordConfirm: String?
) = apiService.setPassword(SetPasswordRequest(oldPassword, newPassword, newPasswordConfirm))
