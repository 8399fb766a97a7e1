/*
 * Builds a nine-cell vehicle plate entry from an inflated layout, split into a two-cell city
 * group, a four-cell number group and a three-cell code group, and exposes the child views through
 * the public binding. Init gives each cell a click listener, a focus listener and a text watcher,
 * each built with the binding and an index. Callers read the plate with getLicensePlate as a
 * dash-joined string and write it back with setLicensePlate. Colours and messages are driven
 * through setLicensePlateErrorStates, setPlateNumberErrors or setErrorStates, which share one
 * mandatory message view and the per-group selected flags.
 */
package deliveryman.indopaket.android.ui.base

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import app.ui.FieldInputWatcher
import app.ui.FormInputWatcher
import app.ui.LicensePlateClickListener
import app.ui.OtpInputWatcher
import app.ui.PinInputWatcher
import app.ui.PlateFieldFocusListener
import app.ui.TextChangeWatcher

import binding.LicensePlateBinding

import deliveryman.indopaket.android.R

/**
 * Takes a nullable attribute set, so it can be inflated from XML or built in code with null attrs;
 * there is no single-argument constructor.
 */
class LicensePlateView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    /**
     * Assigned once in init and public, so callers and every listener created below work on the
     * same child view references.
     */
    val binding: LicensePlateBinding

    init {
        // Inflating with this view as root but attachToRoot false turns the XML root's layout
        // attributes into FrameLayout params before addView attaches it. The root must be a
        // ConstraintLayout, or the cast in the binding throws ClassCastException.
        val view = LayoutInflater.from(context).inflate(R.layout.view_license_plate, this, false)
        addView(view)

        // a child view missing from the layout is reported by its resource name
        fun <T : View> findRequiredView(id: Int): T =
            view.findViewById<T>(id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // All nineteen lookups go through findRequiredView, so a layout missing any of these IDs
        // fails at construction rather than on first use.
        binding = LicensePlateBinding(
            licensePlateRoot = view as ConstraintLayout,
            cityLayout = findRequiredView(R.id.clLicensePlateCity),
            codeLayout = findRequiredView(R.id.clLicensePlateCode),
            numberLayout = findRequiredView(R.id.clLicensePlateNumber),
            cityFirst = findRequiredView(R.id.edtLicensePlateCity1),
            citySecond = findRequiredView(R.id.edtLicensePlateCity2),
            lastFirst = findRequiredView(R.id.edtLicensePlateLast1),
            lastSecond = findRequiredView(R.id.edtLicensePlateLast2),
            lastThird = findRequiredView(R.id.edtLicensePlateLast3),
            numberFirst = findRequiredView(R.id.edtLicensePlateNumber1),
            numberSecond = findRequiredView(R.id.edtLicensePlateNumber2),
            numberThird = findRequiredView(R.id.edtLicensePlateNumber3),
            numberFourth = findRequiredView(R.id.edtLicensePlateNumber4),
            errorCity = findRequiredView(R.id.tvErrorLicenseCityCode),
            errorLast = findRequiredView(R.id.tvErrorLicenseLastCode),
            errorNumber = findRequiredView(R.id.tvErrorLicenseNumber),
            errorMandatory = findRequiredView(R.id.tvErrorLicensePlateMandatory),
            cityLabel = findRequiredView(R.id.tvLicensePlateCityCodeLabel),
            lastLabel = findRequiredView(R.id.tvLicensePlateLastCodeLabel),
            numberLabel = findRequiredView(R.id.tvLicensePlateNumberLabel)
        )

        // license plate city
        binding.cityFirst.setOnClickListener(LicensePlateClickListener(binding, 0))
        // Click and focus listeners on a cell share one index, and across the nine cells each
        // index from 0 to 8 is used once, though not in field order: city cells take 0 and 3,
        // number cells 1, 4, 2 and 5, and code cells 7, 6 and 8. Keep this mapping consistent when
        // adding or reordering cells.
        binding.cityFirst.setOnFocusChangeListener(PlateFieldFocusListener(binding, 0))
        // OtpInputWatcher, TextChangeWatcher, PinInputWatcher and FormInputWatcher are each used
        // twice, once with index 0 and once with index 1, spread over the city, number and code
        // cells.
        binding.cityFirst.addTextChangedListener(OtpInputWatcher(binding, 0))
        binding.citySecond.setOnClickListener(LicensePlateClickListener(binding, 3))
        binding.citySecond.setOnFocusChangeListener(PlateFieldFocusListener(binding, 3))
        binding.citySecond.addTextChangedListener(TextChangeWatcher(0, binding))
        // license plate number
        binding.numberFirst.setOnClickListener(LicensePlateClickListener(binding, 1))
        binding.numberFirst.setOnFocusChangeListener(PlateFieldFocusListener(binding, 1))
        binding.numberFirst.addTextChangedListener(PinInputWatcher(binding, 0))
        binding.numberSecond.setOnClickListener(LicensePlateClickListener(binding, 4))
        binding.numberSecond.setOnFocusChangeListener(PlateFieldFocusListener(binding, 4))
        binding.numberSecond.addTextChangedListener(FormInputWatcher(binding, 0))
        binding.numberThird.setOnClickListener(LicensePlateClickListener(binding, 2))
        binding.numberThird.setOnFocusChangeListener(PlateFieldFocusListener(binding, 2))
        binding.numberThird.addTextChangedListener(OtpInputWatcher(binding, 1))
        binding.numberFourth.setOnClickListener(LicensePlateClickListener(binding, 5))
        binding.numberFourth.setOnFocusChangeListener(PlateFieldFocusListener(binding, 5))
        binding.numberFourth.addTextChangedListener(TextChangeWatcher(1, binding))
        // license plate code
        binding.lastFirst.setOnClickListener(LicensePlateClickListener(binding, 7))
        binding.lastFirst.setOnFocusChangeListener(PlateFieldFocusListener(binding, 7))
        binding.lastFirst.addTextChangedListener(PinInputWatcher(binding, 1))
        binding.lastSecond.setOnClickListener(LicensePlateClickListener(binding, 6))
        binding.lastSecond.setOnFocusChangeListener(PlateFieldFocusListener(binding, 6))
        binding.lastSecond.addTextChangedListener(FormInputWatcher(binding, 1))
        binding.lastThird.setOnClickListener(LicensePlateClickListener(binding, 8))
        binding.lastThird.setOnFocusChangeListener(PlateFieldFocusListener(binding, 8))
        // The last code cell is the only one whose watcher is FieldInputWatcher, and the only one
        // handed this view as well as the binding.
        binding.lastThird.addTextChangedListener(FieldInputWatcher(binding, this, 0))
    }

    /**
     * Styles only the city group and always hides the shared mandatory message, so calling it
     * after setPlateNumberErrors removes that message. On error it sets the label and both cell
     * tints to colorRed50 and shows the city error text. Otherwise it uses colorBlack50 for the
     * label and colorBlack30 for the tints, and hides the error text.
     */
    private fun setLicencePlateCityErrorState(hasError: Boolean) {
        binding.cityLayout.isSelected = hasError
        binding.errorMandatory.isVisible = false
        when (hasError) {
            true -> {
                val colorLabelRed = ContextCompat.getColor(context, R.color.colorRed50)
                binding.cityLabel.setTextColor(colorLabelRed)
                binding.cityFirst.backgroundTintList = ColorStateList.valueOf(colorLabelRed)
                binding.citySecond.backgroundTintList = ColorStateList.valueOf(colorLabelRed)
                binding.errorCity.isVisible = true
            }
            else -> {
                val colorLabel = ContextCompat.getColor(context, R.color.colorBlack50)
                val colorChallenge = ContextCompat.getColor(context, R.color.colorBlack30)
                binding.cityLabel.setTextColor(colorLabel)
                binding.cityFirst.backgroundTintList = ColorStateList.valueOf(colorChallenge)
                binding.citySecond.backgroundTintList = ColorStateList.valueOf(colorChallenge)
                binding.errorCity.isVisible = false
            }
        }
    }

    /**
     * Same pattern as the city setter, applied to the three code cells, their label and errorLast,
     * with codeLayout as their container.
     */
    private fun setLicencePlateLastCodeErrorState(hasError: Boolean) {
        binding.codeLayout.isSelected = hasError
        binding.errorMandatory.isVisible = false
        when (hasError) {
            true -> {
                val colorLabelRed = ContextCompat.getColor(context, R.color.colorRed50)
                binding.lastLabel.setTextColor(colorLabelRed)
                binding.lastFirst.backgroundTintList = ColorStateList.valueOf(colorLabelRed)
                binding.lastSecond.backgroundTintList = ColorStateList.valueOf(colorLabelRed)
                binding.lastThird.backgroundTintList = ColorStateList.valueOf(colorLabelRed)
                binding.errorLast.isVisible = true
            }
            else -> {
                val colorLabel = ContextCompat.getColor(context, R.color.colorBlack50)
                val colorChallenge = ContextCompat.getColor(context, R.color.colorBlack30)
                binding.lastLabel.setTextColor(colorLabel)
                binding.lastFirst.backgroundTintList = ColorStateList.valueOf(colorChallenge)
                binding.lastSecond.backgroundTintList = ColorStateList.valueOf(colorChallenge)
                binding.lastThird.backgroundTintList = ColorStateList.valueOf(colorChallenge)
                binding.errorLast.isVisible = false
            }
        }
    }

    /**
     * Same pattern as the city setter, applied to the four number cells, their label and
     * errorNumber.
     */
    private fun setLicencePlateNumberErrorState(hasError: Boolean) {
        binding.numberLayout.isSelected = hasError
        binding.errorMandatory.isVisible = false
        when (hasError) {
            true -> {
                val colorLabelRed = ContextCompat.getColor(context, R.color.colorRed50)
                binding.numberLabel.setTextColor(colorLabelRed)
                binding.numberFirst.backgroundTintList = ColorStateList.valueOf(colorLabelRed)
                binding.numberSecond.backgroundTintList = ColorStateList.valueOf(colorLabelRed)
                binding.numberThird.backgroundTintList = ColorStateList.valueOf(colorLabelRed)
                binding.numberFourth.backgroundTintList = ColorStateList.valueOf(colorLabelRed)
                binding.errorNumber.isVisible = true
            }
            else -> {
                val colorLabel = ContextCompat.getColor(context, R.color.colorBlack50)
                val colorChallenge = ContextCompat.getColor(context, R.color.colorBlack30)
                binding.numberLabel.setTextColor(colorLabel)
                binding.numberFirst.backgroundTintList = ColorStateList.valueOf(colorChallenge)
                binding.numberSecond.backgroundTintList = ColorStateList.valueOf(colorChallenge)
                binding.numberThird.backgroundTintList = ColorStateList.valueOf(colorChallenge)
                binding.numberFourth.backgroundTintList = ColorStateList.valueOf(colorChallenge)
                binding.errorNumber.isVisible = false
            }
        }
    }

    /**
     * Styles all three groups together. Either flag turns every label and all nine tints red and
     * hides the per-group errors, leaving only the shared message. That message gets the duplicate
     * text when isDuplicate is true, including when both flags are true, and the mandatory text
     * otherwise. With both flags false, every group returns to neutral colours.
     */
    fun setPlateNumberErrors(isEmpty: Boolean, isDuplicate: Boolean) {
        // reset state
        binding.cityLayout.isSelected = isEmpty || isDuplicate
        binding.numberLayout.isSelected = isEmpty || isDuplicate
        binding.codeLayout.isSelected = isEmpty || isDuplicate
        // Set visible in both branches below, so with no error the message stays shown with its
        // current text, recoloured colorBlack50. Only the per-group setters hide it.
        binding.errorMandatory.isVisible = true

        // Per-group messages are cleared first, so the shared message is the only one left.
        binding.errorCity.isVisible = false
        binding.errorNumber.isVisible = false
        binding.errorLast.isVisible = false

        when (isEmpty || isDuplicate) {
            true -> {
                // reset border edit text ui
                val colorLabelRed = ContextCompat.getColor(context, R.color.colorRed50)
                binding.cityLabel.setTextColor(colorLabelRed)
                binding.numberLabel.setTextColor(colorLabelRed)
                binding.lastLabel.setTextColor(colorLabelRed)

                binding.citySecond.backgroundTintList = ColorStateList.valueOf(colorLabelRed)
                binding.cityFirst.backgroundTintList = ColorStateList.valueOf(colorLabelRed)
                binding.numberFirst.backgroundTintList = ColorStateList.valueOf(colorLabelRed)
                binding.numberSecond.backgroundTintList = ColorStateList.valueOf(colorLabelRed)
                binding.numberThird.backgroundTintList = ColorStateList.valueOf(colorLabelRed)
                binding.numberFourth.backgroundTintList = ColorStateList.valueOf(colorLabelRed)
                binding.lastFirst.backgroundTintList = ColorStateList.valueOf(colorLabelRed)
                binding.lastSecond.backgroundTintList = ColorStateList.valueOf(colorLabelRed)
                binding.lastThird.backgroundTintList = ColorStateList.valueOf(colorLabelRed)

                // Both arms yield colorRed30 as the first value and only pair.first is read, so
                // the two cases differ only in the message text.
                val pair = when (isDuplicate) {
                    true -> {
                        binding.errorMandatory.text = context.getString(R.string.plat_number_duplicate)
                        ContextCompat.getColor(context, R.color.colorRed30) to colorLabelRed
                    }
                    false -> {
                        binding.errorMandatory.text = context.getString(R.string.plat_number_mandatory)
                        ContextCompat.getColor(context, R.color.colorRed30) to colorLabelRed
                    }
                }
                binding.errorMandatory.setTextColor(pair.first)
            }
            else -> {
                val colorLabel = ContextCompat.getColor(context, R.color.colorBlack50)
                val colorChallenge = ContextCompat.getColor(context, R.color.colorBlack30)

                binding.cityLabel.setTextColor(colorLabel)
                binding.numberLabel.setTextColor(colorLabel)
                binding.lastLabel.setTextColor(colorLabel)
                binding.citySecond.backgroundTintList = ColorStateList.valueOf(colorChallenge)
                binding.cityFirst.backgroundTintList = ColorStateList.valueOf(colorChallenge)
                binding.numberFirst.backgroundTintList = ColorStateList.valueOf(colorChallenge)
                binding.numberSecond.backgroundTintList = ColorStateList.valueOf(colorChallenge)
                binding.numberThird.backgroundTintList = ColorStateList.valueOf(colorChallenge)
                binding.numberFourth.backgroundTintList = ColorStateList.valueOf(colorChallenge)
                binding.lastFirst.backgroundTintList = ColorStateList.valueOf(colorChallenge)
                binding.lastSecond.backgroundTintList = ColorStateList.valueOf(colorChallenge)
                binding.lastThird.backgroundTintList = ColorStateList.valueOf(colorChallenge)
                binding.errorMandatory.setTextColor(colorLabel)
            }
        }
    }

    /**
     * Example: (true, false, false) styles the city group red with its own error text and resets
     * number and code to neutral, and each setter hides the shared message. With all three false
     * it delegates to setErrorStates(false), which resets every group but leaves the shared
     * message visible in colorBlack50.
     */
    fun setLicensePlateErrorStates(isCityError: Boolean,
                                   isNumberError: Boolean,
                                   isLastCodeError: Boolean) {
        when (isCityError || isNumberError || isLastCodeError) {
            true -> {
                setLicencePlateCityErrorState(isCityError)
                setLicencePlateNumberErrorState(isNumberError)
                setLicencePlateLastCodeErrorState(isLastCodeError)
            }
            else -> setErrorStates(false)
        }
    }

    /**
     * Each cell is trimmed, and `!!` throws NullPointerException if any cell's text is null. The
     * result is null only when all nine cells are blank; otherwise blank cells just contribute
     * nothing. For example, city B with an empty second cell, number 1234 and code XYZ gives
     * B-1234-XYZ, while a filled city AB alone gives AB--.
     */
    fun getLicensePlate(): String? {
        val isCityEmpty = binding.cityFirst.text!!.toString().trim().isEmpty() &&
            binding.citySecond.text!!.toString().trim().isEmpty()
        val isNumberEmpty = binding.numberFirst.text!!.toString().trim().isEmpty() &&
            binding.numberSecond.text!!.toString().trim().isEmpty() &&
            binding.numberThird.text!!.toString().trim().isEmpty() &&
            binding.numberFourth.text!!.toString().trim().isEmpty()
        val isLastEmpty = binding.lastFirst.text!!.toString().trim().isEmpty() &&
            binding.lastSecond.text!!.toString().trim().isEmpty() &&
            binding.lastThird.text!!.toString().trim().isEmpty()
        // The two fixed dashes let setLicensePlate split the result back into three segments, as
        // long as no cell itself contains a dash.
        return if (isCityEmpty && isNumberEmpty && isLastEmpty) null else "%s%s-%s%s%s%s-%s%s%s".format(
            binding.cityFirst.text.toString().trim(),
            binding.citySecond.text.toString().trim(),
            binding.numberFirst.text.toString().trim(),
            binding.numberSecond.text.toString().trim(),
            binding.numberThird.text.toString().trim(),
            binding.numberFourth.text.toString().trim(),
            binding.lastFirst.text.toString().trim(),
            binding.lastSecond.text.toString().trim(),
            binding.lastThird.text.toString().trim()
        )
    }

    /**
     * Shorthand for setPlateNumberErrors with no duplicate: true gives red styling with the
     * mandatory text, and false gives the neutral reset.
     */
    fun setErrorStates(show: Boolean) {
        setPlateNumberErrors(show, false)
    }

    /**
     * Splits the input on dashes and ignores it when there are fewer than three segments; segments
     * past the third are dropped. Each segment fills its cells one character each, extra
     * characters are ignored and short segments clear the remaining cells. A blank segment leaves
     * its group untouched rather than clearing it. Example: B-1234-XYZ sets city to B and empty,
     * number to 1, 2, 3, 4 and code to X, Y, Z. Each setText also fires the text watchers added in
     * init.
     */
    fun setLicensePlate(licensePlate: String) {
        val segments = licensePlate.split("-")
        if (segments.isEmpty() || segments.size < 3) return
        if (!segments[0].isBlank()) {
            binding.cityFirst.setText(segments[0][0].toString())
            binding.citySecond.setText(if (segments[0].length > 1) segments[0][1].toString() else "")
        }
        if (!segments[1].isBlank()) {
            binding.numberFirst.setText(segments[1][0].toString())
            binding.numberSecond.setText(if (segments[1].length > 1) segments[1][1].toString() else "")
            binding.numberThird.setText(if (segments[1].length > 2) segments[1][2].toString() else "")
            binding.numberFourth.setText(if (segments[1].length > 3) segments[1][3].toString() else "")
        }
        if (!segments[2].isBlank()) {
            binding.lastFirst.setText(segments[2][0].toString())
            binding.lastSecond.setText(if (segments[2].length > 1) segments[2][1].toString() else "")
            binding.lastThird.setText(if (segments[2].length > 2) segments[2][2].toString() else "")
        }
    }
}
