/*
 * Holds the OrderApi shared by the image upload and location validation calls.
 */
package app.remote

import app.network.OrderApi

class OrderProcessRemoteDataSource(val apiService: OrderApi) : BaseDataSource()
