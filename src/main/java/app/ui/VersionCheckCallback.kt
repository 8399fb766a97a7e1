/*
 * Decides from a remote AppVersion whether this build is out of date and reacts on the given
 * BaseLocationActivity. compareVersion compares the remote version with the fixed local string
 * "1.37.0", one part at a time, and success maps the result to an action: MustUpdate starts
 * UpdateVersionActivity and Update reveals an in-layout view. onTokenExpired hands off to the
 * activity's session-expiry flow.
 */
package app.ui

import android.content.Intent
import android.view.View
import app.model.AppVersion
import api.Callback
import deliveryman.indopaket.android.R
import deliveryman.indopaket.android.ui.version.UpdateVersionActivity
import deliveryman.indopaket.android.ui.version.UpdateVersionView
import model.UpdateType

class VersionCheckCallback(
    private val activity: BaseLocationActivity<*>
) : Callback<AppVersion> {

    override fun success(o: AppVersion?) {
        // Only MustUpdate opens the update screen. Update shows updateVersionView if
        // the layout contains one.
        when (compareVersion(o)) {
            UpdateType.MustUpdate -> {
                val intent = Intent(activity, UpdateVersionActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                // The request code is passed unchanged, and any result is delivered to the
                // activity's own result handling.
                activity.startActivityForResult(intent, 3524, null)
            }

            UpdateType.Update -> activity.findViewById<UpdateVersionView>(R.id.updateVersionView)?.visibility = View.VISIBLE
            else -> {}
        }
    }

    fun onTokenExpired() {
        activity.showSessionExpired()
    }

    /**
     * Returns Newer for a null version, for part lists of different sizes, for a part that is not
     * a number, and when all parts are equal. Only the first part that differs decides the result.
     */
    private fun compareVersion(remoteAppVersion: AppVersion?): UpdateType {
        run {
            if (remoteAppVersion == null) return UpdateType.Newer

            val remoteVersion = AppVersion.splitVersion(remoteAppVersion.version)
            val currentVersion = AppVersion.splitVersion("1.37.0")
            if (remoteVersion.size == currentVersion.size) {
                // Despite their names, currentValue holds the remote part and newValue holds the
                // local part. If splitVersion yields 1, 38, 0 for the remote and 1, 37, 0 for the
                // local version, index 1 gives 37 < 38, so the result is Update, or MustUpdate
                // when forceUpdate is true.
                remoteVersion.forEachIndexed { index, apiVersion ->
                    try {
                        val currentValue = apiVersion.toInt()
                        val newValue = currentVersion[index].toInt()
                        if (newValue < currentValue) {
                            return if (remoteAppVersion.forceUpdate == true) {
                                UpdateType.MustUpdate
                            } else {
                                UpdateType.Update
                            }
                        } else if (newValue > currentValue) {
                            return UpdateType.Newer
                        }
                    } catch (e: NumberFormatException) {
                        return UpdateType.Newer
                    }
                }
            }

            // versions are equal or not comparable
            return UpdateType.Newer
        }
    }
}
