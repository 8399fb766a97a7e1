/*
 * Builds an outlined text input with an error caption and a character counter under it. The
 * constructor inflates the layout, checks four required children and wraps them in
 * ClockInOutBinding. When XML attributes are present it sets the hint, icon, IME action, input
 * type, enabled state, error text and length limit, then shows the counter. A
 * CharacterCounterWatcher built on this view is attached in either case. text, setErrorState and
 * setErrorText are the runtime interface.
 */
package deliveryman.indopaket.android.ui.base

import android.content.Context
import android.content.res.ColorStateList
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import binding.ClockInOutBinding
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import deliveryman.indopaket.android.R
import app.ui.CharacterCounterWatcher
import app.ui.TextChangeListener

class ClockInOutEditTextOutlined @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {
    val binding: ClockInOutBinding

    var delegate: TextChangeListener? = null

    /**
     * Stays -1 when no attributes are given; in that case no length filter is set and the counter
     * is not made visible here.
     */
    var maxLength: Int = -1

    init {
        val parent = LayoutInflater.from(context).inflate(R.layout.view_clock_edit_text, this, false)
        addView(parent)
        val view = parent.findViewById<TextInputEditText>(R.id.tieChild)
            ?: throw NullPointerException(
                "Missing required view with ID: ${parent.resources.getResourceName(R.id.tieChild)}"
            )
        val view1 = parent.findViewById<TextInputLayout>(R.id.tilRoot)
            ?: throw NullPointerException(
                "Missing required view with ID: ${parent.resources.getResourceName(R.id.tilRoot)}"
            )
        val view2 = parent.findViewById<MaterialTextView>(R.id.tvErrorCaption)
            ?: throw NullPointerException(
                "Missing required view with ID: ${parent.resources.getResourceName(R.id.tvErrorCaption)}"
            )

        val view3 = parent.findViewById<MaterialTextView>(R.id.tvTextCounter)
            ?: throw NullPointerException(
                "Missing required view with ID: ${parent.resources.getResourceName(R.id.tvTextCounter)}"
            )
        this.binding = ClockInOutBinding(parent as ConstraintLayout, view, view1, view2, view3)
        if (attrs != null) {
            // Values are read by index within R.styleable.EditTextOutlined, which EditTextOutlined
            // also reads, so the indices depend on that styleable's attribute order.
            val arr = context.theme.obtainStyledAttributes(attrs, R.styleable.EditTextOutlined, 0, 0)

            // 9999 is the limit when the attribute is unset.
            maxLength = arr.getInt(6, 9999)

            view1.endIconMode = arr.getInt(3, 0)
            view1.hint = arr.getString(5)
            view.hint = arr.getString(1)

            view.imeOptions = arr.getInt(0, 6)
            view.inputType = arr.getInt(7, 1)
            // A disabled field uses the lighter colorBlack30 for both the floating hint and the
            // inner hint; an enabled one uses colorBlack40 and colorBlack50.
            val enable = arr.getBoolean(2, true)
            view.isEnabled = enable
            view1.defaultHintTextColor = ColorStateList.valueOf(
                resources.getColor(if (enable) R.color.colorBlack40 else R.color.colorBlack30, null)
            )
            view.setHintTextColor(
                resources.getColor(if (enable) R.color.colorBlack50 else R.color.colorBlack30, null)
            )
            if (!enable) {
                view.clearFocus()
                view1.clearFocus()
            }

            view2.setText(arr.getString(4))

            view.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
            view3.visibility = VISIBLE
            // Formats the string resource with the current length and the limit; for example, an
            // empty field with a limit of 50 passes 0 and 50.
            view3.text =
                context.getString(R.string.text_counter, view.length(), maxLength)

            arr.recycle()
        }

        view.addTextChangedListener(CharacterCounterWatcher(this))
    }

    var text: String
        get() = binding.inputField.text.toString()
        set(value) {
            binding.inputField.setText(value)
        }

    /**
     * Toggles the input's selected state together with the caption's visibility; the caption text
     * is set separately through setErrorText.
     */
    fun setErrorState(isError: Boolean) {
        binding.inputField.isSelected = isError
        val tvError = binding.errorText
        if (isError) {
            tvError.visibility = View.VISIBLE
        } else {
            tvError.visibility = GONE
        }
    }

    fun setErrorText(text: String) {
        binding.errorText.text = text
    }

    fun setErrorText(resource: Int) {
        binding.errorText.text = context.getString(resource)
    }
}
