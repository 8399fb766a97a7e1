package app.util

import app.model.OrderConfig

/**
 * Countdown threshold in seconds for an order: the configuration whose keyId names the order's
 * channel, service type and order type (joined by "_", the most specific first: all three, then
 * channel and service type, then the service type alone), compared without case. 0 when no
 * configuration matches, so the countdown then shows only once the order is overdue.
 */
fun findTolerance(
    channelOrder: String?,
    serviceType: String?,
    orderType: String?,
    configs: List<OrderConfig>
): Int {
    val keys = listOf(
        listOfNotNull(channelOrder, serviceType, orderType),
        listOfNotNull(channelOrder, serviceType),
        listOfNotNull(serviceType)
    ).filter { it.isNotEmpty() }.map { it.joinToString("_") }
    for (key in keys) {
        val config = configs.firstOrNull { it.keyId.equals(key, ignoreCase = true) }
        if (config != null) return config.durationSeconds
    }
    return 0
}
