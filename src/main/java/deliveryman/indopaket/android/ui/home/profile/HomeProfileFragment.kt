/*
 * Renders a driver's profile screen: user details and photo, clock-in and clock-out buttons, and a
 * performance score card with info popups. initView wires the click listeners and shows the app
 * version. When the host is HomeActivity, it also drives the clock buttons from two sources: the
 * host tracker's location updates and the view model's uploading and submitting flows. It then
 * calls observeProfile, which subscribes to the token, user info, attendance states and
 * performance flows, all scoped to viewLifecycleOwner. The token is stored in viewModel.lastSearch
 * and later read by bindUserInfo as the bearer header for the photo request.
 */
package deliveryman.indopaket.android.ui.home.profile

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.core.view.setMargins
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.lifecycle.whenStarted
import app.ui.clicks.ClickHandler as ScoreClickAction
import clicks.ViewClickListener
import app.profile.ProfileViewModel
import app.profile.LogoutOrPolicyClickListener
import app.profile.PasswordOrAttendanceClickListener
import app.profile.DetailToggleOrAttendanceClickListener
import app.profile.ProfilePhotoLoadListener
import app.profile.UploadingStateHandler
import app.profile.SubmittingStateHandler
import app.profile.PopupPositionListener
import app.model.UserInfo
import app.model.DriverPerformance
import version.AppVersion
import extensions.capitalize
import app.dialogs.ConfirmationDialog
import app.dialogs.ActionCallback
import forgotpassword.ClickHandler as ScoreClickHandler
import launchers.ActivityResultHandler
import listeners.InfoClickListener as InfoClickAction
import listeners.InfoClickListener
import launchers.ActivityResultHandler as ResultListener
import logging.Analytics
import launchers.ActivityResultHandler as ResultHandler
import deliveryman.indopaket.android.R
import deliveryman.indopaket.android.databinding.FragmentHomeProfileBinding
import app.ui.BaseLocationActivity as BaseActivity
import deliveryman.indopaket.android.ui.home.HomeActivity
import deliveryman.indopaket.android.ui.home.HomeBaseFragment
import java.text.SimpleDateFormat
import java.util.Locale

class HomeProfileFragment : HomeBaseFragment<FragmentHomeProfileBinding>() {
    /**
     * Resolved lazily through Koin; it exposes the use cases observed below, the two attendance
     * flags and the lastSearch token string.
     */
    val viewModel: ProfileViewModel by viewModel()

    // Identifier handed to the popup position listener; cleared when the popup is hidden
    var profileImageUrl: String? = null

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentHomeProfileBinding =
        FragmentHomeProfileBinding::inflate

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment reaches CREATED; results go to an ActivityResultHandler built with 12
     * and this fragment.
     */
    @JvmField
    val imagePickerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ActivityResultHandler(12, this)
    )

    /**
     * Same pattern as imagePickerLauncher, with the handler given 10 instead.
     */
    @JvmField
    val cameraLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ResultHandler(10, this)
    )

    @JvmField
    val documentLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ResultListener(12, this)
    )

    /**
     * The paired listener classes are told apart only by their int argument. Logout gets 0 and the
     * policy text gets 1; the password and detail-toggle rows get 0, and the two clock buttons get
     * 1.
     */
    override fun initView() {
        with(binding) {
            tvLogout.setOnClickListener(LogoutOrPolicyClickListener(this@HomeProfileFragment, 0))

            tvEditProfile.setOnClickListener(ViewClickListener(7, this@HomeProfileFragment))

            tvChangePassword.setOnClickListener(PasswordOrAttendanceClickListener(this@HomeProfileFragment, 0))

            llMore.setOnClickListener(DetailToggleOrAttendanceClickListener(this@HomeProfileFragment, 0))

            tvPolicyMore.setOnClickListener(LogoutOrPolicyClickListener(this@HomeProfileFragment, 1))

            val appVersion = AppVersion.get()
            tvVersionApp.text = appVersion

            // The clock buttons' enabled and selected states are only managed under HomeActivity;
            // in any other host they keep their layout defaults.
            if (activity is HomeActivity) {
                val trackerViewModel = (activity as HomeActivity).getViewModel()
                // The flow collectors below react only to the view model's flags, so this observer
                // recomputes the same expressions whenever the tracker's location emits. It reads
                // mapReady and the flags' current values at that moment.
                trackerViewModel.locationLiveData.observe(viewLifecycleOwner) {
                    tvClockIn.isEnabled = (
                            trackerViewModel.mapReady != null &&
                                    viewModel.isPhotoUploading.value
                            )
                    tvClockIn.isSelected = (
                            trackerViewModel.mapReady != null &&
                                    viewModel.isPhotoUploading.value
                            )
                    tvClockOut.isEnabled = (
                            trackerViewModel.mapReady != null &&
                                    viewModel.isSubmitting.value
                            )
                    tvClockOut.isSelected = (
                            trackerViewModel.mapReady != null &&
                                    viewModel.isSubmitting.value
                            )
                }
                // Collection is gated by whenStarted on the view lifecycle, so it pauses while the
                // view is below STARTED. Each flow gets its own child launch because collect
                // suspends for as long as its flow keeps emitting, so sequential collection would
                // starve the second. Example: isUploading true with mapReady null leaves tvClockIn
                // disabled and unselected.
                lifecycleScope.launch {
                    viewLifecycleOwner.whenStarted {
                        launch {
                            viewModel.isPhotoUploading.collect { isUploading ->
                                tvClockIn.isEnabled = (
                                        isUploading && trackerViewModel.mapReady != null
                                        )
                                tvClockIn.isSelected = (
                                        isUploading && trackerViewModel.mapReady != null
                                        )
                            }
                        }
                        launch {
                            viewModel.isSubmitting.collect { isSubmitting ->
                                tvClockOut.isEnabled = (
                                        isSubmitting && trackerViewModel.mapReady != null
                                        )
                                tvClockOut.isSelected = (
                                        isSubmitting && trackerViewModel.mapReady != null
                                        )
                            }
                        }
                    }
                }
            }
            // Set outside the HomeActivity check, so both buttons always get click listeners even
            // when their state is never updated.
            tvClockIn.setOnClickListener(PasswordOrAttendanceClickListener(this@HomeProfileFragment, 1))
            tvClockOut.setOnClickListener(DetailToggleOrAttendanceClickListener(this@HomeProfileFragment, 1))
        }
        // Runs after all views are bound, since every observer registered there writes into
        // binding views.
        observeProfile()
    }

    /**
     * Converts the performance flow to LiveData tied to the view lifecycle and builds a fresh
     * HomeProfileCallback per emission. Ordinals other than 0, 1 and 3 match no branch and change
     * nothing.
     */
    fun observeResult() {
        viewModel.performanceUseCase.performance().asLiveData().observe(
            viewLifecycleOwner
        ) { result ->
            val callback = HomeProfileCallback(this@HomeProfileFragment)
            // Dispatch on the position of the result status
            when (result.status.ordinal) {
                0 -> callback.success(result.data)
                1 -> callback.error(result.message)
                3 -> callback.complete()
            }
        }
    }

    /**
     * Every observer uses viewLifecycleOwner, so a recreated view gets fresh observers and the old
     * ones are dropped with the old view. The token observer fills lastSearch, which bindUserInfo
     * reads when building the photo header; the !! makes a null token emission throw instead of
     * storing null.
     */
    fun observeProfile() {
        viewModel.userInfoUseCase.token()
            .asLiveData()
            .observe(viewLifecycleOwner) { lastSearch ->
                viewModel.lastSearch = lastSearch!!
            }
        viewModel.userInfoUseCase.userInfo()
            .asLiveData()
            .observe(viewLifecycleOwner) { user ->
                bindUserInfo(user)
            }
        viewModel.clockInOutUseCase.uploadingState()
            .asLiveData()
            .observe(
                viewLifecycleOwner,
                Observer(UploadingStateHandler(this@HomeProfileFragment))
            )
        viewModel.clockInOutUseCase.submittingState()
            .asLiveData()
            .observe(
                viewLifecycleOwner,
                Observer(SubmittingStateHandler(this@HomeProfileFragment))
            )
        observeResult()
    }

    fun bindUserInfo(user: UserInfo?) {
        binding.run {
            tvUserName.text = user?.name
            tvUserNik.text = String.format("%s - %s", user?.nik, user?.employmentType)
            tvUserEmail.text = user?.email
            tvUserPhone.text = user?.phone
            // Example: cluster codes A1 and B2 give the list text "[A1, B2]". Stripping the
            // brackets gives "A1, B2", the comma becomes a newline, and removing spaces leaves
            // "A1\nB2". Spaces, commas or brackets inside a code are rewritten the same way.
            tvUserCluster.text = user?.clusters?.map { cluster ->
                cluster.code
            }.toString().replace("[", "")
                .replace("]", "")
                .replace(",", "\n")
                .replace(" ", "")
            val carPlate = user?.licensePlate
            val vehicleType = user?.vehicleType
            // A null or blank plate shows only the capitalized vehicle type. Otherwise every
            // hyphen in the plate becomes a space, so plate "B-1234-XY" is shown as "<type> - B
            // 1234 XY".
            tvUserVehicle.text = if (carPlate.isNullOrBlank()) {
                vehicleType?.capitalize()
            } else {
                String.format(
                    "%s - %s",
                    vehicleType?.capitalize(),
                    carPlate.replace(
                        '-'
                        ,
                        ' ',
                        true
                    )
                )
            }
            Analytics.log("IMAGE_PROFILE: ${user?.imageProfile}")
            val imageProfile = user?.imageProfile
            // With no image URL, the photo view is hidden, the placeholder icon is shown, and all
            // four frame margins are set to 8 pixels.
            when {
                imageProfile.isNullOrBlank() -> {
                    ivUserPhoto.visibility = View.GONE
                    ivUserPhotoIcon.visibility = View.VISIBLE
                    flUserPhoto.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        setMargins(8)
                    }
                }

                else -> Glide.with(requireContext())
                    .load(
                        GlideUrl(
                            imageProfile, LazyHeaders.Builder()
                                .addHeader(
                                    "Authorization",
                                    "Bearer " + viewModel.lastSearch
                                )
                                .build()
                        )
                    )
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(true)
                    .override(
                        100, 100
                    )
                    .listener(
                        ProfilePhotoLoadListener(
                            this@HomeProfileFragment,
                            this
                        )
                    )
                    .dontAnimate()
                    .into(ivUserPhoto)
            }
            // The card is visible only if some store's storeChannel equals the literal exactly
            // (case-sensitive). Through orEmpty, a null user or null stores list hides it.
            cvIncentive.visibility =
                if (user?.stores.orEmpty().any {
                        it.storeChannel == "INDOMARET"
                    }) View.VISIBLE else View.GONE
        }
    }

    /**
     * offsetDescendantRectToMyCoords maps the icon's drawing rect into popup's coordinates and
     * throws IllegalArgumentException if icon is not inside popup. Example: rect top 40, bottom 88
     * and left 12 give centerY 64f and centerX 12f. The anchor and identifier reach
     * PopupPositionListener only after the next global layout pass.
     */
    fun showPopup(text: String, icon: AppCompatImageView, popup: CardView, identifier: String) {
        val rect = Rect()
        icon.getDrawingRect(rect)
        popup.offsetDescendantRectToMyCoords(icon, rect)
        val centerY = (rect.top + rect.bottom) / 2f
        val centerX = rect.left.toFloat()
        binding.popup.text.text = text
        binding.popup.text.viewTreeObserver.addOnGlobalLayoutListener(
            PopupPositionListener(
                centerX,
                this@HomeProfileFragment,
                centerY,
                identifier
            )
        )
        // The text view keeps its size, so setting the text alone requests no layout pass.
        binding.popup.text.requestLayout()
    }

    /**
     * INVISIBLE rather than GONE keeps the popup measured and occupying its layout space between
     * shows.
     */
    fun hidePopup() {
        binding.popup.root.visibility = View.INVISIBLE
        profileImageUrl = null
    }

    /**
     * The work period is built only when both dates are present; otherwise the text is empty. Both
     * dates are parsed as yyyy-MM-dd in the Indonesian locale. The start is printed as day and
     * month name, the end as day, month name and year. A string in any other shape makes parse
     * throw ParseException.
     */
    fun showDriverPerformance(performance: DriverPerformance) {
        binding.run {
            val firstDate = performance.startDate
            val endDate = performance.endDate
            val formatted = endDate?.let { s1 ->
                firstDate?.let { s2 ->
                    val formatter1 = SimpleDateFormat(
                        "yyyy-MM-dd",
                        Locale(
                            "ID"
                        )
                    )
                    val formatter2 = SimpleDateFormat(
                        "d MMMM",
                        Locale(
                            "ID"
                        )
                    )
                    val formatter3 = SimpleDateFormat(
                        "d MMMM yyyy",
                        Locale(
                            "ID"
                        )
                    )
                    val data1 = formatter1.parse(s2)
                    val data2 = formatter1.parse(s1)
                    val date1 = data1?.let {
                        formatter2.format(it)
                    }
                    val date2 = data2?.let {
                        formatter3.format(it)
                    }
                    String.format(
                        "%s - %s", date1, date2
                    )
                }
            }
            tvWorkPeriod.text = formatted.orEmpty()
            tvScore.text = performance.scoreTotal.toString()
            val score = performance.scoreLogin
            tvOnTimeScore.text = score.toString()
            tvDeliveryShiftScore.text = performance.scoreOrderCompleted.toString()
            tvGrowthScore.text = performance.scoreOrderCompletedGrowth.toString()
            tvSlaScore.text = performance.scoreOrderCompletedWithinSla.toString()
            tvOnTimeScore.text = score.toString()
            // A null lastMonth passes an empty string into the resource's placeholder; otherwise
            // it is shown as month name and year.
            val lastMonth = performance.lastMonth
            val formattedMonth = lastMonth?.let { month ->
                val date = SimpleDateFormat("yyyy-MM-dd", Locale("ID")).parse(month)
                date?.let {
                    SimpleDateFormat("MMMM yyyy", Locale("ID")).format(it)
                }
            }
            tvPreviousMonth.text = getString(
                R.string.last_month_work_detail,
                formattedMonth.orEmpty()
            )
            tvPreviousMonthScore.text = performance.scoreTotalLastMonth.toString()
            // Each info icon's listener captures this performance object, so later popups show
            // this snapshot until the next call replaces the listeners.
            imgOnTimeInformation.setOnClickListener(
                InfoClickListener(3, this@HomeProfileFragment, performance)
            )
            imgDeliveryShiftInformation.setOnClickListener(
                ScoreClickAction(1, this@HomeProfileFragment, performance)
            )
            imgGrowthInformation.setOnClickListener(
                InfoClickAction(5, this@HomeProfileFragment, performance)
            )
            imgSlaInformation.setOnClickListener(
                ScoreClickHandler(1, this@HomeProfileFragment, performance)
            )
        }
    }

    /**
     * Clears the bitmap and shows the icon but leaves ivUserPhoto's visibility and the frame
     * margins as they were, unlike the empty-URL branch of bindUserInfo.
     */
    fun resetProfilePhoto() {
        binding.run {
            ivUserPhoto.setImageDrawable(null)
            ivUserPhotoIcon.visibility = View.VISIBLE
        }
    }

    /**
     * Both buttons close the dialog. Confirm then calls logout only while the fragment still has a
     * view and its context is a BaseActivity; otherwise it just closes, and a detached fragment
     * yields a null context that fails the check.
     */
    class NavigationCallback(
        val dialog: ConfirmationDialog,
        val activity: HomeProfileFragment
    ) : ActionCallback {
        override fun onCancel() {
            dialog.close()
        }

        override fun onConfirm() {
            dialog.close()
            val context = activity.context
            when {
                activity.view != null && context is BaseActivity<*> -> {
                    context.logout()
                    return
                }
            }
        }
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
