/*
 * Fragment screen that waits for an NFC tag and hands what it reads back as the activity's result.
 * initView builds an NfcManager aimed at the hosting activity, shows a dialog or the layout
 * depending on the adapter, and installs a listener; onResume then turns on foreground dispatch.
 * Tag intents reach the manager only through process, so the host has to forward them. The
 * manager's onTagRead callback shows the layout and, 1.5 seconds later, finishes the activity with
 * RESULT_OK and the messages.
 */
package id.co.selnevik.edtsscreen.nfc

import android.app.Activity
import android.content.Intent
import android.nfc.NdefMessage
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import id.co.selnevik.edtsscreen.databinding.EdtsScreenFragmentNfcBinding
import id.co.selnevik.uibase.BaseFragment

open class NfcFragment : BaseFragment<EdtsScreenFragmentNfcBinding>() {
    private lateinit var nfcManager: NfcManager

    object BindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> EdtsScreenFragmentNfcBinding {
        override fun invoke(
            inflater: LayoutInflater,
            container: ViewGroup?,
            attachToParent: Boolean
        ): EdtsScreenFragmentNfcBinding {
            return EdtsScreenFragmentNfcBinding.inflate(inflater, container, attachToParent)
        }
    }

    override fun getBindingInflater() = BindingInflater

    override fun bindData() {}

    override fun initView() {
        binding.bottomLayout.setTitleDivider(false)

        // Only onTagRead does work; a dismissed dialog or an IsoDep response causes nothing here.
        val nfcListener = object : NfcManager.Listener {
            override fun onDismiss() {}

            override fun onTagRead(messages: Array<NdefMessage>) {
                binding.root.visibility = View.VISIBLE
                // The 1500 ms delay keeps the now-visible layout on screen before the activity
                // closes.
                binding.root.postDelayed({
                    requireActivity().setResult(Activity.RESULT_OK, Intent().apply {
                        putExtra(NFC_NDEF_MESSAGE, messages)
                    })
                    requireActivity().finish()
                }, 1500)
            }

            override fun onTransceived(txBytes: ByteArray, response: ByteArray) {}
        }

        // The intent targets the hosting activity's own class, so dispatched tags come back to
        // this same activity.
        nfcManager = NfcManager(
            requireActivity(), Intent(
                requireActivity(),
                requireActivity()::class.java
            )
        )

        val nfcGranted: () -> Unit = {
            binding.root.visibility = View.VISIBLE
        }
        val nfcGrantHint = Runnable {
            NfcDialogs.nfcGrantHint(nfcManager.activity, CancelClickListener(nfcManager)).show()
        }
        val nfcDisabled = Runnable {
            NfcDialogs.nfcDisabled(nfcManager.activity, CancelClickListener(nfcManager)).show()
        }
        // A null adapter means no NFC hardware and gets the grant hint; an adapter that is
        // switched off gets the disabled dialog; only an enabled one shows the layout at once.
        if (nfcManager.adapter == null) {
            nfcGrantHint.run()
        } else if (nfcManager.adapter!!.isEnabled) {
            nfcGranted.invoke()
        } else {
            nfcDisabled.run()
        }
        nfcManager.listener = nfcListener
    }

    override fun onResume() {
        super.onResume()
        val adapter = nfcManager.adapter
        // Null filters and tech lists act as a wildcard, so every tag found while the activity is
        // in front arrives as ACTION_TAG_DISCOVERED.
        adapter?.enableForegroundDispatch(
            nfcManager.activity,
            nfcManager.pendingIntent,
            null,
            null
        )
    }

    /**
     * Resolves to the manager's non-null handleIntent overload; a null intent is ignored.
     */
    open fun process(data: Intent?, txBytes: ByteArray? = null) {
        data?.let {
            nfcManager.activity.intent = it
            nfcManager.handleIntent(it, txBytes)
        }
    }
}
