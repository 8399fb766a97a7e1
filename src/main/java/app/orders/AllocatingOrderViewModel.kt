/*
 * Holds the state of the allocating-order screen and forwards requests to the order and user-info
 * use cases. Paging, search and filter fields are read by getOrderList to build each order-list
 * request. The config map is read by the slot-date getters, by orderMeta and by parseStoreList, so
 * it has to be filled before these return data. HomeData and UserData are inner classes that turn
 * the filter days, the pickup-order configurations and the stored user info into flows.
 */
package app.orders

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import app.model.Order
import app.model.OrderConfigs
import app.model.AllocatingOrder
import app.model.AllocatingFilter
import app.model.Store
import app.result.ApiResult
import app.usecase.SessionUseCase
import app.ui.TrackerViewModel
import app.usecase.ConfigurationUseCase
import app.usecase.NotificationUseCase
import app.usecase.OrderProcessUseCase
import app.usecase.OrderUseCase
import app.tracker.TrackerUseCase
import app.usecase.UserInfoUseCase
import app.util.DateUtils
import com.google.gson.internal.LinkedTreeMap
import model.IdKind
import java.util.Date
import app.model.UserInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class AllocatingOrderViewModel constructor(
    sessionUseCase: SessionUseCase,
    configurationUseCase: ConfigurationUseCase,
    notificationUseCase: NotificationUseCase,
    trackerUseCase: TrackerUseCase,
    private val userInfoUseCase: UserInfoUseCase,
    private val orderUseCase: OrderUseCase,
    val orderProcessUseCase: OrderProcessUseCase
) : TrackerViewModel(notificationUseCase, configurationUseCase, sessionUseCase, trackerUseCase) {
    /**
     * Mutable screen state read as it stands by getOrderList; page is sent exactly as set, with no
     * increment here.
     */
    var orderConfigs: OrderConfigs? = null
    var page: Int = 0
    var currentOrderCount: Int = 0
    var searchKeyword: String? = null
    var selectedFilter: AllocatingFilter? = null
    var selectedOrderIds: MutableList<String> = mutableListOf()
    var orders: List<Order> = mutableListOf()
    var pendingOrders: List<Order> = mutableListOf()
    val stores: ArrayList<Store> = arrayListOf()
    var config: Map<String, Any> = emptyMap()
    var totalPages: Int = 1
    val filters: ArrayList<AllocatingFilter> = arrayListOf()
    var searchQuery: IdKind = IdKind.SO_ID

    /**
     * Null when config has no "slotEndHour". Otherwise the value's toString() goes to
     * DateUtils.parseUtcDate.
     */
    fun getSlotEndDate(): Date? {
        return config["slotEndHour"]?.let {
            DateUtils.parseUtcDate(it.toString())
        }
    }

    fun getSlotStartDate(): Date? {
        return config["slotStartHour"]?.let {
            DateUtils.parseUtcDate(it.toString())
        }
    }

    /**
     * Each call builds a new LiveData from the use case's flow. The filter value is parsed to an
     * int, so "3" is sent as 3, while a non-numeric or absent value is sent as null.
     */
    fun getOrderList(
        positionFrom: String? = null
    ): LiveData<ApiResult<AllocatingOrder>> {
        return orderUseCase
            .getOrderList(
                searchQuery.apiName(),
                page,
                positionFrom,
                selectedFilter?.value?.toIntOrNull()
            )
            .asLiveData()
    }

    fun parseStoreList(): ArrayList<Store> {
        // A missing "storeList" yields an empty list. Any other value must be an ArrayList or the
        // cast throws.
        val stores = if (config["storeList"] != null) config["storeList"]!! as ArrayList<*> else ArrayList<Any>()
        // The shared stores list is cleared and refilled in place, so callers holding it see the
        // new contents.
        this.stores.clear()
        stores
            .forEach {
                it as LinkedTreeMap<*, *>
                // Gson maps untyped JSON objects to LinkedTreeMap and JSON numbers to Double,
                // which is why the id is read as a Double. A missing key or another type throws.
                val id = it["id"] as Double
                val storeName = it["storeName"] as String
                val storeCode = it["storeCode"] as String
                val latitude = it["latitude"] as Double
                val longitude = it["longitude"] as Double
                val address = it["address"] as String
                // The last constructor argument is always an empty string for these stores.
                this.stores.add(Store(
                    id,
                    storeName,
                    storeCode,
                    address,
                    latitude,
                    longitude,
                    ""
                ))
            }

        // Returns the field itself, not a copy.
        return this.stores
    }

    /** Entries loaded into the pool's list; cleared when the screen restarts. */
    val loadedItems: MutableList<Order> = mutableListOf()

    /** The meta of the last order page (next-slot count, slot hours, stores). */
    val orderMeta: Map<String, Any>
        get() = config

    /**
     * Without these JVM names, the getters would clash on the JVM with getSlotStartDate() and
     * getSlotEndDate().
     */
    @get:JvmName("slotStartDateValue")
    val slotStartDate: Date?
        get() = getSlotStartDate()

    @get:JvmName("slotEndDateValue")
    val slotEndDate: Date?
        get() = getSlotEndDate()

    /** Header data of the pool: the day filters and the order configurations. */
    val homeRepository = HomeData()

    /** The courier's stored user info. */
    val userRepository = UserData()

    inner class HomeData {
        // Yields the day filters; getProfile yields the order configurations from getPickupOrders.
        fun getHomeData(): Flow<ApiResult<List<AllocatingFilter>>> = orderUseCase.getFilterDays()

        fun getProfile(): Flow<ApiResult<OrderConfigs>> = orderUseCase.getPickupOrders()
    }

    inner class UserData {
        /**
         * The cast is unchecked because generics are erased, so only the ApiResult type is known
         * at the map. A wrong payload type fails later, where the value is used as UserInfo.
         */
        @Suppress("UNCHECKED_CAST")
        fun getUserInfo(): Flow<ApiResult<UserInfo>> =
            userInfoUseCase.observeState().map { it as ApiResult<UserInfo> }
    }
}
