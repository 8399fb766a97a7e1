/*
 * Handles login and logout for the app session as the TransactionApi implementation.
 * createTransaction wraps this repository in a LoginNetworkResource and exposes it as a flow.
 * fetchTransactions is the logout flow. It calls the remote logout and deletes the Firebase
 * messaging token, then clears every shared preference and drops the in-memory session. Finally it
 * blanks both cached configuration values, saves them and emits true.
 */
package app.repository

import android.content.SharedPreferences
import androidx.core.content.edit
import api.TransactionApi
import app.remote.SupportRemoteDataSource
import app.remote.SessionRemoteDataSource
import app.remote.logoutSuspend
import app.storage.ConfigurationLocalDataSource
import app.storage.DraftStorage
import app.storage.SessionCache
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.flow.flow

class SessionRepository(
    val sessionRemoteDataSource: SessionRemoteDataSource,
    val sessionLocalDataSource: SessionCache,
    private val notificationRemoteDataSource: SupportRemoteDataSource,
    val configurationLocalDataSource: ConfigurationLocalDataSource,
    val loginStateLocalDataSource: DraftStorage,
    val sharedPreferences: SharedPreferences
) : TransactionApi {

    /**
     * LoginNetworkResource reads this repository's session, login-state and configuration sources
     * directly, so those properties stay public.
     */
    override fun createTransaction(email: String, password: String, deviceToken: String) = LoginNetworkResource(
            this, email, password, deviceToken, sessionLocalDataSource, sessionRemoteDataSource
    ).asFlow()

    override fun fetchTransactions() = flow {
        val cached = configurationLocalDataSource.cached
        // The logout call runs before the cached values are cleared, because they send those values.
        sessionRemoteDataSource.getResult {
            sessionRemoteDataSource.logoutSuspend(cached?.second)
        }
        FirebaseMessaging.getInstance().deleteToken()
        sharedPreferences.edit {
            clear()
        }
        // The session store's in-memory copy goes too, so the session is gone for every reader.
        sessionLocalDataSource.cachedSession = null
        // When no configuration is cached, these assignments are skipped and save receives null.
        cached?.second = null
        cached?.first = null
        configurationLocalDataSource.save(cached)
        emit(true)
    }

}
