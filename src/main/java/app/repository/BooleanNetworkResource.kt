/*
 * Runs one remote QR pickup scan, made with the stored token and code, through the shared
 * single-fetch resource and reduces the response to a single Boolean flag.
 */
package app.repository

import app.response.ScanResponse
import app.response2.BaseResponse
import app.storage.SessionCache
import app.remote.SessionRemoteDataSource
import app.result.ApiResult
import resource.SingleFetchResource
import app.remote.scanQrPickup

class BooleanNetworkResource(
    val repository: ClickRepository,
    val token: String,
    val code: String,
    localData: SessionCache,
    remoteData: SessionRemoteDataSource
): SingleFetchResource<BaseResponse<ScanResponse>, Boolean>(localData, remoteData) {

    override suspend fun saveCallResult(item: BaseResponse<ScanResponse>): Boolean {
        // Either a response with no data or a missing anyCodInReturn field gives false.
        return item.data?.anyCodInReturn ?: false
    }

    override suspend fun fetchRemote(): ApiResult<BaseResponse<ScanResponse>> {
        return repository.remoteDataSource.scanQrPickup(
                token, code
        )
    }


}
