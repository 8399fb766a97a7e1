package api

import kotlinx.coroutines.flow.Flow

/**
 * LogoutApi defines operations managing logout data.
 */
interface LogoutApi {
    /**
     * Signs the user out.
     */
    fun logout(): Flow<Any?>
}
