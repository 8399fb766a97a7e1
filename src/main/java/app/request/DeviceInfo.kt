/*
 * Device part of ClickTracker, built from the running device rather than passed in.
 */
package app.request

import android.content.Context
import android.os.Build
import com.google.gson.annotations.SerializedName

data class DeviceInfo(
   @field:SerializedName("brand") val brand : String,
   @field:SerializedName("model") val model : String,
   @field:SerializedName("osVersion") val osVersion : String,
   @field:SerializedName("appVersion") val appVersion : String?,
   ) {
    /**
     * get fills brand, model and OS release from Build and takes appVersion from the package
     * manager's versionName, which may be null; that is why the field is nullable.
     */
    companion object {
        /**
         * This device and the installed version of the app.
         */
        fun get(context: Context) = DeviceInfo(
            Build.BRAND,
            Build.MODEL,
            Build.VERSION.RELEASE,
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        )
    }
}
