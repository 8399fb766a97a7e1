/*
 * Implements UploadApi over the user info remote source and local cache. fetchUploads and
 * clearUploads are cold flows that emit the cached user info once. The other operations build a
 * resource with this repository and both session sources and return its asFlow(). The resources
 * reach userInfoRemoteDataSource, userInfoLocalDataSource and context through this repository's
 * public fields.
 */
package app.repository

import android.content.Context
import api.UploadApi
import app.remote.SessionRemoteDataSource
import app.remote.UserInfoRemoteDataSource
import app.storage.SessionCache
import app.storage.UserInfoCache
import kotlinx.coroutines.flow.flow
import java.io.File

/* =====================================
   Implementation of UserInfoRepository
   ===================================== */

class UserInfoRepository(
    val sessionRemoteDataSource: SessionRemoteDataSource,
    val sessionLocalDataSource: SessionCache,
    val userInfoRemoteDataSource: UserInfoRemoteDataSource,
    val userInfoLocalDataSource: UserInfoCache,
    val context: Context
) : UploadApi {

    /**
     * The cache is read when a collector starts, not when fetchUploads is called, and exactly one
     * value is emitted.
     */
    override fun fetchUploads() = flow {
        emit(userInfoLocalDataSource.cached)
    }

    /**
     * key and value go to DetailFetcher unchanged.
     */
    override fun saveUpload(key: String, value: String) =
        DetailFetcher(this, key, value, sessionLocalDataSource, sessionRemoteDataSource)
            .let {
                it.asFlow()
            }

    override fun clearUploads() = flow {
        emit(userInfoLocalDataSource.cached)
    }

    /**
     * UploadPhotoResource uses this repository's context and userInfoRemoteDataSource to build and
     * send the part.
     */
    override fun uploadFile(file: File) =
        UploadPhotoResource(this, file, sessionLocalDataSource, sessionRemoteDataSource)
            .let {
                it.asFlow()
            }

    /**
     * A new UserInfoResource on each call, so every call can start a fresh fetch.
     */
    override fun fetchUploadStatus() =
        UserInfoResource(this, sessionLocalDataSource, sessionRemoteDataSource)
            .let {
                it.asFlow()
            }
}
