package api

import kotlinx.coroutines.flow.Flow

/**
 * AuthApi defines operations managing auth data.
 */
interface AuthApi {
    /**
     * Fetches authentication data for the current session.
     */
    fun fetchAuth(): Flow<Any?>

    /**
     * Refreshes the authentication.
     */
    fun refreshAuth(): Flow<Any?>

    /**
     * Checks the current authentication.
     */
    fun checkAuth(): Flow<Any?>

    /**
     * Authenticates using the supplied username and password.
     */
    fun verifyLogin(username: String, password: String, remember: Boolean): Flow<Any?>

    /**
     * Verifies the given code.
     */
    fun verifyCode(code: String): Flow<Any?>

    /**
     * Sends a verification code to the provided phone number.
     */
    fun sendCode(phoneNumber: String, channel: Int, message: String, ttl: Int?): Flow<Any?>

    /**
     * Fetches the current authentication status.
     */
    fun fetchAuthStatus(): Flow<Any?>

    /**
     * Registers a new account.
     */
    fun register(
        driver: String?,
        email: String?,
        password: String?,
        remember: Boolean,
    ): Flow<Any?>

    /**
     * Triggers a password reset for the given email address.
     */
    fun resetPassword(email: String): Flow<Any?>

    /**
     * Signs the user out.
     */
    fun signOut(): Flow<Any?>

    /**
     * Performs sign-in.
     */
    fun signIn(email: String, password: String, remember: Boolean): Flow<Any?>
}
