/*
 * Request body whose list of possibly null click trackers Gson writes under "tracks".
 */
package app.request

import com.google.gson.annotations.SerializedName

data class TrackerRequest(
   @field:SerializedName("tracks") val tracks : List<ClickTracker?>,
   )
