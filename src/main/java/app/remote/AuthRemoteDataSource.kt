/*
 * Holds the OrderApi that setPasswordSuspend calls, and inherits getResult from BaseDataSource.
 */
package app.remote

import app.network.OrderApi

class AuthRemoteDataSource(val apiService: OrderApi) : BaseDataSource()
