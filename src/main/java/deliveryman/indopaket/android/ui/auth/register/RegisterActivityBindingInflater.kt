/*
 * Supplies RegisterActivity's popup with its view binding by inflating ActivityRegisterBinding
 * from the given inflater, without a parent.
 */
package deliveryman.indopaket.android.ui.auth.register

import android.view.LayoutInflater
import deliveryman.indopaket.android.databinding.ActivityRegisterBinding

object RegisterActivityBindingInflater : (LayoutInflater) -> ActivityRegisterBinding {
    override fun invoke(p1: LayoutInflater) = ActivityRegisterBinding.inflate(p1)
}
