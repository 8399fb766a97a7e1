/*
 * Checks a registration id through the registration remote source and maps the reply's data into a
 * Verification of email, retries left and resend timer. Nothing is cached.
 */
package app.repository

import resource.SingleFetchResource
import app.result.ApiResult
import app.model.Verification
import app.remote.SessionRemoteDataSource
import app.remote.verificationCheckSuspend
import app.response.VerificationResponse
import app.response2.BaseResponse
import app.storage.SessionCache

class RegistrationResource(
    private val repository: RegistrationRepository,
    private val registrationId: String,
    localDataSource: SessionCache,
    remoteDataSource: SessionRemoteDataSource
) : SingleFetchResource<BaseResponse<VerificationResponse>, Verification>(localDataSource, remoteDataSource) {

  override suspend fun fetchRemote(): ApiResult<BaseResponse<VerificationResponse>> {
    return repository.registrationRemoteDataSource.getResult {
        repository.registrationRemoteDataSource.verificationCheckSuspend(registrationId)
    }
  }

  override suspend fun saveCallResult(response: BaseResponse<VerificationResponse>): Verification? {
    // Null data skips run and returns null. For example, data with retryLeft 2 becomes a
    // Verification whose second argument is 2, because the fields are passed by position.
    return response.data?.run {
      Verification(
          email,
          retryLeft,
          resendTimer
      )
    }
  }
}
