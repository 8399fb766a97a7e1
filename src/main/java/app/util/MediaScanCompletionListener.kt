package app.util

import android.net.Uri
import android.media.MediaScannerConnection
import logging.Analytics

/**
 * Logs each path the media scanner has rescanned after a temporary photo was deleted.
 */
class MediaScanCompletionListener : MediaScannerConnection.OnScanCompletedListener {
    override fun onScanCompleted(path: String?, uri: Uri?) {
        Analytics.log("Scanned $path: $uri")
    }
}
