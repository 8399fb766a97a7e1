/*
 * Checks the real Koin graph at the view model level. One test resolves every listed ViewModel
 * class through GlobalContext and checks the type of each instance. The other calls
 * LoginViewModel.login and reads its loginResult LiveData without an observer, running the
 * Robolectric main looper until a value that is not LOADING appears. GlobalContext.get() throws
 * when no Koin application has been started, so both tests depend on the rule below having started
 * one.
 */
package deliveryman.indopaket.android.viewmodel

import deliveryman.indopaket.android.AppWithBackend
import org.junit.Rule
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.account.DashboardViewModel
import app.cancel.CancelSubmitViewModel
import app.inreturn.InReturnOrderViewModel
import app.listeners.CancelOrderViewModel
import app.orders.AllocatingOrderViewModel
import app.profile.ProfileViewModel
import app.result.ApiResult
import app.returnconfirm.ReturnConfirmationViewModel
import app.storage.SessionCache
import app.ui.TrackerViewModel
import app.ui.callbacks.AttendanceViewModel
import app.verification.callbacks.VerificationViewModel
import cancel.confirmation.CancelConfirmationViewModel
import changepassword.ChangePasswordViewModel
import forgotpassword.ForgotPasswordViewModel
import indelivery.InDeliveryConfirmationViewModel
import login.LoginViewModel
import notification.NotificationViewModel
import orderhistory.OrderHistoryViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pickup.PickupViewModel
import pickup.confirmation.callbacks.PickupConfirmationViewModel
import profileedit.ProfileEditViewModel
import viewmodel.HomeScheduleViewModel
import kotlin.reflect.KClass

/**
 * Every view model the screens obtain with `by viewModel()` (none passes parameters) comes from
 * the real App's Koin graph, and the login view model logs in against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class ViewModelGraphTest {

    /**
     * JUnit 4 needs a public rule member. A Kotlin property's field is private, so the annotation
     * goes on the getter, which JUnit accepts.
     */
    @get:Rule
    val appWithBackend = AppWithBackend()

    @Test
    fun everyViewModelAScreenAsksForResolves() {
        // Two pairs of classes share a simple name (RegisterViewModel and OrderViewModel), so
        // those entries are written with their packages and each distinct class gets checked.
        val screens: List<KClass<out ViewModel>> = listOf(
            TrackerViewModel::class, // BaseLocationActivity, BaseFragment
            AttendanceViewModel::class, // AttendanceActivity
            OrderHistoryViewModel::class, // OrderHistoryActivity
            VerificationViewModel::class, // VerificationActivity
            DashboardViewModel::class, // AccountInfoActivity
            app.register.RegisterViewModel::class, // RegisterActivity
            register.RegisterViewModel::class, // CreatePasswordActivity
            ForgotPasswordViewModel::class, // ForgotPasswordActivity, ForgotPasswordFragment
            ChangePasswordViewModel::class, // ChangePasswordActivity
            ReturnConfirmationViewModel::class, // ReturnConfirmationActivity
            InReturnOrderViewModel::class, // InReturnOrderFragment
            NotificationViewModel::class, // NotificationActivity
            PickupViewModel::class, // PickupOrderFragment
            PickupConfirmationViewModel::class, // PickupConfirmationActivity
            CancelOrderViewModel::class, // CancelOrderFragment
            CancelConfirmationViewModel::class, // CancelConfirmationActivity
            nextorder.OrderViewModel::class, // NextOrderActivity
            homeactivity.OrderViewModel::class, // HomeActivityFragment
            ProfileEditViewModel::class, // HomeProfileEditActivity
            ProfileViewModel::class, // HomeProfileFragment
            AllocatingOrderViewModel::class, // AllocatingOrderFragment
            HomeScheduleViewModel::class, // HomeScheduleFragment
            app.order.ui.OrderViewModel::class, // InDeliveryOrderFragment
            InDeliveryConfirmationViewModel::class, // InDeliveryConfirmationActivity
            CancelSubmitViewModel::class, // CancelSubmitActivity
            LoginViewModel::class, // LoginActivity
        )
        val koin = GlobalContext.get()
        for (type in screens) {
            // Resolves by KClass with no qualifier and no parameters. A missing definition throws
            // here, before the assertion is reached.
            val viewModel: ViewModel = koin.get(type)
            // The simple name is used as the failure message, so a failure names the class that
            // resolved to the wrong type.
            assertTrue(type.simpleName, type.isInstance(viewModel))
        }
    }

    /**
     * Polls for up to 10 000 ms and returns the first value whose status is not LOADING.
     */
    private fun <T> LiveData<ApiResult<T>>.outcome(): ApiResult<T> {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            // Running the idle main looper executes tasks posted to it, so values posted to the
            // LiveData from the main thread land before `value` is read.
            shadowOf(Looper.getMainLooper()).idle()
            value?.takeIf { it.status != ApiResult.Status.LOADING }?.let { return it }
            // The 20 ms pause leaves background work time to progress, which gives at most about
            // 500 polls before the deadline.
            Thread.sleep(20)
        }
        // On timeout the message shows the last value seen, which may be null or still LOADING.
        throw AssertionError("no result, last: $value")
    }

    @Test
    fun loginGivesTheSessionForTheSeededCourierAndTheErrorForAWrongPassword() {
        val koin = GlobalContext.get()

        // The wrong password is tried first, so the empty SessionCache check below runs before any
        // login has succeeded.
        val wrong = koin.get<LoginViewModel>()
        wrong.login("kurir@indopaket.test", "salah", "device-1")
        val error = wrong.loginResult.outcome()
        assertEquals(ApiResult.Status.ERROR, error.status)
        // The `!!` turns a missing error message into a NullPointerException instead of an
        // assertion failure.
        assertTrue(error.message!!.isNotBlank())
        assertNull(koin.get<SessionCache>().cached)

        val right = koin.get<LoginViewModel>()
        right.login("kurir@indopaket.test", "rahasia123", "device-1")
        val success = right.loginResult.outcome()
        assertEquals(ApiResult.Status.SUCCESS, success.status)
        // The success data must match what SessionCache now holds, in the same way as the use-case
        // test.
        assertEquals(success.data, koin.get<SessionCache>().cached)
    }
}
