/*
 * Popup cancel action: closes its dialog, then tells the NFC manager's listener it was dismissed.
 */
package id.co.selnevik.edtsscreen.nfc

import android.view.View
import app.dialog.PopupAction
import app.dialog.PopupDialog

class CancelClickListener(val nfcManager: NfcManager) : PopupAction {
    override fun onClick(popupDialog: PopupDialog?, view: View?) {
        popupDialog?.dismiss()
        nfcManager.listener?.onDismiss()
    }
}
