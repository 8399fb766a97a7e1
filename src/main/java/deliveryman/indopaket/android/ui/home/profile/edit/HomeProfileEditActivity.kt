/*
 * Runs the profile edit popup, where the user supplies a photo from the camera or the gallery,
 * fills in a license plate and submits the profile update. Both photo launchers end by writing the
 * chosen image's local file path into viewModel.userName and showing a preview in ivUserPhoto.
 * clearPhotoSelection and onDestroy reset that path and uploadedPhotoUrl. The confirm button shows
 * loading, asks the plate view to validate and hands off to a click handler, while
 * validateLicensePlate marks plate and photo errors and hides the loading. observeUpdateState
 * sends the update and maps each result status to loading, error messages, session expiry or
 * finishing with RESULT_OK.
 */
package deliveryman.indopaket.android.ui.home.profile.edit

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import deliveryman.indopaket.android.R
import binding.ActivityHomeProfileEditBinding
import logging.Analytics
import app.result.ApiResult as Result
import profileedit.OpenCameraAction
import profileedit.PickImageAction
import profileedit.ProfileEditViewModel
import profileedit.ProfileLoadStateHandler
import app.ui.PopupActivity
import app.util.ImageFileUtils
import app.util.MediaScanCompletionListener
import app.util.PermissionList
import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.destination
import id.zelory.compressor.loadBitmap
import java.io.File
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class HomeProfileEditActivity : PopupActivity<ActivityHomeProfileEditBinding>() {
	/**
	 * Path of the file the camera writes to; the camera callback dereferences it with !!, so it
	 * must be set before cameraLauncher is launched, and afterwards it holds the compressed file's
	 * path.
	 */
	var photoPath: String? = null
	/**
	 * Resolved lazily by Koin; its userName holds the chosen photo's local file path, and
	 * uploadedPhotoUrl is the value sent with the profile update.
	 */
	val viewModel: ProfileEditViewModel by viewModel()
	/**
	 * The view model under the name the submit handler uses.
	 */
	val viewModel7: ProfileEditViewModel
		get() = viewModel
	/**
	 * TakePicture reports only whether a photo was saved to the launch Uri; on true the file is
	 * compressed in place and its path stored, then a smaller display copy feeds the preview and
	 * is deleted.
	 */
	private val cameraPostActivity: ActivityResultLauncher<Uri> =
		registerForActivityResult(
			ActivityResultContracts.TakePicture()
		) { isSaved: Boolean ->
			if (isSaved) {
				lifecycleScope.launch {
					// Each async here is awaited straight away, so the steps run one after another
					// inside this coroutine.
					val compressedFile = async {
						ImageFileUtils.compressImageFile(
							this@HomeProfileEditActivity,
							File(photoPath!!),
							File(photoPath!!)
						)
					}
					
					// Source and destination are the same file, so the photo is replaced by its
					// compressed form and the path is taken from the returned file.
					photoPath = compressedFile.await().toString()
					
					viewModel.userName = photoPath
					
					val exifFileName = photoPath!!
					// The display name inserts _display before the last dot, so /a/IMG_1.jpg gives
					// /a/IMG_1_display.jpg, while a path with no dot just gets _display appended;
					// the search covers the whole path, so a dot in a directory name counts when
					// the file name has none.
					val lastIndexOf = exifFileName.lastIndexOf(".")
					val path =
						if (lastIndexOf != -1) exifFileName.substring(
							0,
							lastIndexOf
						) else exifFileName
					val extent =
						if (lastIndexOf != -1) exifFileName.substring(lastIndexOf) else ""
					var compressPath = "%s_display%s".format(path, extent)
					
					// smaller copy of the photo, used only for the preview
					val compressedSmallResolutionFile = async {
						Compressor.compress(
							this@HomeProfileEditActivity,
							File(photoPath!!)
						) {
							destination(File(compressPath))
						}
					}
					// compressPath is replaced by the file Compressor returns, so the preview and
					// the deletion below use the same path.
					compressPath = compressedSmallResolutionFile.await().toString()
					
					bindingPopup.ivUserPhoto.setImageBitmap(
						loadBitmap(File(compressPath))
					)
					bindingPopup.ivUserPhotoIcon.visibility = GONE
					
					//delete temp file
					val fileToDelete = File(compressPath)
					// The bitmap is already in memory, so deleting the display copy leaves the
					// preview intact; only the compressed original, whose path is in userName,
					// stays on disk.
					if (fileToDelete.exists()) {
						if (fileToDelete.delete()) {
							// A scan of the external storage root is requested only after a
							// successful delete.
							Analytics.log("file Deleted :" + fileToDelete.absolutePath)
							
							// rescan external storage
							MediaScannerConnection.scanFile(
								this@HomeProfileEditActivity,
								arrayOf(Environment.getExternalStorageDirectory().toString()),
								null,
								MediaScanCompletionListener()
							)
						} else {
							Analytics.log("file not Deleted :" + fileToDelete.absolutePath)
						}
					}
				}
			}
		}
	/**
	 * The picked content ends up behind a local path, as a camera photo does, but no compression
	 * or display copy is made on this path.
	 */
	private val galleryActivity: ActivityResultLauncher<Intent> =
		registerForActivityResult(
			ActivityResultContracts.StartActivityForResult()
		) { result: ActivityResult ->
			if (result.resultCode == Activity.RESULT_OK) {
				// Only a result with a Uri is shown; any other result leaves the current
				// photo unchanged.
				val path = result.data?.data?.let { uri ->
					// The picked content is copied to a new image file, as the camera saves its photo.
					ImageFileUtils.createImageFile(this).also { file ->
						contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
					}.path
				}
				if (path != null) {
					viewModel.userName = path
					lifecycleScope.launch {
						bindingPopup.ivUserPhoto.setImageBitmap(
							loadBitmap(File(path))
						)
						bindingPopup.ivUserPhotoIcon.visibility = GONE
					}
				}
			}
		}
	
	/**
	 * The camera and gallery launchers under the names the photo actions use.
	 */
	val cameraLauncher: ActivityResultLauncher<Uri>
		get() = cameraPostActivity
	val galleryLauncher: ActivityResultLauncher<Intent>
		get() = galleryActivity
	
	/**
	 * Gives PopupActivity the generated binding's inflate function; the rest of the class reaches
	 * the views through bindingPopup.
	 */
	override fun getPopupInflater(): (LayoutInflater) -> ActivityHomeProfileEditBinding =
		ActivityHomeProfileEditBinding::inflate
	
	/**
	 * Clears the same two view model values as clearPhotoSelection, without touching the views.
	 */
	override fun onDestroy() {
		super.onDestroy()
		viewModel.userName = null
		viewModel.uploadedPhotoUrl = null
	}
	
	override fun setupView2() {
		val binding = bindingPopup
		// Tapping the photo area goes straight to the camera path; within this class accessGallery
		// is reached only through AccessGalleryAction.
		binding.clEditPhoto.setOnClickListener {
			accessCamera()
		}
		
		binding.tvEditProfileConfirmation.setOnClickListener {
			// The loading shown here is hidden again by validateLicensePlate, or by an error or
			// unauthorized result in observeUpdateState.
			showLoading(R.string.please_wait)
			binding.licensePlateView.requestValidation()
			forgotpassword.ClickHandler(2, this, binding).onClick(it)
		}
		
		// The state stream is observed with this activity as lifecycle owner, so
		// ProfileLoadStateHandler gets updates only while the screen is active.
		viewModel.userInfoUseCase.observeState().asLiveData().observe(this, ProfileLoadStateHandler(this))
	}
	
	fun showToastWithCheckIcon(message: String) {
		showToast(R.drawable.ic_approved, message)
	}
	
	/**
	 * Returns to the empty photo state: both photo values cleared, preview removed and the
	 * placeholder icon shown again.
	 */
	fun clearPhotoSelection() {
		viewModel.userName = null
		viewModel.uploadedPhotoUrl = null
		bindingPopup.ivUserPhoto.setImageDrawable(null)
		bindingPopup.ivUserPhotoIcon.visibility = VISIBLE
	}
	
	/**
	 * When enabled, shows the error text, a red-tinted background, a stroke of width 1 and a red
	 * icon; otherwise the other background color, no stroke and the primary icon tint.
	 */
	private fun setErrorState(enabled: Boolean) {
		bindingPopup.tvUserPictureError.visibility =
			if (enabled) VISIBLE else GONE
		
		bindingPopup.cvUserPhoto.setCardBackgroundColor(
			ContextCompat.getColor(
				this,
				if (enabled) R.color.colorRed10 else R.color.colorFFF
			)
		)
		
		// The stroke color is the same in both states; a width of 0 keeps it from showing.
		bindingPopup.cvUserPhoto.strokeColor = ContextCompat.getColor(
			this,
			R.color.colorRed30
		)
		
		bindingPopup.cvUserPhoto.strokeWidth =
			if (enabled) 1 else 0
		
		bindingPopup.ivUserPhotoIcon.setColorFilter(
			ContextCompat.getColor(
				this,
				if (enabled) R.color.colorRed50 else R.color.colorPrimary30
			)
		)
	}
	
	/**
	 * A null plate puts every field in error; otherwise each part is checked on its own.
	 */
	fun validateLicensePlate() {
		val ui = bindingPopup.licensePlateView
		val lpn = ui.licensePlate
		if (lpn != null) {
			// The destructuring needs at least three hyphen-separated parts and ignores any beyond
			// the third; B-1234-XYZ gives B, 1234 and XYZ.
			val (first, middle, last) = lpn.split("-")
			// a letter part is invalid when blank, starting with a space or holding digits or symbols
			val firstInvalid = first.isBlank() || first.startsWith(" ") ||
				Regex("[\\p{P}\\p{S}\u00a6\u00a9\u00ae\u00b0\u04820-9]+").containsMatchIn(first)
			// the number part is invalid when it is not a number or only zeros
			val middleInvalid = if (middle.toIntOrNull() != null) middle.filter { it != '0' }.isBlank() else true
			val lastInvalid = last.isBlank() || last.startsWith(" ") ||
				Regex("[\\p{P}\\p{S}\u00a6\u00a9\u00ae\u00b0\u04820-9]+").containsMatchIn(last)
			// For the middle part, 1234 passes; 0000 parses as 0 but has no non-zero digit, and
			// 12A or a value past Int range does not parse, so both are flagged.
			ui.setLicensePlateErrorStates(firstInvalid, middleInvalid, lastInvalid)
		}else{
			ui.setErrorStates(true)
		}
		// A photo counts as present when either a new local path or an existing photoUrl is set,
		// so a profile that already has a photo passes without a new one.
		val requirePhoto = viewModel.userName.isNullOrEmpty() && viewModel.photoUrl.isNullOrEmpty()
		setErrorState(requirePhoto)
		hideLoading()
	}
	
	/**
	 * Picks from the gallery only when the camera permission is granted; otherwise it asks for the
	 * permission list matching the SDK level, the API 33 list from Tiramisu on, and picks nothing
	 * in this call.
	 */
	private fun accessGallery() {
		setErrorState(false)
		val permissions: Array<String> =
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) PermissionList.permissionsApi33 else PermissionList.permissionsLegacy
		if (
			Manifest.permission.CAMERA == Manifest.permission.ACCESS_BACKGROUND_LOCATION &&
			Build.VERSION.SDK_INT < Build.VERSION_CODES.Q ||
			ContextCompat.checkSelfPermission(
				this,
				Manifest.permission.CAMERA
			) == PackageManager.PERMISSION_GRANTED
		) {
			PickImageAction(this).invoke()
		} else {
			requestPermissions(
				permissions,
				11413
			)
		}
	}
	
	/**
	 * Same check as accessGallery, but it opens the camera and uses a request code different from
	 * accessGallery's.
	 */
	private fun accessCamera() {
		setErrorState(false)
		val permissions: Array<String> =
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) PermissionList.permissionsApi33 else PermissionList.permissionsLegacy
		if (
			Manifest.permission.CAMERA == Manifest.permission.ACCESS_BACKGROUND_LOCATION &&
			Build.VERSION.SDK_INT < Build.VERSION_CODES.Q ||
			ContextCompat.checkSelfPermission(
				this,
				Manifest.permission.CAMERA
			) == PackageManager.PERMISSION_GRANTED
		) {
			OpenCameraAction(this).invoke()
		} else {
			requestPermissions(
				permissions,
				11412
			)
		}
	}
	
	/**
	 * Each call starts a new update request and adds a new observer for it, tied to this
	 * activity's lifecycle.
	 */
	fun observeUpdateState() {
		val sessionId: String = viewModel.sessionId
		// Spaces become hyphens, so ab cd 12 gives ab-cd-12; a missing uploadedPhotoUrl is sent as
		// an empty string.
		val cleanSessionId = sessionId.replace(' ', '-', true)
		
		viewModel.userInfoUseCase.updateProfile(
			cleanSessionId,
			viewModel.uploadedPhotoUrl.orEmpty()
		)
			.asLiveData()
			.observe(this) { result ->
				when (result.status) {
					Result.Status.LOADING -> showLoading(R.string.please_wait)
					Result.Status.ERROR -> {
						hideLoading()
						// Two exact messages get their own handling, the first showing session
						// expiry and the second marking the plate number field; any other message
						// goes to showTitle.
						when (result.message) {
							"Sesi anda telah berakhir." -> showSessionExpired()
							"Plat Nomor Kendaraan Sudah Digunakan" -> {
								bindingPopup.licensePlateView.setPlateNumberErrors(
									plateNumberEmpty = false,
									plateNumberRequired = true
								)
							}
							else -> showTitle(result.message)
						}
					}
					Result.Status.SUCCESS -> {
						// RESULT_OK is set before finish so the caller receives it when this
						// screen closes.
						setResult(Activity.RESULT_OK)
						finish()
					}
					Result.Status.UNAUTHORIZED -> {
						hideLoading()
						showSessionExpired()
					}
					else -> Unit
				}
			}
	}
	
	/**
	 * The camera result's work as a coroutine block: the saved photo is compressed in place, marks
	 * the photo as taken and shows as the preview.
	 */
	class CameraResultHandler(
		private val activity: HomeProfileEditActivity,
		@Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?
	) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
		/**
		 * Compresses in place as the camera launcher's callback does, but the preview decodes the
		 * full compressed file and no display copy is made or deleted; without a photoPath it
		 * returns with no changes.
		 */
		override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
			val path = activity.photoPath ?: return
			activity.photoPath = ImageFileUtils.compressImageFile(activity, File(path), File(path)).toString()
			activity.viewModel7.userName = activity.photoPath
			activity.bindingPopup.ivUserPhoto.setImageBitmap(android.graphics.BitmapFactory.decodeFile(activity.photoPath))
			activity.bindingPopup.ivUserPhotoIcon.visibility = GONE
		}
	}
	
	/**
	 * The photo menu's "take photo" entry: asks for the camera permission if needed, then opens the
	 * camera.
	 */
	class AccessCameraAction(private val activity: HomeProfileEditActivity) : () -> Unit {
		override fun invoke() {
			activity.accessCamera()
		}
	}
	
	/**
	 * The photo menu's "choose from gallery" entry: asks for the permission if needed, then opens
	 * the gallery.
	 */
	class AccessGalleryAction(private val activity: HomeProfileEditActivity) : () -> Unit {
		override fun invoke() {
			activity.accessGallery()
		}
	}
	
	/**
	 * A message toast with the given icon.
	 */
	fun showToast(iconRes: Int, message: String) {
		showError(iconRes, message)
	}
	
	/**
	 * An error message shown on the screen.
	 */
	fun showToast(message: String?) {
		showError(message)
	}
	
	companion object
}
