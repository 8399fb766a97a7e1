/*
 * Emits the cached session token once per collection, or null when none is cached.
 */
package app.repository

import kotlinx.coroutines.flow.flow

val UserInfoRepository.userTokenFlow
   get() = flow { emit(sessionLocalDataSource.cached?.token) }
