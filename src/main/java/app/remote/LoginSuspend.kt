/*
 * Logs in by putting the employee id, password, device id and token into one LoginRequest.
 */
package app.remote

import app.request.LoginRequest

suspend fun SessionRemoteDataSource.loginSuspend(
    empId: String,
    password: String,
    deviceId: String?,
    deviceToken: String
) = apiService.login(LoginRequest(empId, password, deviceId, deviceToken))
