/*
 * Wraps an OrderApi and gets BaseDataSource's mapping from responses to ApiResult.
 */
package app.remote

import app.network.OrderApi

class ProfileRemoteDataSource(val apiService: OrderApi) : BaseDataSource()
