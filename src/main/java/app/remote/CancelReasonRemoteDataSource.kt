/*
 * Holds the OrderApi that cancelReasonListSuspend queries and inherits getResult from
 * BaseDataSource.
 */
package app.remote

import app.network.OrderApi

class CancelReasonRemoteDataSource(val apiService: OrderApi): BaseDataSource()
