/*
 * Hosts the order history detail popup, which only inflates its binding; setupView2 adds no
 * listeners or data.
 */
package deliveryman.indopaket.android.ui.historydetail

import android.view.LayoutInflater
import deliveryman.indopaket.android.databinding.ActivityOrderHistoryDetailBinding
import app.ui.PopupActivity

class OrderHistoryDetailActivity : PopupActivity<ActivityOrderHistoryDetailBinding>() {

    override fun getPopupInflater(): (LayoutInflater) -> ActivityOrderHistoryDetailBinding =
        ActivityOrderHistoryDetailBinding::inflate

    override fun setupView2() {}

}
