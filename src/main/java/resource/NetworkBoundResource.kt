/*
 * Emits cache-then-network states as a Flow. Subclasses supply the remote call, the local read and
 * the save, and asFlow runs them in that order each time the flow is collected. When shouldFetch
 * rejects the cached copy, no call is made and that copy is emitted as success.
 */
package resource

import app.remote.SessionRemoteDataSource
import app.result.ApiResult
import app.storage.SessionCache
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * A remote list or record with a local copy: the copy is shown while loading, the answer is saved,
 * then the saved copy is shown.
 */
abstract class NetworkBoundResource<ResultType, RequestType>(
    val sessionLocalDataSource: SessionCache,
    val sessionRemoteDataSource: SessionRemoteDataSource
) {

    protected abstract suspend fun createCall(): ApiResult<RequestType>

    protected abstract fun loadFromDB(): ResultType?

    protected abstract suspend fun saveCallResult(item: RequestType)

    protected open fun shouldFetch(data: ResultType?): Boolean = true

    fun asFlow(): Flow<ApiResult<ResultType>> = flow {
        val cached = loadFromDB()
        if (!shouldFetch(cached)) {
            emit(ApiResult.success(cached))
            return@flow
        }
        emit(ApiResult.loading(cached))
        val response = createCall()
        when (response.status) {
            ApiResult.Status.SUCCESS -> {
                // A success with no data saves nothing and emits whatever the cache already holds.
                response.data?.let { saveCallResult(it) }
                emit(ApiResult.success(loadFromDB()))
            }
            // Unauthorized carries no cached data, unlike the error case below.
            ApiResult.Status.UNAUTHORIZED -> emit(ApiResult.unauthorized())
            else -> emit(ApiResult.error(response.message, cached))
        }
    }
}
