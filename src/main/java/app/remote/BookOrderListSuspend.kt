/*
 * Sends the given order ids together as one AllocateOrdersRequest to allocateOrders.
 */
package app.remote

import app.request.AllocateOrdersRequest

suspend fun OrderProcessRemoteDataSource.bookOrderListSuspend(
    orderIdList: List<String>
) = apiService.allocateOrders(AllocateOrdersRequest(orderIdList))
