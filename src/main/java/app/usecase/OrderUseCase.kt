package app.usecase

import app.model.AdditionalNote
import app.model.AllocatingFilter
import app.model.AllocatingOrder
import app.model.NextOrder
import app.model.Order
import app.model.OrderConfigs
import app.model.Reason
import app.result.ApiResult
import kotlinx.coroutines.flow.Flow

/**
 * The courier's order lists and the lists that go with them. A blank or null keyword does not
 * filter.
 */
interface OrderUseCase {
    fun getPickupOrderList(idType: String? = null, keyword: String?, forceRefresh: Boolean): Flow<ApiResult<List<Order>>>

    fun getInDeliveryOrderList(idType: String? = null, keyword: String?, forceRefresh: Boolean): Flow<ApiResult<List<Order>?>>

    fun getInReturnOrderList(): Flow<ApiResult<List<Order>>>

    fun getCanceledOrderList(): Flow<ApiResult<List<Order>?>>

    fun getOrderHistory(): Flow<ApiResult<List<Order>>>

    /**
     * The order configuration.
     */
    fun getPickupOrders(): Flow<ApiResult<OrderConfigs>>

    /**
     * The cancel reasons for an order of this status, type, channel and payment.
     */
    fun getOrder(status: String?, orderType: String?, channel: String?, isCod: Boolean): Flow<ApiResult<List<Reason>?>>

    /**
     * The driver notes for this delivery type.
     */
    fun fetchOrderDetail(deliveryType: String): Flow<ApiResult<List<AdditionalNote>?>>

    /**
     * The next-slot orders after the given order's slot, or all of them.
     */
    fun getNextOrders(orderId: String?): Flow<ApiResult<List<NextOrder>>>

    /**
     * A page of the order pool.
     */
    fun getOrderList(sortType: String, page: Int, positionFrom: String?, filter: Int?): Flow<ApiResult<AllocatingOrder>>

    /**
     * The day filters of the order pool.
     */
    fun getFilterDays(): Flow<ApiResult<List<AllocatingFilter>>>
}
