package api

import kotlinx.coroutines.flow.Flow

/**
 * ProfileDataApi defines operations managing profile data.
 */
interface ProfileDataApi {
    /**
     * Loads profile data for the specified user identifier.
     */
    fun fetchProfileData(userId: String): Flow<Any?>
}
