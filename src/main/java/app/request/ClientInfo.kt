/*
 * Client part of ClickTracker; userId and ip may be null, but sessionId may not.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class ClientInfo(
   @field:SerializedName("userId") val userId : Long?,
   @field:SerializedName("sessionId") val sessionId : String,
   @field:SerializedName("ip") val ip : String?,
   )
