/*
 * Gson maps a user profile JSON body here, with the clusters and stores lists parsed into
 * ClusterResponse and StoreResponse objects.
 */
package app.response

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so callers must handle any key that is missing or null, including both
 * lists.
 */
data class UserInfoResponse(

    @SerializedName("id")
    val id: Int?,

    @SerializedName("nik")
    val nik: String?,

    @SerializedName("email")
    val email: String?,

    @SerializedName("name")
    val name: String?,

    @SerializedName("clusters")
    val clusters: List<ClusterResponse>?,

    @SerializedName("employmentType")
    val employmentType: String?,

    @SerializedName("phone")
    val phone: String?,

    @SerializedName("vehicleType")
    val vehicleType: String?,

    @SerializedName("stores")
    val stores: List<StoreResponse>?,

    @SerializedName("imageProfile")
    val imageProfile: String?,

    @SerializedName("licensePlate")
    val licensePlate: String?

)
