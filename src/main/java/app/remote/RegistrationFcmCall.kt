package app.remote

import app.request.RegistrationFcmRequest

/**
 * A null userId is sent as 0L. Every registration sends the literal "01" as its second field.
 */
suspend fun SupportRemoteDataSource.registrationFcmCall(userId: Long?, token: String?, deviceId: String) = apiService.registerFcmToken(
    RegistrationFcmRequest(
        userId ?: 0L,
        "01",
        token,
        deviceId
    )
)
