/*
 * Gives RegisterSuccessActivity its view binding by inflating ActivityRegisterSuccessBinding from
 * the supplied inflater, without a parent.
 */
package deliveryman.indopaket.android.ui.auth.register

import android.view.LayoutInflater
import deliveryman.indopaket.android.databinding.ActivityRegisterSuccessBinding

object RegisterSuccessBindingInflater : (LayoutInflater) -> ActivityRegisterSuccessBinding {
    override fun invoke(p1: LayoutInflater) = ActivityRegisterSuccessBinding.inflate(p1)
}
