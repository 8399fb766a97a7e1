/*
 * Builds a UserInfoRepository from four data sources resolved by type from the Koin scope (session
 * remote and local, user-info remote and local) plus the Android context registered with Koin.
 */
package app.di

import app.repository.UserInfoRepository
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ComplexRepositoryDefinition :  Function2<Scope, ParametersHolder, UserInfoRepository> {
  override fun invoke(p1: Scope, p2: ParametersHolder): UserInfoRepository {
    return UserInfoRepository(
      sessionRemoteDataSource = p1.get(),
      sessionLocalDataSource = p1.get(),
      userInfoRemoteDataSource = p1.get(),
      userInfoLocalDataSource = p1.get(),
      context = p1.androidContext()
    )
  }

}
