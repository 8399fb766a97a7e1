/*
 * Holds the OrderApi that the allocating-order extension calls reach as apiService.
 */
package app.remote

import app.network.OrderApi

class AllocatingOrderRemoteDataSource(val apiService: OrderApi) : BaseDataSource()
