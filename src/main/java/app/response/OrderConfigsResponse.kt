/*
 * Wraps the configurations array of OrderConfigResponse entries. The list is null when the key is
 * absent.
 */
package app.response

import com.google.gson.annotations.SerializedName

data class OrderConfigsResponse(
    @SerializedName("configurations")
    val configurations: List<OrderConfigResponse>?
)
