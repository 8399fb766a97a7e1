/*
 * Each override calls one AuthApi method and casts the flow to the type OrderUseCase declares. The
 * only change made to arguments is that nullable strings bound for non-null parameters become ""
 * through orEmpty.
 */
package app.domain

import api.AuthApi
import app.model.AdditionalNote
import app.model.AllocatingFilter
import app.model.AllocatingOrder
import app.model.NextOrder
import app.model.Order
import app.model.OrderConfigs
import app.model.Reason
import app.result.ApiResult
import app.usecase.OrderUseCase
import kotlinx.coroutines.flow.Flow

/**
 * OrderUseCase on the order-list facade (OrderDataRepository; its header maps each member to its
 * list).
 */
@Suppress("UNCHECKED_CAST")
class SettingsPresenter(private val api: AuthApi) : OrderUseCase {

    /**
     * Null idType and keyword become empty strings, so (null, null, true) sends ("", "", true);
     * forceRefresh passes through, as in the in-delivery list.
     */
    override fun getPickupOrderList(idType: String?, keyword: String?, forceRefresh: Boolean) =
        api.signIn(idType.orEmpty(), keyword.orEmpty(), forceRefresh) as Flow<ApiResult<List<Order>>>

    override fun getInDeliveryOrderList(idType: String?, keyword: String?, forceRefresh: Boolean) =
        api.verifyLogin(idType.orEmpty(), keyword.orEmpty(), forceRefresh) as Flow<ApiResult<List<Order>?>>

    override fun getInReturnOrderList() = api.fetchAuth() as Flow<ApiResult<List<Order>>>

    override fun getCanceledOrderList() = api.checkAuth() as Flow<ApiResult<List<Order>?>>

    override fun getOrderHistory() = api.refreshAuth() as Flow<ApiResult<List<Order>>>

    override fun getPickupOrders() = api.signOut() as Flow<ApiResult<OrderConfigs>>

    /**
     * Here the nullable arguments go through as null, not emptied.
     */
    override fun getOrder(status: String?, orderType: String?, channel: String?, isCod: Boolean) =
        api.register(status, orderType, channel, isCod) as Flow<ApiResult<List<Reason>?>>

    override fun fetchOrderDetail(deliveryType: String) =
        api.verifyCode(deliveryType) as Flow<ApiResult<List<AdditionalNote>?>>

    override fun getNextOrders(orderId: String?) =
        api.resetPassword(orderId.orEmpty()) as Flow<ApiResult<List<NextOrder>>>

    /**
     * A null positionFrom becomes "", while filter stays nullable and page is sent as given.
     */
    override fun getOrderList(sortType: String, page: Int, positionFrom: String?, filter: Int?) =
        api.sendCode(sortType, page, positionFrom.orEmpty(), filter) as Flow<ApiResult<AllocatingOrder>>

    override fun getFilterDays() = api.fetchAuthStatus() as Flow<ApiResult<List<AllocatingFilter>>>
}
