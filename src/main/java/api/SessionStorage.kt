package api

import app.model.CancelSubmitModel

/**
 * SessionStorage abstracts persistence of session context.
 */
interface SessionStorage {
    /**
     * Persists the given tokens.
     */
    fun saveSession(token: String, refreshToken: String)

    /**
     * Loads the stored model for the given keys, if any.
     */
    fun loadSession(id: String, type: String): CancelSubmitModel?

    /**
     * Persists the given model.
     */
    fun saveUser(user: CancelSubmitModel)
}
