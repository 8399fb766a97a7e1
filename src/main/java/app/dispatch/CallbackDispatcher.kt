/*
 * Routes callbacks from Android result, refresh, LiveData and task-failure listeners to one screen
 * or service, so a single class can be registered wherever such a listener is needed. The caseId
 * set at construction decides which type target is cast to and which type the incoming result is
 * cast to. A caseId that does not match the target's real type fails with a ClassCastException at
 * the first cast. Calls through the function type go to onActivityResult, while onFailure and
 * onChanged look only at target and ignore caseId.
 */
package app.dispatch

import android.app.Activity
import android.content.Intent
import android.database.Cursor
import android.util.Log
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.gms.common.api.ResolvableApiException
import androidx.lifecycle.lifecycleScope
import alert.AlertDialogBuilder
import model.IdKind
import com.google.android.gms.tasks.OnFailureListener
import app.ui.PopupActivity
import app.ui.callbacks.DismissDialogClickListener
import app.ui.callbacks.PermissionDialogClickListener
import app.ui.callbacks.SettingsDialogClickListener
import app.util.ImageFileUtils
import databinding.FragmentHomeBinding as FragmentAllocatingOrderBinding
import binding.OrderBatchBinding
import deliveryman.indopaket.android.ui.attendance.AttendanceActivity
import deliveryman.indopaket.android.ui.attendance.AttendanceActivity.PictureCaptureCoroutine
import deliveryman.indopaket.android.ui.auth.login.LoginActivity
import deliveryman.indopaket.android.ui.cancel.CancelOrderFragment
import deliveryman.indopaket.android.ui.home.home.AllocatingOrderFragment
import deliveryman.indopaket.android.ui.home.profile.edit.HomeProfileEditActivity
import deliveryman.indopaket.android.ui.home.profile.edit.HomeProfileEditActivity.CameraResultHandler
import deliveryman.indopaket.android.ui.indelivery.InDeliveryOrderFragment
import deliveryman.indopaket.android.ui.indelivery.confirmation.InDeliveryConfirmationActivity
import deliveryman.indopaket.android.ui.inreturn.InReturnOrderFragment
import deliveryman.indopaket.android.ui.inreturn.confirmation.ReturnConfirmationActivity
import deliveryman.indopaket.android.ui.notification.NotificationActivity
import deliveryman.indopaket.android.ui.pickup.confirmation.PickupConfirmationActivity
import deliveryman.indopaket.android.utils.RequestUpdateLocationService
import id.co.selnevik.edtsscreen.scancode.ScanCodeFragment
import java.io.File
import java.io.IOException
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.launch
import pickup.confirmation.callbacks.setPaymentImage

class CallbackDispatcher(
  val caseId: Int,
  val target: Any?,
) : OnFailureListener, androidx.activity.result.ActivityResultCallback<Any?>, Observer<Any?>,
    SwipeRefreshLayout.OnRefreshListener, (Any?) -> Unit {
  /**
   * As a function it takes an activity result of any type, so it can be registered for any
   * contract's output.
   */
  override fun invoke(result: Any?) = onActivityResult(result)

  /**
   * Case 12 reloads an InReturnOrderFragment's orders; every other caseId, including ones meant
   * for onActivityResult, treats target as a NotificationActivity.
   */
  override fun onRefresh() {
    when (caseId) {
      12 -> {
        val activity = target as InReturnOrderFragment
        activity.refreshOrders()
      }

      else -> {
        val fragment = target as NotificationActivity
        fragment.loadNotifications()
      }
    }
  }

  /**
   * Only a ResolvableApiException reaches the service's location listener, and only when that
   * listener is set; other exceptions are dropped here.
   */
  override fun onFailure(e: Exception) {
    val service = target as RequestUpdateLocationService
    if (e is ResolvableApiException) service.locationListener?.onUpdate(e)
  }

  override fun onActivityResult(o: Any?) {
    when (caseId) {
      // For cases 4, 9, 11 and 15, o is a Boolean success flag, and false does nothing at all.
      4 -> {
        val activity = target as AttendanceActivity
        val isSuccess = o as Boolean
        if (isSuccess) {
          // The success flag alone is not enough: processing runs only if the activity still holds
          // the path the photo was written to, otherwise an error message is shown.
          if (activity.photoPath != null) {
            activity.lifecycleScope.launch(block = PictureCaptureCoroutine(activity, null))
          } else {
            activity.showMessage(
                activity.resources.getString(deliveryman.indopaket.android.R.string.err_take_picture)
            )
          }
        }
      }

      // For cases 6, 8 and 10, o is an ActivityResult, and any result code other than RESULT_OK is
      // ignored.
      6 -> {
        val fragment = target as CancelOrderFragment
        val result = o as androidx.activity.result.ActivityResult
        if (result.resultCode == Activity.RESULT_OK) {
          fragment.loadCancelOrders()
          fragment.showSuccess(fragment.getString(deliveryman.indopaket.android.R.string.cancel_order_confirmed))
        }
      }

      8 -> {
        val fragment = target as AllocatingOrderFragment
        val result = o as androidx.activity.result.ActivityResult
        if (result.resultCode == Activity.RESULT_OK) {
          val data = result.data
          var codeId: String? = null
          // A null intent, null extras or a missing "extra_data" string all leave codeId null and
          // end in the toast below.
          if (data != null) {
            val bundle = data.extras
            if (bundle != null) {
              codeId = bundle.getString("extra_data")
            }
          }
          if (codeId != null) {
            // The search switches to AWB ID with the scanned code and starts again from page 0, so
            // the previous paging position does not carry over.
            fragment.viewModel.searchQuery = IdKind.AWB_ID
            fragment.viewModel.searchKeyword = codeId
            fragment.viewModel.page = 0
            // binding!! requires the fragment's view binding to be set at this point; the scanned
            // code is then written into the search field of the included search layout.
            OrderBatchBinding.bind((fragment.binding!! as FragmentAllocatingOrderBinding).layoutSearch.root).searchInput.setText(
                codeId
            )
          } else {
            fragment.showToast("Kode Tidak Terdeteksi oleh Sistem")
          }
        }
      }

      9 -> {
        val activity = target as HomeProfileEditActivity
        val isSuccess = o as Boolean
        if (isSuccess) {
          if (activity.photoPath != null) {
            activity.lifecycleScope.launch(block = CameraResultHandler(activity, null))
          } else {
            activity.showMessage(
                activity.resources.getString(deliveryman.indopaket.android.R.string.err_take_picture)
            )
          }
        }
      }

      10 -> {
        val fragment = target as InDeliveryOrderFragment
        val result = o as androidx.activity.result.ActivityResult
        if (result.resultCode == Activity.RESULT_OK) {
          fragment.refreshOrders()
          fragment.showSuccess(fragment.getString(deliveryman.indopaket.android.R.string.cancellation_success))
        }
      }

      11 -> {
        val activity = target as InDeliveryConfirmationActivity
        val isSuccess = o as Boolean
        if (isSuccess) {
          // The captured image is applied using the vehicle type and whether deliveryConfig.isCod
          // is true; a null config counts as false.
          val vehicleType = activity.vehicleType
          if (vehicleType != null) {
            activity.setImage(
                vehicleType, activity.viewModel.deliveryConfig?.isCod == true
            )
            // Keep the captured position as the current one
            val viewModel = activity.viewModel
            viewModel.currentLatitude = viewModel.sourceLatitude
            viewModel.currentLongitude = viewModel.sourceLongitude
          } else {
            activity.showMessage(
                activity.resources.getString(deliveryman.indopaket.android.R.string.err_take_picture)
            )
          }
        }
      }

      13 -> {
        val activity = target as ReturnConfirmationActivity
        val grantResult = o as kotlin.collections.Map<*, *>
        // Every permission must be granted
        var isSuccess = false
        // With values {true, false, true} the loop stops at false, so isSuccess is false; an empty
        // map never enters the loop and also counts as denied.
        for (result in grantResult.values) {
          isSuccess = result as Boolean
          if (!isSuccess) break
        }
        if (isSuccess) {
          val cameraLaunch = activity.takeReturnPhoto
          Intent("android.media.action.IMAGE_CAPTURE")
          var photoFile: File?
          photoFile = try {
            ImageFileUtils.createImageFile(activity.applicationContext)
          } catch (ex: IOException) {
            Log.e("CallbackDispatcher", "Could not create image file", ex)
            null
          }
          // If the file could not be created, the IOException is only logged and the camera is not
          // launched, with no message to the user.
          if (photoFile != null) {
            // The camera receives a content URI from FileProvider under this authority rather than
            // a raw file path.
            val photoUri = FileProvider.getUriForFile(
                activity, "deliveryman.indopaket.android.provider", photoFile
            )
            // The path is stored on the activity before the launch, so it is already set when the
            // capture result comes back.
            activity.returnPhotoPath = photoFile.toString()
            cameraLaunch.launch(photoUri)
          }
        } else {
          // When any permission is denied, a dialog shows the permission-settings message with an
          // OK button handled by PermissionDialogClickListener with code 1.
          val alertDialog = AlertDialogBuilder(activity)
          alertDialog.setup()
          alertDialog.setMessage(deliveryman.indopaket.android.R.string.permission_setting)
          alertDialog.setPositiveButton(
              android.R.string.ok, PermissionDialogClickListener(activity, 1)
          )
          alertDialog.show()
        }
      }

      15 -> {
        val activity = target as PickupConfirmationActivity
        val isSuccess = o as Boolean
        if (isSuccess) {
          val paymentPhotoPath = activity.paymentPhotoPath
          if (paymentPhotoPath != null) {
            // The path is read into a local val, so the coroutine uses the value checked here.
            activity.lifecycleScope.launch(
                block = { setPaymentImage(activity, paymentPhotoPath) }
            )
          } else {
            activity.showMessage(activity.getString(deliveryman.indopaket.android.R.string.err_take_picture))
          }
        }
      }

      else -> {
        // Any caseId without its own branch, including 12, lands here and needs a ScanCodeFragment
        // target and a permission-result map.
        val fragment = target as ScanCodeFragment
        val grantResult = o as kotlin.collections.Map<*, *>
        // Only the last permission result decides
        var isSuccess = false
        // Unlike case 13 there is no early exit: in the map's iteration order {false, true} gives
        // true and {true, false} gives false, and an empty map gives false.
        for (result in grantResult.values) {
          isSuccess = result as Boolean
        }
        if (isSuccess) {
          fragment.codeScanner.startPreview()
        } else {
          // On denial the dialog offers a settings button handled by SettingsDialogClickListener
          // and a back button handled by DismissDialogClickListener.
          val alertDialog = AlertDialogBuilder(fragment.requireContext())
          alertDialog.setup()
          alertDialog.setMessage(deliveryman.indopaket.android.R.string.permission_setting)
          alertDialog.setPositiveButton(
              deliveryman.indopaket.android.R.string.permission_btn_setting, SettingsDialogClickListener(4, fragment)
          )
          alertDialog.setNegativeButton(
              deliveryman.indopaket.android.R.string.permission_btn_back, DismissDialogClickListener(2)
          )
          alertDialog.show()
        }
      }
    }
  }

  override fun onChanged(o: Any?) {
    // Whatever value the observed data carries, target must be an Activity; the new-task and
    // clear-task flags remove the existing task's activities before LoginActivity starts, and
    // finish also closes this one.
    val activity = target as Activity
    // Return to the login screen with a fresh task
    val intent = Intent(activity, LoginActivity::class.java)
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    activity.startActivity(intent)
    activity.finish()
  }

}
