/*
 * Builds the account info popup's view binding by inflating ActivityAccountInfoBinding from the
 * supplied inflater, without any parent view.
 */
package deliveryman.indopaket.android.ui.auth.register.accountInfo

import android.view.LayoutInflater
import deliveryman.indopaket.android.databinding.ActivityAccountInfoBinding

object AccountInfoBindingInflater : (LayoutInflater) -> ActivityAccountInfoBinding {
    override fun invoke(p1: LayoutInflater): ActivityAccountInfoBinding {
        return ActivityAccountInfoBinding.inflate(p1)
    }
}
