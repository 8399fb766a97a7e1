/*
 * Wraps one remote call as a Flow of ApiResult states: loading, then one final state each time the
 * flow is collected. On success, the value returned by saveCallResult becomes the data, not the
 * raw response.
 */
package resource

import app.remote.SessionRemoteDataSource
import app.result.ApiResult
import app.storage.SessionCache
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * One remote call with no local copy to show first: loading, then the saved result or the error.
 */
abstract class SingleFetchResource<RequestType, ResultType>(
    val sessionLocalDataSource: SessionCache,
    val sessionRemoteDataSource: SessionRemoteDataSource
) {

    protected abstract suspend fun fetchRemote(): ApiResult<RequestType>

    protected abstract suspend fun saveCallResult(item: RequestType): ResultType?

    fun asFlow(): Flow<ApiResult<ResultType>> = flow {
        emit(ApiResult.loading())
        val response = fetchRemote()
        when (response.status) {
            // A success without data skips saveCallResult and emits success with null.
            ApiResult.Status.SUCCESS -> emit(ApiResult.success(response.data?.let { saveCallResult(it) }))
            ApiResult.Status.UNAUTHORIZED -> emit(ApiResult.unauthorized())
            else -> emit(ApiResult.error(response.message))
        }
    }
}
