/*
 * Models one delivery order for the driver app and turns its raw fields into what the screens
 * show. Most fields are nullable values copied straight from the payload. Properties computed once
 * at construction classify the order by channel, service type and order type, and the methods
 * build titles, icons, labels, colors, currency text and map points from those values. Time fields
 * are parsed from UTC text on every call through DateUtils. The countdown and delay checks compare
 * them with the server time carried on the same order, not the device clock.
 */
package app.model

import android.content.Context
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.model.LatLng
import deliveryman.indopaket.android.R
import app.util.DateUtils
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Because isSelected is a constructor property, toggling it changes equals and hashCode, so a
 * selected order no longer equals its unselected copy.
 */
data class Order(
    @JvmField
    val orderId: String,
    val serviceType: String? = null,
    val orderStatus: String? = null,
    val orderType: String? = null,
    val orderAssignmentType: String? = null,
    @JvmField
    val salesOrderId: String? = null,
    @JvmField
    val awbId: String? = null,
    val awbIppId: String? = null,
    val customerName: String? = null,
    val customerPhoneNumber: String? = null,
    val storeId: Long? = null,
    val storeName: String? = null,
    val storeCode: String? = null,
    val codAmount: BigDecimal? = null,
    val codPin: String? = null,
    val codPaymentBiller: String? = null,
    val codImageUrl: String? = null,
    val codPow: String? = null,
    val minDeliveryTime: String? = null,
    val maxDeliveryTime: String? = null,
    val serverTime: String? = null,
    val slaTime: String? = null,
    val startSlotHour: String? = null,
    val endSlotHour: String? = null,
    val lastStatusUpdatedTime: String? = null,
    val expiredDeliveryTime: String? = null,
    val pickupPin: String? = null,
    val pickupAddress: String? = null,
    val pickupLatitude: Double? = null,
    val pickupLongitude: Double? = null,
    val pickupName: String? = null,
    val pickupNotes: String? = null,
    val pickupPhoneNumber: String? = null,
    val deliveryAddress: String? = null,
    val deliveryLatitude: Double? = null,
    val deliveryLongitude: Double? = null,
    val deliveryNotes: String? = null,
    val deliveryImageUrl: String? = null,
    val deliveryPow: String? = null,
    val cancelCode: String? = null,
    val cancelDescription: String? = null,
    val cancelPinType: String? = null,
    val cancelPin: String? = null,
    val cancelReason: String? = null,
    val orderItems: List<OrderItems>? = null,
    val returnPin: String? = null,
    val isBulky: Boolean = false,
    val isOrderReturn: Boolean = false,
    val isCod: Boolean = false,
    val bulkyImageUrl: String? = null,
    val bulkyPow: String? = null,
    val whatsappMessageUrl: String? = null,
    val channelOrder: String? = null,
    @JvmField
    var isSelected: Boolean = false,
    val isPickedUp: Boolean = false,
    val pickupImage: String = "",
    val pickupWhatsappMessageUrl: String? = null,
    val customerWhatsappMessageUrl: String? = null,
    val customerPickupWhatsappMessageUrl: String? = null,
    // The delivery type; the confirmation screen asks for its driver notes with it.
    val deliveryType: String? = null,
    val doorPickupPaymentStatus: String? = null,
    val doorPickupPaymentValue: BigDecimal? = null
) {
    // Read from the JSON key clock; as a body property it sits outside the constructor, so copy()
    // resets it to 0 and equals ignores it.
    @SerializedName("clock")
    private var clockOffset: Int = 0

    // Read from the JSON key now and set through setNowMillis; like clockOffset, it is not carried
    // by copy().
    @SerializedName("now")
    private var nowMillis: Long = 0

    // Normalized once at construction, so "paket-jemput" becomes "PAKET JEMPUT".
    val normalizedOrderType: String? = orderType?.uppercase(Locale.ROOT)?.replace('-', ' ')

    val isOtherChannel: Boolean = channelOrder == "OTHER"

    // The match is exact and case-sensitive: orderType must be exactly "PAKET-JEMPUT", unlike the
    // case-folded checks elsewhere, and a null serviceType is never contained in the list.
    val isIndomaretPickup: Boolean = channelOrder == "INDOMARET" && listOf(
        "SAMEDAY",
        "REGULAR-PAKET"
    ).contains(serviceType) && orderType == "PAKET-JEMPUT"

    // Both payment flags stay false unless the order is a door pickup; a status other than these
    // two strings leaves both false.
    val isPickupPaid: Boolean = isIndomaretPickup && doorPickupPaymentStatus == "LUNAS"
    val isPayOnSite: Boolean = isIndomaretPickup && doorPickupPaymentStatus == "BAYAR DI TEMPAT"

    // Formats with the Indonesian locale, where grouping uses dots and decimals use a comma; 15000
    // gives "Rp 15.000" and 15000.5 gives "Rp 15.000,50", while a null amount gives "Rp 0".
    fun formatCodAmount(): String {
        return codAmount?.let { 
            val mCharset = Locale("ID")
            val mDouble = it.toDouble()
            var mString = "Rp %,.0f"
            when {
                // The remainder is taken on the double, so a BigDecimal like 100.00 counts as
                // whole and prints without decimals.
                mDouble % 1.0 == 0.0 -> {
                    // Use default format
                }
                else ->  {
                    mString = "Rp %,.2f"
                }
            }
            val mStringFormat = mString
            val mArray = arrayOf<Any>(it)
            String.format(mCharset, mStringFormat, *mArray)
         } ?: String.format(Locale("ID"), "Rp %,.0f", 0.0)
    }

    fun getClockOffset(): Int {
        return this.clockOffset
    }

    // Door pickups are mapped at the pickup point and all other orders at the delivery point.
    fun getLocation(): LatLng? {
        val mCheckLocationIsDoorPickup = isIndomaretPickup
        val mLatitude: Double?
        val mLongitude: Double?
        if(mCheckLocationIsDoorPickup) {
            mLatitude = pickupLatitude
            mLongitude = pickupLongitude
        } else {
            mLatitude = deliveryLatitude
            mLongitude = deliveryLongitude
        }
        val mReturnMapPoint = when {
            // Null is returned when either coordinate is missing.
            mLatitude == null || mLongitude == null -> null
            else -> {
                // Clamps to just inside the poles and the antimeridian, so a latitude of 95.0
                // becomes 89.999 before LatLng sees it.
                LatLng(
                    kotlin.math.max(-89.999, kotlin.math.min(89.999, mLatitude!!)),
                    kotlin.math.max(-179.999, kotlin.math.min(179.999, mLongitude!!))
                )
            }
        }
        return mReturnMapPoint
    }

    fun getMaxDeliveryDate(): Date? {
        val mMaxDeliveryTime: Date? = if(maxDeliveryTime == null) null else DateUtils.DateFormatter.parseUtcDate(maxDeliveryTime)
        return mMaxDeliveryTime
    }

    // The order type is compared case-insensitively, and an awbIppId of "-" counts as absent; for
    // example, type "paket" with awbIppId "X1" and orderId "42" gives "X1 - 42", otherwise
    // salesOrderId is used, and a null salesOrderId is rendered as the text null.
    fun getDisplayTitle(): String {
        val mCheckOrderTypeRules: Boolean = listOf("PAKET", "PAKET-EXPRESS", "PAKET-JEMPUT")
            .map { it.lowercase(Locale.ROOT) }
            .contains(orderType?.lowercase(Locale.ROOT)) && awbIppId != null && awbIppId != "-"
        val mValue: String? = if(mCheckOrderTypeRules == true) awbIppId else salesOrderId
        val mReturnDisplayTitle = "$mValue - $orderId"
        return mReturnDisplayTitle
    }

    // The type is matched after upper-casing, so "food" and "FOOD" share an icon; PJB and PAKET
    // share the box, and PAKET-JEMPUT, any other type and null fall to the home icon.
    fun getIconRes(): Int {
        val mOrderTypeLowerCase = orderType?.uppercase(Locale.ROOT)
        val mReturnIconId = mOrderTypeLowerCase?.let {
            when (it) {
                "PJB" -> R.drawable.ic_box
                "PAKET" -> R.drawable.ic_box
                "PAKET-EXPRESS" -> R.drawable.ic_paket_express
                "GROCERY" -> R.drawable.ic_basket
                "FOOD" -> R.drawable.ic_food
                else -> R.drawable.ic_home
            }
        } ?: R.drawable.ic_home
        return mReturnIconId
    }

    // Formats the amount the same way as formatCodAmount, including "Rp 0" when there is no value.
    fun formatDoorPickupValue(): String {
        return doorPickupPaymentValue?.let {
            val mCharset = Locale("ID")
            val mDouble = it.toDouble()
            var mString = "Rp %,.0f"
            
            when {
                mDouble % 1.0 == 0.0 -> {
                    // Use default format
                }
                else ->  {
                    mString = "Rp %,.2f"
                }
            }
            val mStringFormat = mString
            val mArray = arrayOf<Any>(it)
            String.format(mCharset, mStringFormat, *mArray)
         } ?: String.format(Locale("ID"), "Rp %,.0f", 0.0)
    }

    fun getServerDate(): Date? {
        val mServerTime: Date? = if(serverTime == null) null else DateUtils.DateFormatter.parseUtcDate(serverTime)
        return mServerTime
    }

    // Matching is exact and case-sensitive; an unknown or null service type yields an empty label.
    fun getServiceTypeLabel(mContext: Context): String {
        val mReturnServiceLabel: String = when (serviceType) {
            "REGULAR-PAKET" -> mContext.getString(R.string.order_regular_paket)
            "REGULAR" -> mContext.getString(R.string.order_Regular)
            "REGULAR-SLOT" -> mContext.getString(R.string.order_regular_slot)
            "NEXTDAY" -> mContext.getString(R.string.order_next_day)
            "SAMEDAY" -> mContext.getString(R.string.order_same_day)
            "EXPRESS-MULTIDROP" -> mContext.getString(R.string.order_express_multidrop)
            "EXPRESS" -> mContext.getString(R.string.order_express)
            else -> ""
        }
        return mReturnServiceLabel
    }

    // The initial 0 is always overwritten, because the else branch resolves colorNextday for
    // NEXTDAY, unknown and null types alike.
    fun getServiceColor(mContext: Context): Int {
        val mServiceType = serviceType
        var mReturnColor: Int = 0x00000000
        when (mServiceType) {
            "REGULAR-PAKET" -> {
                mReturnColor = ContextCompat.getColor(mContext, R.color.colorRegularPaket)
            }
            "REGULAR" -> {
                mReturnColor = ContextCompat.getColor(mContext, R.color.colorRegular)
            }
            "REGULAR-SLOT" -> {
                mReturnColor = ContextCompat.getColor(mContext, R.color.colorRegularSlot)
            }
            "SAMEDAY" -> {
                mReturnColor = ContextCompat.getColor(mContext, R.color.colorSameday)
            }
            "EXPRESS" -> {
                mReturnColor = ContextCompat.getColor(mContext, R.color.colorExpress)
            }
            "EXPRESS-MULTIDROP" -> {
                mReturnColor =
                    ContextCompat.getColor(mContext, R.color.colorExpressMultidrop)
            }
            else -> mReturnColor = ContextCompat.getColor(mContext, R.color.colorNextday)
        }
        return mReturnColor
    }

    // Keep this mapping in step with getServiceColor, which resolves the same resource ids to
    // color values.
    fun getServiceColorRes(): Int {
        val mReturnColorRes: Int = when (serviceType) {
            "REGULAR-PAKET" -> R.color.colorRegularPaket
            "REGULAR" -> R.color.colorRegular
            "REGULAR-SLOT" -> R.color.colorRegularSlot
            "SAMEDAY" -> R.color.colorSameday
            "EXPRESS" -> R.color.colorExpress
            "EXPRESS-MULTIDROP" -> R.color.colorExpressMultidrop
            else -> R.color.colorNextday
        }
        return mReturnColorRes
    }

    fun getDisplayCustomerName(): String? {
        val mCheckThePrioritizeVariable = isIndomaretPickup
        val mCanvasDisplayCustomerVariable: String? = if(mCheckThePrioritizeVariable) pickupName else customerName
        return mCanvasDisplayCustomerVariable
    }

    // Returns the seconds left until a target time, measured from serverTime and negative once
    // that time has passed; target 10:05:00 with server time 10:00:00 gives 300. Each millisecond
    // value is truncated to whole seconds before subtracting.
    fun getElapsedSeconds(): Long {
        return TimeUnit.MILLISECONDS.run {
            if (orderStatus == "IN_DELIVERY") {
                // For same-day orders in delivery, a missing expiredDeliveryTime makes the whole
                // function return 0, yet slaTime is the target, and both slaTime and serverTime
                // must yield dates here or the !! throws.
                if (serviceType == "SAMEDAY") {
                    val date = expiredDeliveryTime?.let { DateUtils.DateFormatter.parseUtcDate(it) }
                        ?: return 0
                    val slaT = slaTime?.let { DateUtils.DateFormatter.parseUtcDate(it) }!!
                    this.toSeconds(slaT.time) - this.toSeconds(getServerDate()!!.time)

                } else {
                    // Other orders in delivery count down to maxDeliveryTime, and return 0 when it
                    // is missing.
                    val maxDelivery = getMaxDeliveryDate()
                        ?: return@run 0
                    this.toSeconds(maxDelivery.time) - this.toSeconds(getServerDate()!!.time)
                }
            } else {
                // Orders not in delivery count down to expiredDeliveryTime, and still need a
                // server time.
                val expireDate = expiredDeliveryTime?.let { DateUtils.DateFormatter.parseUtcDate(it) }
                    ?: return@run 0
                this.toSeconds(expireDate.time) - this.toSeconds(getServerDate()!!.time)
            }
        }
    }


    // An order counts as delayed only when the server time is strictly after its deadline; equal
    // times and any missing date give false.
    fun isDelayed(): Boolean {
        // The same-day deadline is slaTime, but a missing maxDeliveryTime still makes this branch
        // return false.
        if(serviceType == "SAMEDAY") {
            val maxDelivery = getMaxDeliveryDate()
                ?: return false
            val slaT = slaTime?.let { DateUtils.DateFormatter.parseUtcDate(it) }
                ?: return false
            return  getServerDate()?.after(slaT) ?: false
        }

        // Express orders and every other service type use the same check against maxDeliveryTime.
        if(serviceType == "EXPRESS") {
            val maxDelivery = getMaxDeliveryDate()
            val serverDelivery = getServerDate()
            return if (maxDelivery != null && serverDelivery != null) {
                getServerDate()!!.after(getMaxDeliveryDate())
            } else false
        }

        val maxDelivery = getMaxDeliveryDate()
        val serverDelivery = getServerDate()
        return if (maxDelivery != null && serverDelivery != null) {
            getServerDate()!!.after(getMaxDeliveryDate())
        } else false

    }

    // The offset is stored as given; no code in this class applies it to the time comparisons.
    fun setClockOffset(clockOffset: Int) {
        this.clockOffset = clockOffset
    }

    fun setNowMillis(nowMillis: Long) {
        this.nowMillis = nowMillis
    }

    /**
     * The name the order rows show: the pickup name for an Indomaret door pickup, the customer's
     * otherwise.
     */
    @get:JvmName("displayCustomerNameValue")
    val displayCustomerName: String?
        get() = getDisplayCustomerName()

    /**
     * Whether the order is picked up at the customer's door (an Indomaret pickup).
     */
    val isDoorPickup: Boolean
        get() = isIndomaretPickup

    /**
     * The door-pickup payment status as the order rows read it.
     */
    val getDoorPickupPaymentStatus: String?
        get() = doorPickupPaymentStatus

    /**
     * The normalized order type as the order rows read it.
     */
    val getNormalizedOrderType: String?
        get() = normalizedOrderType

    /**
     * The order id under the name the order rows show it.
     */
    val serviceOrderId: String
        get() = orderId

    /**
     * Delivery details the confirmation screen reads: with deliveryType, paymentType and
     * productType, whether the payment section shows; and the receiver's own phone number
     * (preferred over the customer's).
     */
    val paymentType: String? = null
    // Like paymentType, it is declared in the body with a null initializer, so neither the primary
    // constructor nor copy sets it, and equals and hashCode ignore it.
    val productType: String? = null
    val receiverPhoneNumber: String? = null
}
