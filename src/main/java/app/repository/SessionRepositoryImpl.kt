/*
 * Implements BalanceApi by returning the flow of a new VersionResource, built with this repository
 * and its session sources.
 */
package app.repository

import api.BalanceApi
import app.remote.VersionRemoteDataSource
import app.remote.SessionRemoteDataSource
import app.storage.SessionCache
import app.storage.VersionLocalDataSource
import kotlinx.coroutines.flow.Flow

internal class SessionRepositoryImpl(
    private val sessionRemoteDataSource: SessionRemoteDataSource,
    private val sessionLocalDataSource: SessionCache,
    val versionRemoteDataSource: VersionRemoteDataSource,
    val versionLocalDataSource: VersionLocalDataSource
) : BalanceApi{

    /**
     * A new VersionResource is created for every call, with this repository passed in so it can
     * use the public version sources.
     */
    override fun fetchBalance(): Flow<Any?> {
        return VersionResource(this,sessionLocalDataSource,sessionRemoteDataSource).asFlow()
    }
}
