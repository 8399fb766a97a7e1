/*
 * Holds the OrderApi that orderConfigSuspend reads and inherits getResult from BaseDataSource.
 */
package app.remote

import app.network.OrderApi

class OrderConfigRemoteDataSource(val apiService: OrderApi) : BaseDataSource()
