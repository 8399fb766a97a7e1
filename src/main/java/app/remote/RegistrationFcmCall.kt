package app.remote

import app.request.RegistrationFcmRequest

/**
 * A null userId is sent as 0L. Every registration sends the literal "01" as its second field.
 * [deviceId] is the stored device id (ConfigurationRepositoryImpl.setUserId), [token] the new push token.
 */
suspend fun SupportRemoteDataSource.registrationFcmCall(userId: Long?, deviceId: String?, token: String) = apiService.registerFcmToken(
    RegistrationFcmRequest(
        userId ?: 0L,
        "01",
        token,
        deviceId
    )
)
