/*
 * Update levels, each read and written by Gson under its own name.
 */
package model

import com.google.gson.annotations.SerializedName

enum class UpdateType {
    @SerializedName("Newer")
    Newer,
    @SerializedName("Update")
    Update,
    @SerializedName("MustUpdate")
    MustUpdate
}
