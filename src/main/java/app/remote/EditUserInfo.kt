/*
 * Wraps name and phone into an EditProfileRequest for editProfile; null values pass through
 * unchanged.
 */
package app.remote

import app.request.EditProfileRequest

suspend fun UserInfoRemoteDataSource.editUserInfo (
    name : String?,
    phone : String?
) =
    apiService.editProfile(
        EditProfileRequest(
            name = name,
            phone = phone
        )
    )
