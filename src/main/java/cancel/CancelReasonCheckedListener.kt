package cancel

import android.widget.RadioGroup
import deliveryman.indopaket.android.ui.submit_cancel.CancelSubmitActivity

/**
 * The reason picked on the cancel screen. The radio buttons' ids are the positions in the view
 * model's reason list, so the checked id maps back to the reason whose id is kept; no valid
 * position (nothing checked) clears the choice.
 */
class CancelReasonCheckedListener(private val activity: CancelSubmitActivity) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        val viewModel = activity.viewModel
        viewModel.selectedReasonId.value = viewModel.options.getOrNull(checkedId)?.id
    }
}
