package api

import app.model.ValueHolder
import kotlinx.coroutines.flow.Flow

/**
 * SessionApi defines operations managing session data.
 */
interface SessionApi {
    /**
     * Fetches the current session.
     */
    fun fetchSession(): Flow<Any?>

    /**
     * Returns the current user state.
     */
    fun getUserState(): ValueHolder?

    /**
     * Saves the token.
     */
    fun setToken(accessToken: String)

    /**
     * Saves the user identifier.
     */
    fun setUserId(userId: String)
    
    /**
     * Clears the current session state.
     */
    fun clearSession()
}
