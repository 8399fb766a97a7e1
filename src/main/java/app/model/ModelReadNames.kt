package app.model

import com.google.android.gms.maps.model.LatLng
import java.util.Date

// Read-only names the screens use for values the models compute in functions.

/** The order's position on the map (null without coordinates). */
val Order.location: LatLng?
    get() = getLocation()

/** The name the order's rows and markers show. */
val Order.displayCustomerName: String?
    get() = getDisplayCustomerName()

/** Seconds left until the order's deadline, by server time. */
val Order.elapsedSeconds: Long
    get() = getElapsedSeconds()

/** A pickup at an Indomaret store (door pickup); such orders carry no attribute labels. */
val Order.isStorePickup: Boolean
    get() = isIndomaretPickup

/** Colour resource of the order's service type. */
val Order.serviceColorRes: Int
    get() = getServiceColorRes()

/** Icon resource of the order's type. */
val Order.iconRes: Int
    get() = getIconRes()

/** The server time the order was read at. */
val Order.serverDate: Date?
    get() = getServerDate()

/** A cluster is shown by its code. */
val Cluster.name: String?
    get() = code

/** The courier's phone number. */
val UserInfo.phoneNumber: String?
    get() = phone
