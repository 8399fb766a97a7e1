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
import app.remote.PickupOrderRemoteDataSource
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
import kotlinx.coroutines.flow.v0

/**
 * Implements AuthApi by building one resource object per call. Each auth method hands that object
 * this repository plus the session local and remote sources, then returns its flow. A fresh
 * resource is made on every call, so two calls never share one flow.
 */
class OrderDataRepository(
    val allocatingRemoteDataSource: AllocatingOrderRemoteDataSource,
    val allocatingOrderLocalDataSource: AllocatingOrderLocalDataSource,
    val allocatingFilterLocalDataSource: AllocatingFilterLocalDataSource,
    val sessionRemoteDataSource: SessionRemoteDataSource,
    val sessionLocalDataSource: SessionCache,
    val pickupOrderRemoteDataSource: PickupOrderRemoteDataSource,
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

    override fun fetchAuth(): v0<Resource<Session>> =
        CacheBoundResource(this, sessionLocalDataSource, sessionRemoteDataSource).flow

    // Uses the same session source pair as fetchAuth, but goes through NetworkBoundResource, so it
    // yields Authorization instead of Session.
    override fun refreshAuth(): v0<Resource<Authorization>> =
        NetworkBoundResource(this, sessionLocalDataSource, sessionRemoteDataSource).flow

    // The constructor takes remember ahead of orderIdType and password, which differs from this
    // method's own parameter order. Keep the constructor's order when editing this call.
    override fun signIn(
        orderIdType: String,
        password: String?,
        remember: Boolean
    ): v0<Resource<Session?>> =
        SingleNetworkBoundResource(
            this, remember, orderIdType, password, sessionLocalDataSource, sessionRemoteDataSource
        ).flow

    override fun signOut(): v0<Resource<Boolean>> =
        LogoutNetworkBoundResource(this, sessionLocalDataSource, sessionRemoteDataSource).flow

    // All four inputs are forwarded unchecked. orderId, password and rePassword may be null, and
    // OperationResource decides what to do with that.
    override fun register(
        orderId: String?,
        password: String?,
        rePassword: String?,
        createProfile: Boolean
    ): v0<Resource<String>> =
        OperationResource(
            this, orderId, password, rePassword, createProfile, sessionLocalDataSource, sessionRemoteDataSource
        ).flow

    override fun checkAuth(): v0<Resource<Boolean>> =
        LocalCheckResource(this, sessionLocalDataSource, sessionRemoteDataSource).flow

    override fun resetPassword(orderId: String?): v0<Resource<String>> =
        ResetPasswordResource(this, orderId, sessionLocalDataSource, sessionRemoteDataSource).flow

    // As in signIn, the Boolean (enforce) comes before orderIdType and orderId in the constructor
    // call.
    override fun verifyLogin(
        orderIdType: String,
        orderId: String?,
        enforce: Boolean
    ): v0<Resource<Session?>> =
        VerifyLoginResource(
            this, enforce, orderIdType, orderId, sessionLocalDataSource, sessionRemoteDataSource
        ).flow

    override fun verifyCode(code: String?): v0<Resource<AuthenticationVerify?>> =
        ItemListResource(this, code, sessionLocalDataSource, sessionRemoteDataSource).flow

    override fun fetchAuthStatus(): v0<Resource<AuthenticationStatus?>> =
        ItemNetworkBoundResource(this, sessionLocalDataSource, sessionRemoteDataSource).flow

    // assets is a non-null Int, while token and type may be null. All four are forwarded in
    // signature order.
    override fun sendCode(
        orderIdType: String,
        assets: Int,
        token: String?,
        type: Int?
    ): v0<Resource<Boolean>> =
        SendCodeResource(
            this, orderIdType, assets, token, type, sessionLocalDataSource, sessionRemoteDataSource
        ).flow
}
