/*
 * Tests the custom views and dialogs on their own, with no backend. OtpView, LicensePlateView and
 * the confirmation dialogs are built on a plain Activity wrapped in the app theme. Each test sets
 * values or taps buttons, then checks texts, visibility and the callbacks received. Koin is
 * stopped after every test.
 */
package deliveryman.indopaket.android.ui.base

import android.app.Activity
import android.view.ContextThemeWrapper
import android.view.View
import app.dialogs.ActionCallback
import app.dialogs.BaseConfirmationDialog
import app.dialogs.CancelableDialogListener
import app.dialogs.ConfirmationDialog
import app.ui.OtpDelegate
import binding.ConfirmationDialogBinding
import deliveryman.indopaket.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ViewsTest {

    /**
     * This is built once per test, since JUnit creates a new instance of the class for each test
     * method.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * Wrapping the activity in AppTheme gives the custom views the app's theme attributes when
     * they inflate.
     */
    private val context = ContextThemeWrapper(activity, R.style.AppTheme)

    @After
    fun tearDown() = stopKoin()

    @Test
    fun otpViewJoinsFourDigitsAndShowsTheErrorState() {
        val view = OtpView(context, null)
        val reported = mutableListOf<String>()
        view.delegate = object : OtpDelegate {
            override fun onOtpChanged(otp: String) {
                reported.add(otp)
            }

            override fun next() = Unit
        }

        view.otp = "12"
        // Two digits are not a full code, so the getter gives null.
        assertNull(view.otp)
        view.otp = "1234"
        assertEquals("1234", view.otp)
        // Setting a full code reports it through the delegate's onOtpChanged.
        assertEquals("1234", reported.last())

        view.setErrorState(true)
        assertEquals(View.VISIBLE, view.binding.tvErrorCaption.visibility)
        assertTrue(view.binding.etVerificationCode1.isSelected)
        // In the error state the code reads "0000", and the first digit box is selected.
        assertEquals("0000", view.otp)

        view.setErrorState(false)
        assertEquals(View.GONE, view.binding.tvErrorCaption.visibility)
    }

    @Test
    fun licensePlateFieldsRoundTripAndFlagErrors() {
        val view = LicensePlateView(context, null)
        // A freshly built view has no plate, so the getter gives null.
        assertNull(view.getLicensePlate())

        view.setLicensePlate("BK-1234-ABC")
        assertEquals("BK-1234-ABC", view.getLicensePlate())

        // A character typed into the second city box while the first is empty moves to the first.
        val other = LicensePlateView(context, null)
        other.binding.citySecond.setText("D")
        assertEquals("D", other.binding.cityFirst.text.toString())
        assertEquals("", other.binding.citySecond.text.toString())

        view.setPlateNumberErrors(true, false)
        assertEquals(View.VISIBLE, view.binding.errorMandatory.visibility)
        assertEquals(context.getString(R.string.plat_number_mandatory), view.binding.errorMandatory.text.toString())
        // The same caption view shows the duplicate message when only the second flag is set,
        // replacing the mandatory text.
        view.setPlateNumberErrors(false, true)
        assertEquals(context.getString(R.string.plat_number_duplicate), view.binding.errorMandatory.text.toString())

        // With only the first flag set, the city error shows while the number and mandatory
        // captions are hidden, clearing the caption set just above.
        view.setLicensePlateErrorStates(true, false, false)
        assertEquals(View.VISIBLE, view.binding.errorCity.visibility)
        assertEquals(View.GONE, view.binding.errorNumber.visibility)
        assertEquals(View.GONE, view.binding.errorMandatory.visibility)
    }

    @Test
    fun confirmationDialogsCallTheirListeners() {
        val calls = mutableListOf<String>()
        val dialog = ConfirmationDialog(context)
        dialog.listener = object : ActionCallback {
            override fun onConfirm() {
                calls.add("confirm")
            }

            override fun onCancel() {
                calls.add("cancel")
                // onCancel dismisses the dialog itself, while onConfirm leaves it showing, so the
                // cancel tap that follows still reaches it.
                dialog.dismiss()
            }
        }
        dialog.setTexts(R.string.mock_title, R.string.mock_message, R.string.btn_confirmation, R.string.btn_cancel)
        // The looper is idled so that the dialog reaches its shown state before isShowing is read.
        ShadowLooper.idleMainLooper()
        assertTrue(dialog.isShowing)
        val buttons = dialog.binding as ConfirmationDialogBinding
        assertEquals(context.getString(R.string.mock_title), buttons.title.text.toString())
        buttons.confirmButton.performClick()
        buttons.cancelButton.performClick()
        // The order shows that each button called its own listener method, once each.
        assertEquals(listOf("confirm", "cancel"), calls)

        val single = BaseConfirmationDialog(context)
        single.listener = object : CancelableDialogListener {
            override fun onConfirm() {
                calls.add("action")
            }
        }
        // This dialog takes a single button label, and its actionButton leads to the listener's
        // onConfirm without the dialog being idled first.
        single.setLabels(R.string.mock_title, R.string.mock_message, R.string.btn_ok)
        (single.binding as ConfirmationDialogBinding).actionButton.performClick()
        assertEquals("action", calls.last())
    }
}
