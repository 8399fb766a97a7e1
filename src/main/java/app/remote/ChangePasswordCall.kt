/*
 * Packs the three possibly null passwords into a ChangePasswordRequest in the same order and sends
 * it without checking them.
 */
package app.remote

import app.request.ChangePasswordRequest

suspend fun AuthRemoteDataSource.changePasswordCall(oldPassword: String?, newPassword: String?, confirmPassword: String?) = apiService.changePassword(
    ChangePasswordRequest(
        oldPassword,
        newPassword,
        confirmPassword
    )
)
