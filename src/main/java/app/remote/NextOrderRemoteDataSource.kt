/*
 * Holds the OrderApi used by the next-order list call.
 */
package app.remote

import app.network.OrderApi

class NextOrderRemoteDataSource(val apiService: OrderApi) : BaseDataSource()
