/*
 * Holds the OrderApi that orderHistorySuspend reads and inherits getResult from BaseDataSource.
 */
package app.remote

import app.network.OrderApi

class OrderHistoryRemoteDataSource(val apiService: OrderApi) : BaseDataSource()
