package scope

import app.model.OrderConfig

/**
 * Looks up order settings in the server's order configurations.
 */
object FragmentScopeProvider {
    /**
     * The countdown window in seconds for an order of this channel, service type and order type:
     * the configuration keyed "CHANNEL_SERVICETYPE_ORDERTYPE" (the parts that are present, joined
     * by "_"), or 0 when none matches.
     */
    fun findTimeWindow(
        channelOrder: String?,
        serviceType: String?,
        orderType: String?,
        configurations: List<OrderConfig>
    ): Int {
        val key = listOfNotNull(channelOrder, serviceType, orderType).joinToString("_")
        return configurations.firstOrNull { it.keyId.equals(key, ignoreCase = true) }?.durationSeconds ?: 0
    }
}
