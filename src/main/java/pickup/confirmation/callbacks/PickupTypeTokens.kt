package pickup.confirmation.callbacks

import app.model.Order
import com.google.android.gms.maps.model.LatLng
import com.google.gson.reflect.TypeToken

/** Gson type of the driver position passed to the confirmation as JSON. */
class LatLngTypeToken : TypeToken<LatLng>()

/** Gson type of the order passed to the confirmation as JSON. */
class PickupLocationTypeToken : TypeToken<Order>()
