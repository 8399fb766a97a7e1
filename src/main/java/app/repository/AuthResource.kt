/*
 * Sends a token check through the auth remote data source and maps the response's data into a
 * Verification of email, retries left and resend timer. Nothing is written to any cache here.
 */
package app.repository

import resource.SingleFetchResource
import app.result.ApiResult
import app.model.Verification
import app.remote.resetPasswordCheckCall
import app.remote.SessionRemoteDataSource
import app.response.VerificationResponse
import app.response2.BaseResponse
import app.storage.SessionCache

class AuthResource(
    private val repository: AuthRepository,
    private val token: String,
    localDataSource: SessionCache,
    remoteDataSource: SessionRemoteDataSource
) : SingleFetchResource<BaseResponse<VerificationResponse>, Verification>(localDataSource, remoteDataSource) {

  override suspend fun fetchRemote(): ApiResult<BaseResponse<VerificationResponse>> {
    return repository.authRemoteDataSource.getResult { repository.authRemoteDataSource.resetPasswordCheckCall(token) }
  }

  override suspend fun saveCallResult(response: BaseResponse<VerificationResponse>): Verification? {
    // When data is null, run is skipped and null is returned. Otherwise the three fields are
    // copied by position, so their order must match Verification's constructor.
    return response.data?.run {
      Verification(
          email,
          retryLeft,
          resendTimer
      )
    }
  }
}
