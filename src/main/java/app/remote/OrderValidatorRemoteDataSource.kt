/*
 * Holds the OrderApi used by the isIndogrosir order code check.
 */
package app.remote

import app.network.OrderApi

class OrderValidatorRemoteDataSource(val apiService: OrderApi) : BaseDataSource()
