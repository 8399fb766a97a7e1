/*
 * Holds the OrderApi used by the in-delivery order list call.
 */
package app.remote

import app.network.OrderApi

class InDeliveryOrderRemoteDataSource(val apiService: OrderApi) : BaseDataSource()
