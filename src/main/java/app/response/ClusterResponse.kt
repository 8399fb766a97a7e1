/*
 * Gson decodes a cluster's non-null integer id and its nullable code.
 */
package app.response

import com.google.gson.annotations.SerializedName

data class ClusterResponse(
    @SerializedName("id")
    val id:Int,
    @SerializedName("code")
    val code:String?
)
