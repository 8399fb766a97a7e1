/*
 * Wraps a nullable list of OrderConfig entries, each with a minute value.
 */
package app.model

data class OrderConfigs(
    val configurations: List<OrderConfig>?
)
