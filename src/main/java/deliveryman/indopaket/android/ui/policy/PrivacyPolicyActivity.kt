/*
 * Shows the privacy policy page in a popup's web view, building the address from a hex string at
 * setup time.
 */
package deliveryman.indopaket.android.ui.policy

import android.view.LayoutInflater
import app.ui.PopupActivity
import deliveryman.indopaket.android.databinding.ActivityPrivacyPolicyBinding

class PrivacyPolicyActivity : PopupActivity<ActivityPrivacyPolicyBinding>() {

    override fun getPopupInflater(): (LayoutInflater) -> ActivityPrivacyPolicyBinding =
        ActivityPrivacyPolicyBinding::inflate

    override fun setupView2() {
        // The page URL is kept hex-encoded; every two hex digits make one character
        val hex = "68747470733a2f2f646d732d747261636b2e696e646f70616b65742e636f2e69642f70726976616379706f6c696379"
        val output = StringBuilder()
        var index = 0
        // Each pass parses two digits as one base-16 character code and appends that character;
        // for example, "41" gives 65, which is 'A'.
        while (index < hex.length) {
            val str = hex.substring(index, index + 2)
            output.append(str.toInt(16).toChar())
            index += 2
        }
        bindingPopup.webView.loadUrl(output.toString())
    }

}
