/*
 * Queries cancel reasons and forwards each nullable filter and the defaultConfig flag unchanged.
 */
package app.remote

suspend fun CancelReasonRemoteDataSource.cancelReasonListSuspend(
    type: String?,
    cancelStatus: String?,
    keyword: String?,
    defaultConfig: Boolean
) = apiService.getCancelReasons(type, cancelStatus, keyword, defaultConfig)
