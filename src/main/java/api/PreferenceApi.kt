package api

import kotlinx.coroutines.flow.Flow

/**
 * PreferenceApi defines operations managing preference data.
 */
interface PreferenceApi {
    /**
     * Saves a preference value using the supplied key.
     */
    fun savePreference(key: String, value: String): Flow<Any?>

    /**
     * Retrieves a preference identified by the key.
     */
    fun loadPreference(key: String): Flow<Any?>
}
