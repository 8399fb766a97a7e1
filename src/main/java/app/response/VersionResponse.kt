/*
 * Gson maps a version record here; only id is non-nullable, while the strings and the forceUpdate
 * flag may be null.
 */
package app.response

import com.google.gson.annotations.SerializedName

data class VersionResponse(

    @SerializedName("id")
    val id: Int,

    @SerializedName("description")
    val description: String?,

    @SerializedName("version")
    val version: String?,

    @SerializedName("previousVersion")
    val previousVersion: String?,

    @SerializedName("forceUpdate")
    val forceUpdate: Boolean?

)
