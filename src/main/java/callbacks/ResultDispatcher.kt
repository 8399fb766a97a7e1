package callbacks

import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.core.content.FileProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cancelconfirm.CancelPhotoTask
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
import m7.k0_2
import m7.m0_2
import returnconfirm.ReturnPhotoTask
import app.util.ImageFileUtils

/**
 * One object serves several callback interfaces. The value of kind picks the branch, and target
 * must have the type that branch casts to, or a ClassCastException is thrown.
 */
class ResultDispatcher(val kind: Int, val target: Any?) :
    s3.b_2.a_2, r3.l_2.b_2, k7.a_2, d5.c_2, androidx.activity.result.b_2,
    SwipeRefreshLayout.f_2, xd.q_2.c_2 {
    override fun apply(database: Any?): Any? {
        return r3.l_2.G(target as r3.l_2, database as SQLiteDatabase)
    }

    override fun b() {
        val activity = target as CancelOrderFragment
        val u = CancelOrderFragment.DEFAULT_INDEX
        activity.loadCancelOrders()
    }

    override fun c(): Any? {
        return (target as r3.d_2).e()
    }

    override fun e(bundle: Bundle?, key: String?) {
        i7.a_2.b(target as i7.a_2, key, bundle)
    }

    /**
     * Each kind from 7 to 13 handles the result for one screen. Any kind not listed falls through
     * to the CancelSubmitActivity branch.
     */
    override fun onActivityResult(result: Any?) {
        val activity = target
        when (kind) {
            7 -> {
                val activity = activity as AttendanceActivity
                val isGranted = result as Boolean
                val i = AttendanceActivity.DEFAULT_FLAG
                if (isGranted) {
                    val handler = activity.locationService
                    // With no location service, only the camera is moved. No location updates are
                    // requested.
                    if (handler != null) {
                        handler.subscribeToLocationUpdates2()
                    }
                    activity.moveCameraToCurrentLocation()
                } else {
                    // When permission is denied, a dialog offers to open settings or to go back.
                    s5.b_2(activity).apply {
                        f()
                        c(R.string.permission_setting)
                        e(R.string.btn_setting, SettingsDialogClickListener(0, activity))
                        d(R.string.btn_back, DismissDialogClickListener(0))
                        b()
                    }
                }
            }

            9 -> {
                val activity = activity as CancelConfirmationActivity
                val done = result as Boolean
                val i = CancelConfirmationActivity.INITIAL_VALUE
                if (done) {
                    // A null cancelReason shows an error instead of launching CancelPhotoTask.
                    activity.cancelReason?.let { uri ->
                        a0.a_2.R(activity).launch(block = CancelPhotoTask(activity, uri, null))
                    } ?: run {
                        activity.showError(activity.resources.getString(R.string.err_take_picture))
                    }
                }
            }

            10 -> {
                val activity = activity as HomeProfileFragment
                val result = result as androidx.activity.result.a_2
                val w = HomeProfileFragment.INITIAL_STATE
                // -1 is Activity.RESULT_OK. Any other result code, such as cancel, does nothing.
                if (result.q == -1) {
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
                // Only the grant result of the last entry decides
                var granted = false
                for (entry in result.entries) {
                    granted = entry.value as Boolean
                }
                // An empty result map leaves granted false, so the permission dialog is shown.
                if (granted) {
                    val photoCaptureLauncher = activity.photoCaptureLauncher
                    val levelStart = Intent("android.media.action.IMAGE_CAPTURE")
                    var pictureFile: File? = null
                    // An IOException is swallowed. pictureFile stays null and the camera is not
                    // launched.
                    try {
                        pictureFile = ImageFileUtils.createImageFile(activity.applicationContext)
                    } catch (ioe: IOException) {
                    }
                    if (pictureFile != null) {
                        val photoURI: Uri = FileProvider.a(
                            activity,
                            "deliveryman.indopaket.android.provider"
                        ).b(
                            pictureFile,
                        )
                        photoCaptureLauncher.a(photoURI)
                        file = pictureFile
                    }
                    // If no file was created, this stores the string "null", not a path.
                    activity.unusedStringB = file.toString()
                } else {
                    s5.b_2(activity).apply {
                        f()
                        c(R.string.permission_setting)
                        e(
                            android.R.string.ok,
                            PermissionDialogClickListener(
                                activity,
                                1
                            )
                        )
                        b()
                    }
                }
            }

            12 -> {
                val activity = activity as ReturnConfirmationActivity
                val result = result as Boolean
                val i = ReturnConfirmationActivity.INITIAL_VALUE
                if (result) {
                    // A null photoPath shows an error instead of launching ReturnPhotoTask.
                    activity.photoPath?.let { uri ->
                        a0.a_2.R(activity).launch(
                            block = ReturnPhotoTask("RETURN", activity, uri, null)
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
                // Only the grant result of the last entry decides
                var granted = false
                for (entry in result.entries) {
                    granted = entry.value as Boolean
                }
                if (granted) {
                    val launcher = activity.pickupPaymentPhotoLauncher
                    val levelStart = Intent("android.media.action.IMAGE_CAPTURE")
                    var pictureFile: File? = null
                    try {
                        pictureFile = ImageFileUtils.createImageFile(activity.applicationContext)
                    } catch (ioe: IOException) {
                    }
                    if (pictureFile != null) {
                        val photoURI: Uri = FileProvider.a(
                            activity,
                            "deliveryman.indopaket.android.provider",
                        ).b(pictureFile)
                        launcher.a(photoURI)
                        currentPath = pictureFile
                    }
                    // If no file was created, photoPath becomes the string "null".
                    activity.photoPath = currentPath.toString()
                } else {
                    s5.b_2(activity).apply {
                        f()
                        c(R.string.permission_setting)
                        e(
                            android.R.string.ok,
                            PermissionDialogClickListener(
                                activity,
                                1
                            )
                        )
                        b()
                    }
                }
            }

            else -> {
                val activity = activity as CancelSubmitActivity
                val result = result as Map<*, *>
                var file: File? = null
                val companion = CancelSubmitActivity.Companion
                // Unlike kinds 11 and 13, every entry must be granted here. An empty map passes
                // all(), so the camera path is taken.
                if (result.entries.all { entry -> entry.value as Boolean }) {
                    val photoLauncher = activity.photoLauncher
                    val levelStart = Intent("android.media.action.IMAGE_CAPTURE")
                    var pictureFile: File? = null
                    try {
                        pictureFile = ImageFileUtils.createImageFile(activity.applicationContext)
                    } catch (ioe: IOException) {
                    }
                    if (pictureFile != null) {
                        val launcher: Uri = FileProvider.a(
                            activity,
                            "deliveryman.indopaket.android.provider",
                        ).b(pictureFile)
                        photoLauncher.a(launcher)
                        file = pictureFile
                    }

                    // If no file was created, savedStatus becomes the string "null".
                    activity.savedStatus = file.toString()
                } else {
                    s5.b_2(activity).apply {
                        f()
                        c(R.string.permission_setting)
                        e(
                            android.R.string.ok,
                            PermissionDialogClickListener(
                                activity,
                                1
                            )
                        )
                        b()
                    }
                }
            }
        }
    }

    /**
     * Kind 4 turns the task outcome into true or false. Kinds 5 and above delegate to other
     * handlers.
     */
    override fun then(task: d5.l_2): Any? {
        val target = target
        return when (kind) {
            4 -> {
                val activity = target as k0_2
                when {
                    // On success, the report file is deleted after it has been enqueued.
                    task.p() -> {
                        val report = task.l() as m7.b0_2
                        val h0 = a2.a_2.h0
                        h0.p("Crashlytics report successfully enqueued to DataTransport: ${report.c()}")
                        val reportFile = report.b()
                        // A failed delete is only logged. The result is still true.
                        if (reportFile.delete()) {
                            h0.p("Deleted report file: ${reportFile.path}")
                        } else {
                            h0.E("Crashlytics could not delete report file: ${reportFile.path}", null)
                        }
                        true
                    }

                    else -> {
                        // On failure, the task exception is logged and false is returned. The
                        // report file is kept.
                        Log.w(
                            "FirebaseCrashlytics",
                            "Crashlytics report could not be enqueued to DataTransport",
                            task.k(),
                        )
                        false
                    }
                }
            }

            5 -> m0_2.b(target as d5.m_2, task)
            else -> k8.o_2.a(target as k8.o_2, task)
        }
    }
}
