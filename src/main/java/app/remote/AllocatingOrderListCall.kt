/*
 * Requests one page of allocating orders; the page size is read from the config string
 * "page_size", and a non-numeric value makes toInt throw.
 */
package app.remote

import app.config.AppConfig

suspend fun AllocatingOrderRemoteDataSource.allocatingOrderListCall(status: String, pageNum: Int, keyword: String, filterDay: Int?) = apiService.getAllocatingOrders(
    status,
    pageNum,
    AppConfig.getInstance().getString("page_size").toInt(),
    keyword,
    filterDay
)
