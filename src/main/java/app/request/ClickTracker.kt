/*
 * Nests ClickLink, ClientInfo and DeviceInfo into one JSON object under link, client and device.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class ClickTracker(
   @field:SerializedName("link") val link : ClickLink,
   @field:SerializedName("client") val client : ClientInfo,
   @field:SerializedName("device") val device : DeviceInfo,
   )
