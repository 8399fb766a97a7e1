/*
 * Logs out and sends only the device id, which may be null.
 */
package app.remote

import app.request.LogoutRequest

suspend fun SessionRemoteDataSource.logoutSuspend(
    deviceId: String?
) = apiService.logout(LogoutRequest(deviceId))
