/*
 * Keeps session and configuration state in local storage behind the SessionApi interface.
 * fetchSession reads a stored login flag. The setters write a token and a user id into the cached
 * ValueHolder, creating one when none is cached. clearSession only raises the holder's flag.
 */
package app.repository

import api.SessionApi
import app.model.ValueHolder
import app.storage.ConfigurationLocalDataSource
import app.storage.DraftStorage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class ConfigurationRepositoryImpl(
    private val configurationLocalDataSource: ConfigurationLocalDataSource,
    private val loginStateLocalDataSource: DraftStorage
) : SessionApi {

    override fun fetchSession(): Flow<Boolean> {
        return flow<Boolean> {
            // A missing login state is emitted as false, so collectors always get exactly one
            // Boolean.
            val state = loginStateLocalDataSource.cached
            if (state != null) {
                emit(state)
            } else {
                emit(false)
            }
        }
    }

    override fun setToken(token: String){

        // A fresh ValueHolder is used when nothing is cached, so the first setToken creates the
        // stored record.
        val data = configurationLocalDataSource.cached ?: ValueHolder()

        // Saves only when the token differs from the stored one or none is stored, so repeating
        // the same token writes nothing.
        data.first?.let {
            if(it != token){
                data.first = token
                configurationLocalDataSource.save(data)
            }
        } ?: run {
            data.first = token
            configurationLocalDataSource.save(data)
        }

    }

    override fun setUserId(userId: String){

        val data = configurationLocalDataSource.cached ?: ValueHolder()

        // The user id is written only while second is null, and a stored id is never replaced by a
        // later call.
        data.second ?: run {
            data.second = userId
            configurationLocalDataSource.save(data)
        }

    }

    override fun getUserState():ValueHolder? {

        return configurationLocalDataSource.cached

    }

    override fun clearSession() {
        val data = configurationLocalDataSource.cached ?: ValueHolder()
        // Only the flag changes, and first and second are saved again unchanged.
        data.flag = true
        configurationLocalDataSource.save(data)
    }

}
