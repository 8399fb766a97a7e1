/*
 * Sends the refresh token to refreshToken, wrapped in a RefreshTokenRequest.
 */
package app.remote

import app.request.RefreshTokenRequest

suspend fun SessionRemoteDataSource.refreshTokenSuspend(
    refreshToken: String
) = apiService.refreshToken(RefreshTokenRequest(refreshToken))
