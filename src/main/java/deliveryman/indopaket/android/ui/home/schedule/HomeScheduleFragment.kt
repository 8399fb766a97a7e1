/*
 * Sets its single text view to the schedule screen name and does no other view setup; the view
 * model is resolved lazily and is not read here.
 */
package deliveryman.indopaket.android.ui.home.schedule

import binding.FrameTextBinding
import deliveryman.indopaket.android.R
import deliveryman.indopaket.android.ui.base.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import viewmodel.HomeScheduleViewModel

class HomeScheduleFragment : BaseFragment<FrameTextBinding>() {
    override fun getBindingInflater() = HomeScheduleInflater

    private val viewModel by viewModel<HomeScheduleViewModel>()

    override fun initView() {
        binding.labelText.text = getString(R.string.screen_name_schedule)
    }
}
