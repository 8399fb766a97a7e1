/*
 * Shows a success screen, opened through start from CreatePasswordActivity. start clears the task
 * so this screen is left alone on the back stack, and it stores a request code. setupView reads
 * that code to choose between the layout's texts and the reset-password texts. The next-step
 * button is handled by DelegatingClickListener2.
 */
package deliveryman.indopaket.android.ui.auth.register

import android.content.Intent
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import app.ui.BaseLocationActivity
import app.textinput.endicon.DelegatingClickListener2
import deliveryman.indopaket.android.R
import deliveryman.indopaket.android.databinding.ActivityRegisterSuccessBinding
import deliveryman.indopaket.android.ui.auth.register.password.CreatePasswordActivity

class RegisterSuccessActivity : BaseLocationActivity<ActivityRegisterSuccessBinding>() {
    override fun getBindingInflater(): (LayoutInflater) -> ActivityRegisterSuccessBinding =
        RegisterSuccessBindingInflater

    companion object {
        fun start(activity: CreatePasswordActivity, i: Int) {
            val intent = Intent(activity, RegisterSuccessActivity::class.java)
            // CLEAR_TASK only works together with NEW_TASK. Together they finish every activity in
            // the task before this one starts, so back cannot return to the form.
            intent.flags = (Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("requestCode", i)
            ContextCompat.startActivity(activity, intent, null)
        }
    }

    override fun setupView() {
        binding.apply {
            // Any other code keeps the layout's texts, including the default 0 when the extra is
            // missing.
            if (intent.getIntExtra("requestCode", 0) == 13536) {
                tvWelcome.text = this@RegisterSuccessActivity.getString(R.string.success_reset_password_title)
                tvWelcomeCaption.text = this@RegisterSuccessActivity.getString(R.string.success_reset_password_caption)
                tvNextStep.text = this@RegisterSuccessActivity.getString(R.string.btn_login_now)
            }
            tvNextStep.setOnClickListener(DelegatingClickListener2(3, this@RegisterSuccessActivity))
        }


    }
}
