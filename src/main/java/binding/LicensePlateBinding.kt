/*
 * A plain holder built by its caller from already-found views: it does no inflating or id lookup,
 * so each view must be passed in its matching slot. @JvmField lets Java code read the views as
 * public fields, as with the Java bindings.
 */
package binding

import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.textview.MaterialTextView

/**
 * Binding for view_license_plate, built by LicensePlateView: two city, four number and three last-code fields.
 */
class LicensePlateBinding(
    @JvmField val licensePlateRoot: ConstraintLayout,
    @JvmField val cityLayout: LinearLayout,
    @JvmField val codeLayout: LinearLayout,
    @JvmField val numberLayout: LinearLayout,
    @JvmField val cityFirst: AppCompatEditText,
    @JvmField val citySecond: AppCompatEditText,
    @JvmField val lastFirst: AppCompatEditText,
    @JvmField val lastSecond: AppCompatEditText,
    @JvmField val lastThird: AppCompatEditText,
    @JvmField val numberFirst: AppCompatEditText,
    @JvmField val numberSecond: AppCompatEditText,
    @JvmField val numberThird: AppCompatEditText,
    @JvmField val numberFourth: AppCompatEditText,
    @JvmField val errorCity: MaterialTextView,
    @JvmField val errorLast: MaterialTextView,
    @JvmField val errorNumber: MaterialTextView,
    @JvmField val errorMandatory: MaterialTextView,
    @JvmField val cityLabel: MaterialTextView,
    @JvmField val lastLabel: MaterialTextView,
    @JvmField val numberLabel: MaterialTextView,
) : ViewBinding {
    /**
     * Returns the ConstraintLayout passed first, typed as a plain View per the ViewBinding
     * contract.
     */
    override fun getRoot(): View = licensePlateRoot
}
