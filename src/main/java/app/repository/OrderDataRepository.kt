package app.repository

import api.AuthApi
import app.remote.AllocatingOrderRemoteDataSource
import app.remote.CancelOrderRemoteDataSource
import app.remote.CancelReasonRemoteDataSource
import app.remote.DriverNotesRemoteDataSource
import app.remote.InDeliveryOrderRemoteDataSource
import app.remote.InReturnOrderRemoteDataSource
import app.remote.NextOrderRemoteDataSource
import app.remote.OrderConfigRemoteDataSource
import app.remote.OrderHistoryRemoteDataSource
import app.remote.ProfileRemoteDataSource
import app.remote.SessionRemoteDataSource
import app.storage.AllocatingFilterLocalDataSource
import app.storage.AllocatingOrderLocalDataSource
import app.storage.CancelOrderLocalDataSource
import app.storage.CancelReasonLocalDataSource
import app.storage.DriverNotesLocalDataSource
import app.storage.InDeliveryOrderListCache
import app.storage.InReturnOrderLocalDataSource
import app.storage.NextOrderLocalDataSource
import app.storage.OrderConfigLocalDataSource
import app.storage.OrderHistoryLocalDataSource
import app.storage.PickupOrderLocalDataSource
import app.storage.SessionCache

/**
 * Implements AuthApi by building one resource object per call. Each auth method hands that object
 * this repository plus the session local and remote sources, then returns its flow. A fresh
 * resource is made on every call, so two calls never share one flow.
 *
 * The facade's member names do not tell the list; each member loads the list whose inputs it
 * carries: fetchAuth = in-return orders, refreshAuth = order history, checkAuth = cancelled
 * orders, fetchAuthStatus = allocating filter days, signOut = order configuration, signIn = pickup
 * orders, verifyLogin = in-delivery orders, resetPassword = next-slot orders, verifyCode = driver
 * notes, register = cancel reasons, sendCode = a page of allocating orders.
 */
class OrderDataRepository(
    val allocatingRemoteDataSource: AllocatingOrderRemoteDataSource,
    val allocatingOrderLocalDataSource: AllocatingOrderLocalDataSource,
    val allocatingFilterLocalDataSource: AllocatingFilterLocalDataSource,
    val sessionRemoteDataSource: SessionRemoteDataSource,
    val sessionLocalDataSource: SessionCache,
    val pickupOrderRemoteDataSource: ProfileRemoteDataSource,
    val pickupOrderLocalDataSource: PickupOrderLocalDataSource,
    val inDeliveryOrderRemoteDataSource: InDeliveryOrderRemoteDataSource,
    val inDeliveryOrderLocalDataSource: InDeliveryOrderListCache,
    val nextOrderRemoteDataSource: NextOrderRemoteDataSource,
    val nextOrderLocalDataSource: NextOrderLocalDataSource,
    val inReturnOrderRemoteDataSource: InReturnOrderRemoteDataSource,
    val inReturnOrderLocalDataSource: InReturnOrderLocalDataSource,
    val cancelOrderRemoteDataSource: CancelOrderRemoteDataSource,
    val cancelOrderLocalDataSource: CancelOrderLocalDataSource,
    val orderHistoryRemoteDataSource: OrderHistoryRemoteDataSource,
    val orderHistoryLocalDataSource: OrderHistoryLocalDataSource,
    val cancelReasonRemoteDataSource: CancelReasonRemoteDataSource,
    val cancelReasonLocalDataSource: CancelReasonLocalDataSource,
    val driverNotesRemoteDataSource: DriverNotesRemoteDataSource,
    val driverNotesLocalDataSource: DriverNotesLocalDataSource,
    val orderConfigRemoteDataSource: OrderConfigRemoteDataSource,
    val orderConfigLocalDataSource: OrderConfigLocalDataSource
) : AuthApi {

    // 每个方法创建对应的资源对象（传入本仓库与会话数据源），返回其结果流

    override fun fetchAuth() =
        CatalogNetworkBoundResource(this, sessionLocalDataSource, sessionRemoteDataSource).asFlow()

    override fun refreshAuth() =
        OrderNetworkBoundResource(this, sessionLocalDataSource, sessionRemoteDataSource).asFlow()

    // The constructor takes remember ahead of orderIdType and password, which differs from this
    // method's own parameter order. Keep the constructor's order when editing this call.
    override fun signIn(
        orderIdType: String,
        password: String,
        remember: Boolean
    ) =
        ItemNetworkBoundResource(
            this, remember, orderIdType, password, sessionLocalDataSource, sessionRemoteDataSource
        ).asFlow()

    override fun signOut() =
        ProfileNetworkBoundResource(this, sessionLocalDataSource, sessionRemoteDataSource).asFlow()

    // All four inputs are forwarded unchecked. orderId, password and rePassword may be null, and
    // ItemListResource decides what to do with that.
    override fun register(
        orderId: String?,
        password: String?,
        rePassword: String?,
        createProfile: Boolean
    ) =
        ItemListResource(
            this, orderId, password, rePassword, createProfile, sessionLocalDataSource, sessionRemoteDataSource
        ).asFlow()

    override fun checkAuth() =
        OrderListResource(this, sessionLocalDataSource, sessionRemoteDataSource).asFlow()

    override fun resetPassword(orderId: String) =
        CategoryNetworkBoundResource(this, orderId, sessionLocalDataSource, sessionRemoteDataSource).asFlow()

    // As in signIn, the Boolean (enforce) comes before orderIdType and orderId in the constructor
    // call.
    override fun verifyLogin(
        orderIdType: String,
        orderId: String,
        enforce: Boolean
    ) =
        OrderResource(
            this, enforce, orderIdType, orderId, sessionLocalDataSource, sessionRemoteDataSource
        ).asFlow()

    override fun verifyCode(code: String) =
        ProductListResource(this, code, sessionLocalDataSource, sessionRemoteDataSource).asFlow()

    override fun fetchAuthStatus() =
        ListFetchResource(this, sessionLocalDataSource, sessionRemoteDataSource).asFlow()

    // assets is a non-null Int, while type may be null. All four are forwarded in signature order.
    override fun sendCode(
        orderIdType: String,
        assets: Int,
        token: String,
        type: Int?
    ) =
        PagedListFetchResource(
            this, orderIdType, assets, token, type, sessionLocalDataSource, sessionRemoteDataSource
        ).asFlow()
}
