/*
 * Holds the OrderApi used by the in-return order list call.
 */
package app.remote

import app.network.OrderApi

class InReturnOrderRemoteDataSource(val apiService: OrderApi) : BaseDataSource()
