package app.remote

import app.request.UserInfoRequest

/**
 * Name and phone are passed as given. A null value is not filtered out here.
 */
suspend fun UserInfoRemoteDataSource.editUserInfo (
    name : String?,
    phone : String?
) =
    apiService.editProfile(
        UserInfoRequest(
            name = name,
            phone = phone
        )
    )
