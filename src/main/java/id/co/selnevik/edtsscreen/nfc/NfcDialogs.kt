package id.co.selnevik.edtsscreen.nfc

import androidx.fragment.app.FragmentActivity
import app.dialog.PopupAction
import app.dialog.PopupDialog
import deliveryman.indopaket.android.R

/**
 * The NFC screen's dialogs; each closes through its one button, whose action is given.
 */
object NfcDialogs {
    /** The device has no NFC. */
    fun nfcGrantHint(activity: FragmentActivity, action: PopupAction): PopupDialog =
        PopupDialog.show(
            activity,
            activity.getString(R.string.nfc_not_supported_title),
            activity.getString(R.string.nfc_not_supported_message),
            activity.getString(R.string.btn_close),
            action
        )

    /** NFC is switched off. */
    fun nfcDisabled(activity: FragmentActivity, action: PopupAction): PopupDialog =
        PopupDialog.show(
            activity,
            activity.getString(R.string.nfc_disabled_title),
            activity.getString(R.string.nfc_disabled_message),
            activity.getString(R.string.btn_close),
            action
        )
}

/** The result extra holding the tag's NDEF messages. */
const val NFC_NDEF_MESSAGE = "nfc_ndef_message"
