/*
 * Performs a delivery handshake for a token through the click repository's remote source. It turns
 * the response into HandshakeData that holds only the handshake field, or null when the response
 * carries no data.
 */
package app.repository

import app.model.HandshakeData
import app.response.HandshakeResponse
import app.response2.BaseResponse
import app.storage.SessionCache
import app.remote.SessionRemoteDataSource
import app.result.ApiResult
import resource.SingleFetchResource
import app.remote.doDeliveryHandshake

class NotificationNetworkResource(
    val repository: ClickRepository,
    val token: String,
    localData: SessionCache,
    remoteData: SessionRemoteDataSource
): SingleFetchResource<BaseResponse<HandshakeResponse>, HandshakeData>(localData, remoteData) {

    override suspend fun saveCallResult(item: BaseResponse<HandshakeResponse>): HandshakeData? {
        return item.data?.let {
            val model = HandshakeData(
                    it.handshake
            )
            return@let model
        }
    }

    override suspend fun fetchRemote(): ApiResult<BaseResponse<HandshakeResponse>> {
        // The handshake call already returns an ApiResult, so it goes straight back to the
        // single-fetch base class.
        return repository.remoteDataSource.doDeliveryHandshake(
                token
        )
    }


}
