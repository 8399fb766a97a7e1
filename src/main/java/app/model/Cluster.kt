package app.model

/**
 * Only id is required; code may be null.
 */
data class Cluster(
    val id: Int, // Cluster's id.
    val code: String?, // Cluster's code.
)
