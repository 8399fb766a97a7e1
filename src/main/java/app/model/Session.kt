/*
 * Holds the access token and refresh token, both replaceable in place.
 */
package app.model

data class Session(
    var token: String?,
    var refreshToken: String?
)
