/*
 * Builds a title-less dialog holding one radio button per filter, pre-checked from each filter's
 * isSelected flag. Button ids are list indices, so a checked id maps straight back to its position
 * in filters. With a null list no buttons are added.
 */
package app.dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.widget.RadioButton
import app.model.AllocatingFilter as SelectableFilter
import binding.HomeFilterBinding

class FilterDialog(context: Context, val filters: ArrayList<SelectableFilter>?) {

    val dialog: Dialog
    val binding = HomeFilterBinding.inflate(LayoutInflater.from(context))
    var listener: FilterSelectionListener? = null

    init {
        dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(binding.root)
        dialog.setCanceledOnTouchOutside(false)

        // Clears any buttons from the inflated layout so only the generated ones remain.
        binding.filterGroup.removeAllViews()
        filters?.forEachIndexed { index, filter ->
            val radioButton = RadioButton(
                context, null,
                com.facebook.stetho.R.attr.radioButtonStyle
            ).apply {
                id = index
                text = filter.description
                isChecked = filter.isSelected
                layoutParams = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    // setMargins takes pixels, so these are 16 px on every side, not scaled for
                    // density.
                    setMargins(16, 16, 16, 16)
                }
            }
            binding.filterGroup.addView(radioButton)
        }
        // If no filter arrives selected, the first button (id 0) is checked so that a choice is
        // preselected.
        if (binding.filterGroup.checkedRadioButtonId == -1) {
            binding.filterGroup.check(0)
        }

    }
}
