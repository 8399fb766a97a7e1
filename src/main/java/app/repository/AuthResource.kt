package app.repository

import app.model.Verification
import app.remote.ResetPasswordCheckCall
import app.remote.SessionRemoteDataSource
import app.response.VerificationResponse
import app.response2.BaseResponse
import app.storage.SessionCache

class AuthResource(
    private val repository: AuthRepository,
    private val token: String,
    localDataSource: SessionCache,
    remoteDataSource: SessionRemoteDataSource
) : SingleFetchResource<Verification, VerificationResponse>(localDataSource, remoteDataSource) {

  override suspend fun fetchRemote(): BaseResponse<out VerificationResponse> {
    return repository.authRemoteDataSource.execute(ResetPasswordCheckCall(token))
  }

  /**
   * Maps email, retryLeft and resendTimer unchanged; null data gives null. Unlike the session
   * resources, nothing is stored, so the result exists only in the returned value.
   */
  override suspend fun saveCallResult(response: BaseResponse<out VerificationResponse>): Verification? {
    return response.data?.run {
      Verification(
          email,
          retryLeft,
          resendTimer
      )
    }
  }
}
