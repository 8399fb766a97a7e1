package app.repository

import app.model.Verification
import app.remote.SessionRemoteDataSource
import app.remote.VerificationCheckSuspend
import app.response.VerificationResponse
import app.response2.BaseResponse
import app.storage.SessionCache

class RegistrationResource(
    private val repository: RegistrationRepository,
    private val registrationId: String,
    localDataSource: SessionCache,
    remoteDataSource: SessionRemoteDataSource
) : SingleFetchResource<Verification, VerificationResponse>(localDataSource, remoteDataSource) {

  override suspend fun fetchRemote(): BaseResponse<out VerificationResponse> {
    return repository.registrationRemoteDataSource.execute(
        VerificationCheckSuspend(registrationId)
    )
  }

  /**
   * Same mapping as AuthResource: email, retryLeft and resendTimer are copied unchanged. Null data
   * yields null, and nothing is stored locally.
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
