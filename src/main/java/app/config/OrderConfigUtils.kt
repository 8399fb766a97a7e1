package app.config

import app.model.OrderConfig
import app.util.findTolerance

/** Order-configuration lookups of the order rows. */
object OrderConfigUtils {
    /** The seconds below which a row shows its countdown (see [findTolerance]). */
    @JvmStatic
    fun getCountdownThreshold(
        channelOrder: String?,
        serviceType: String?,
        orderType: String?,
        configurations: List<OrderConfig>
    ): Int = findTolerance(channelOrder, serviceType, orderType, configurations)
}
