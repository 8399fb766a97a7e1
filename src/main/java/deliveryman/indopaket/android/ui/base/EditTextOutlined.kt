/*
 * Builds an outlined text input with an error caption, like the clock-in variant but without the
 * character counter. The constructor inflates the layout, checks three required children and wraps
 * them in TextInputBinding. When XML attributes are present they set the icon mode, hint, IME
 * action, input type, enabled state, error caption and length limit. An OutlinedEditTextWatcher
 * built on this view is attached whether or not attributes exist.
 */
package deliveryman.indopaket.android.ui.base

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import binding.TextInputBinding
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import deliveryman.indopaket.android.R
import app.ui.OutlinedEditTextWatcher
import app.ui.OutlinedTextDelegate

class EditTextOutlined @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {
    private val binding: TextInputBinding

    var delegate: OutlinedTextDelegate? = null

    init {
        val parent = LayoutInflater.from(context).inflate(R.layout.view_edit_text, this, false)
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
        this.binding = TextInputBinding(parent as ConstraintLayout, view, view1, view2)
        if (attrs != null) {
            // Attributes are read by index within R.styleable.EditTextOutlined, and unset ones
            // fall back to each call's default, for example 9999 for the length limit.
            val arr = context.theme.obtainStyledAttributes(attrs, R.styleable.EditTextOutlined, 0, 0)

            view1.endIconMode = arr.getInt(3, 0)
            // Only the floating hint is set here, and the hint colours do not change with the
            // enabled state, unlike the clock-in variant.
            view1.hint = arr.getString(5)
            view.imeOptions = arr.getInt(0, 6)
            view.inputType = arr.getInt(7, 1)
            view.isEnabled = arr.getBoolean(2, true)
            view2.text = arr.getString(4)
            view.filters =
                arrayOf<InputFilter>(InputFilter.LengthFilter(arr.getInt(6, 9999)))

            arr.recycle()
        }
        view.addTextChangedListener(OutlinedEditTextWatcher(this))
    }

    var text: String
        get() = binding.inputField.text.toString()
        set(value) {
            binding.inputField.setText(value)
        }

    /**
     * Error state is the input field's selected flag plus the caption's visibility; the caption
     * text comes from the XML attribute or from setErrorText.
     */
    fun setErrorState(isError: Boolean) {
        binding.inputField.isSelected = isError
        val tvError = binding.textView
        if (isError) {
            tvError.visibility = View.VISIBLE
        } else {
            tvError.visibility = GONE
        }
    }

    fun setErrorText(text: String) {
        binding.textView.text = text
    }

    fun setErrorText(resource: Int) {
        binding.textView.text = context.getString(resource)
    }
}
