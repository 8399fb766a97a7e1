package api

import kotlinx.coroutines.flow.Flow

/**
 * TokenApi defines operations managing token data.
 */
interface TokenApi {
    /**
     * Fetches a token using the supplied refresh credential.
     */
    fun fetchToken(refreshToken: String): Flow<Any?>
}
