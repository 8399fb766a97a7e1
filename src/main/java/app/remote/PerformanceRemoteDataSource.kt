/*
 * Holds the OrderApi used by the driver performance call.
 */
package app.remote

import app.network.OrderApi

class PerformanceRemoteDataSource(val apiService: OrderApi) : BaseDataSource()
