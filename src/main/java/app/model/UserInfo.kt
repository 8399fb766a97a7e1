/*
 * A user's profile as one flat record, with nullable lists of Cluster and Store entries.
 */
package app.model

data class UserInfo(
    val id: Int?,
    val nik: String?,
    val email: String?,
    val name: String?,
    val clusters: List<Cluster>?,
    val employmentType: String?,
    val phone: String?,
    val vehicleType: String?,
    val stores: List<Store>?,
    val imageProfile: String?,
    val licensePlate: String?
)
