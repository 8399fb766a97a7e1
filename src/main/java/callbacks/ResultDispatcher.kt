/*
 * Routes the results of activity result launchers, and one pull-to-refresh gesture, to the screen
 * that owns them, and reacts on that screen. One instance is fixed to a screen by `target` and to
 * a branch by `kind`. The same object can be registered as an ActivityResultCallback, called as a
 * plain function, or set as a SwipeRefreshLayout listener. Most branches handle camera permission
 * results the same way. When every permission is granted, they create an image file, turn it into
 * a FileProvider content URI, launch the screen's camera launcher and store the file path on the
 * screen. When any permission is refused, they show a non-cancelable settings dialog.
 */
package callbacks

import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.core.content.FileProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cancel.confirmation.setImage
import deliveryman.indopaket.android.R
import deliveryman.indopaket.android.ui.attendance.AttendanceActivity
import deliveryman.indopaket.android.ui.cancel.CancelOrderFragment
import deliveryman.indopaket.android.ui.cancel.confirmation.CancelConfirmationActivity
import deliveryman.indopaket.android.ui.home.profile.HomeProfileFragment
import deliveryman.indopaket.android.ui.indelivery.confirmation.InDeliveryConfirmationActivity
import deliveryman.indopaket.android.ui.inreturn.confirmation.ReturnConfirmationActivity
import deliveryman.indopaket.android.ui.pickup.confirmation.PickupConfirmationActivity
import deliveryman.indopaket.android.ui.submit_cancel.CancelSubmitActivity
import app.ui.callbacks.DismissDialogClickListener
import app.ui.callbacks.PermissionDialogClickListener
import app.ui.callbacks.SettingsDialogClickListener
import java.io.File
import java.io.IOException
import kotlinx.coroutines.launch
import app.returnconfirm.setImage
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.util.ImageFileUtils

/**
 * `kind` picks the branch and fixes the type `target` must have, and a mismatch fails with
 * ClassCastException at the cast. Any kind other than 7, 9, 10, 11, 12, 13 or 17 goes to the else
 * branch, so kind 0 or 20 alike expects a CancelSubmitActivity.
 */
class ResultDispatcher(val kind: Int, val target: Any?) :
    androidx.activity.result.ActivityResultCallback<Any?>,
    SwipeRefreshLayout.OnRefreshListener, (Any?) -> Unit {
    /**
     * As a function it takes an activity result of any type, so it can be registered for any
     * contract's output.
     */
    override fun invoke(result: Any?) = onActivityResult(result)

    /**
     * `kind` is ignored here, so whenever this object serves as a refresh listener, `target` must
     * be a CancelOrderFragment, whose cancel order list is reloaded.
     */
    override fun onRefresh() {
        val activity = target as CancelOrderFragment
        val u = CancelOrderFragment.DEFAULT_INDEX
        activity.loadCancelOrders()
    }

    /**
     * The type of `result` depends on the kind: Boolean for 7, 9 and 12, ActivityResult for 10,
     * and a Map of permission to Boolean for 11, 13, 17 and the else branch.
     */
    override fun onActivityResult(result: Any?) {
        val activity = target
        when (kind) {
            7 -> {
                val activity = activity as AttendanceActivity
                val isGranted = result as Boolean
                val i = AttendanceActivity.DEFAULT_FLAG
                // When granted, location updates start only if the service is present, but the
                // camera moves to the current location either way.
                if (isGranted) {
                    val handler = activity.locationService
                    if (handler != null) {
                        handler.subscribeToLocationUpdates2()
                    }
                    activity.moveCameraToCurrentLocation()
                } else {
                    // Because the dialog is not cancelable, it closes only through its settings or
                    // back button.
                    MaterialAlertDialogBuilder(activity).apply {
                        setCancelable(false)
                        setMessage(R.string.permission_setting)
                        setPositiveButton(R.string.btn_setting, SettingsDialogClickListener(0, activity))
                        setNegativeButton(R.string.btn_back, DismissDialogClickListener(0))
                        show()
                    }
                }
            }

            9 -> {
                val activity = activity as CancelConfirmationActivity
                val done = result as Boolean
                val i = CancelConfirmationActivity.INITIAL_VALUE
                // A false result does nothing, and a true result with a null photoPath shows the
                // take-picture error instead of an image.
                if (done) {
                    // setImage runs in a coroutine on lifecycleScope, so it is cancelled if the
                    // activity's lifecycle is destroyed first.
                    activity.photoPath?.let { uri ->
                        activity.lifecycleScope.launch(block = { setImage(activity, uri) })
                    } ?: run {
                        activity.showError(activity.resources.getString(R.string.err_take_picture))
                    }
                }
            }

            10 -> {
                val activity = activity as HomeProfileFragment
                val result = result as androidx.activity.result.ActivityResult
                val w = HomeProfileFragment.INITIAL_STATE
                // -1 is Activity.RESULT_OK. Any other code, such as a cancel, leaves the profile
                // as it was and shows no message.
                if (result.resultCode == -1) {
                    activity.observeProfile()
                    val string = activity.getString(R.string.password_changed)
                    activity.showSuccess(string)
                }
            }

            11 -> {
                val activity = activity as InDeliveryConfirmationActivity
                val result = result as Map<*, *>
                var file: File? = null
                val i = InDeliveryConfirmationActivity.INITIAL_VALUE
                // Every entry must be granted
                var granted = false
                // granted takes each value in turn and stops at the first false, so it ends true
                // only for a non-empty map whose values are all true. For example, {camera=true,
                // storage=false} gives false and the dialog, and an empty map also stays false.
                for (entry in result.entries) {
                    granted = entry.value as Boolean
                    if (!granted) break
                }
                if (granted) {
                    val photoCaptureLauncher = activity.getCameraPhotoResult
                    val levelStart = Intent("android.media.action.IMAGE_CAPTURE")
                    var pictureFile: File? = null
                    // On an IOException an error is shown, pictureFile stays null and the camera is not
                    // launched.
                    try {
                        pictureFile = ImageFileUtils.createImageFile(activity.applicationContext)
                    } catch (ioe: IOException) {
                        activity.showError(activity.resources.getString(R.string.err_take_picture))
                    }
                    if (pictureFile != null) {
                        // The authority must match a provider declared for the app, and
                        // getUriForFile throws IllegalArgumentException if the file lies outside
                        // that provider's configured paths.
                        val photoURI: Uri = FileProvider.getUriForFile(
                            activity,
                            "deliveryman.indopaket.android.provider",
                            pictureFile,
                        )
                        // The camera writes into the file behind photoURI, and cameraPhotoPath
                        // keeps that file's path as a string.
                        photoCaptureLauncher.launch(photoURI)
                        file = pictureFile
                        activity.cameraPhotoPath = file.toString()
                    }
                } else {
                    // On refusal the only button is OK, which is handled by
                    // PermissionDialogClickListener.
                    MaterialAlertDialogBuilder(activity).apply {
                        setCancelable(false)
                        setMessage(R.string.permission_setting)
                        setPositiveButton(
                            android.R.string.ok,
                            PermissionDialogClickListener(
                                activity,
                                1
                            )
                        )
                        show()
                    }
                }
            }

            12 -> {
                val activity = activity as ReturnConfirmationActivity
                val result = result as Boolean
                val i = ReturnConfirmationActivity.INITIAL_VALUE
                // The same flow as kind 9, but it reads returnPhotoPath and passes "RETURN" to
                // setImage.
                if (result) {
                    activity.returnPhotoPath?.let { uri ->
                        activity.lifecycleScope.launch(
                            block = { activity.setImage("RETURN", uri) }
                        )
                    } ?: run {
                        activity.showError(activity.resources.getString(R.string.err_take_picture))
                    }
                }
            }

            13 -> {
                val activity = activity as PickupConfirmationActivity
                val result = result as Map<*, *>
                var currentPath: File? = null
                val i = PickupConfirmationActivity.DEFAULT_FLAGS
                // Every entry must be granted
                var granted = false
                // This is the same all-granted loop as kind 11, so an empty map or any false value
                // leads to the dialog.
                for (entry in result.entries) {
                    granted = entry.value as Boolean
                    if (!granted) break
                }
                if (granted) {
                    val launcher = activity.pickupPaymentPhotoLauncher
                    val levelStart = Intent("android.media.action.IMAGE_CAPTURE")
                    var pictureFile: File? = null
                    try {
                        pictureFile = ImageFileUtils.createImageFile(activity.applicationContext)
                    } catch (ioe: IOException) {
                        activity.showError(activity.resources.getString(R.string.err_take_picture))
                    }
                    if (pictureFile != null) {
                        val photoURI: Uri = FileProvider.getUriForFile(
                            activity,
                            "deliveryman.indopaket.android.provider",
                        pictureFile)
                        // Here the camera runs through pickupPaymentPhotoLauncher, and the file
                        // path is kept in paymentPhotoPath.
                        launcher.launch(photoURI)
                        currentPath = pictureFile
                        activity.paymentPhotoPath = currentPath.toString()
                    }
                } else {
                    MaterialAlertDialogBuilder(activity).apply {
                        setCancelable(false)
                        setMessage(R.string.permission_setting)
                        setPositiveButton(
                            android.R.string.ok,
                            PermissionDialogClickListener(
                                activity,
                                1
                            )
                        )
                        show()
                    }
                }
            }

            17 -> {
                // The cash-photo permission launcher of the return confirmation: camera into a
                // new file kept in cashPhotoPath, or the settings dialog when refused.
                val activity = activity as ReturnConfirmationActivity
                val result = result as Map<*, *>
                // isNotEmpty makes an empty map count as refused, as in kinds 11 and 13. Comparing
                // with == true means a non-Boolean value counts as refused rather than failing a
                // cast.
                if (result.isNotEmpty() && result.values.all { it == true }) {
                    var pictureFile: File? = null
                    try {
                        pictureFile = ImageFileUtils.createImageFile(activity.applicationContext)
                    } catch (ioe: IOException) {
                        activity.showError(activity.resources.getString(R.string.err_take_picture))
                    }
                    if (pictureFile != null) {
                        // cashPhotoPath is set before takeCashPhoto is launched, and it keeps the
                        // absolute path, not toString().
                        activity.cashPhotoPath = pictureFile.absolutePath
                        activity.takeCashPhoto.launch(
                            FileProvider.getUriForFile(activity, "deliveryman.indopaket.android.provider", pictureFile)
                        )
                    }
                } else {
                    MaterialAlertDialogBuilder(activity).apply {
                        setCancelable(false)
                        setMessage(R.string.permission_setting)
                        setPositiveButton(android.R.string.ok, PermissionDialogClickListener(activity, 1))
                        show()
                    }
                }
            }

            else -> {
                val activity = activity as CancelSubmitActivity
                val result = result as Map<*, *>
                var file: File? = null
                val companion = CancelSubmitActivity.Companion
                // As in kinds 11 and 13, every entry must be granted here, but an empty map passes
                // all(), so the camera path is taken.
                if (result.entries.all { entry -> entry.value as Boolean }) {
                    val photoLauncher = activity.photoLauncher
                    val levelStart = Intent("android.media.action.IMAGE_CAPTURE")
                    var pictureFile: File? = null
                    try {
                        pictureFile = ImageFileUtils.createImageFile(activity.applicationContext)
                    } catch (ioe: IOException) {
                        activity.showError(activity.resources.getString(R.string.err_take_picture))
                    }
                    if (pictureFile != null) {
                        val launcher: Uri = FileProvider.getUriForFile(
                            activity,
                            "deliveryman.indopaket.android.provider",
                        pictureFile)
                        // The camera runs through photoLauncher, and the file path is kept in
                        // savedStatus.
                        photoLauncher.launch(launcher)
                        file = pictureFile
                        activity.savedStatus = file.toString()
                    }
                } else {
                    // This is the same refusal dialog as kinds 11, 13 and 17.
                    MaterialAlertDialogBuilder(activity).apply {
                        setCancelable(false)
                        setMessage(R.string.permission_setting)
                        setPositiveButton(
                            android.R.string.ok,
                            PermissionDialogClickListener(
                                activity,
                                1
                            )
                        )
                        show()
                    }
                }
            }
        }
    }
}
