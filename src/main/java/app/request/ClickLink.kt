/*
 * Link part of ClickTracker: a Long timestamp, an event and a name.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class ClickLink(
   @field:SerializedName("timestamp") val timestamp : Long,
   @field:SerializedName("event") val event : String,
   @field:SerializedName("name") val name : String,
   )
