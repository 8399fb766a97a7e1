/*
 * Holds the OrderApi used by cancelOrderListSuspend and inherits getResult from BaseDataSource.
 */
package app.remote

import app.network.OrderApi

class CancelOrderRemoteDataSource(val apiService: OrderApi) : BaseDataSource()
