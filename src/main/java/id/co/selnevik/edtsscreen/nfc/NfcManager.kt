/*
 * Turns an NFC discovery intent into callbacks on a Listener and can send one command to the tag.
 * The constructor builds the pending intent the owner passes to foreground dispatch; intents
 * coming back are fed in through processIntent or either handleIntent. Tags carrying NDEF data are
 * forwarded as they are. For other tags the UID becomes two hex strings and two decimal numbers,
 * packed as JSON into a synthetic NDEF record and forwarded the same way; when command bytes are
 * given, such a tag is then opened as IsoDep, the bytes are exchanged and the response is
 * reported.
 */
package id.co.selnevik.edtsscreen.nfc

import android.app.PendingIntent
import android.content.Intent
import android.nfc.NdefMessage
import android.nfc.NdefRecord
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.tech.IsoDep
import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import model.NfcData

class NfcManager(val activity: FragmentActivity, intent: Intent) {
    /**
     * Null on a device without NFC hardware; callers check it before using it.
     */
    val adapter: NfcAdapter? = NfcAdapter.getDefaultAdapter(activity)
    val pendingIntent: PendingIntent

    /**
     * Replaced on each command exchange; after a connected exchange it is already closed.
     */
    var isoDep : IsoDep? = null

    var listener: Listener? = null

    init {
        // SINGLE_TOP makes the discovery reach the running activity through onNewIntent instead of
        // a new copy, and FLAG_MUTABLE lets the system add the tag extras when it fires.
        pendingIntent = PendingIntent.getActivity(
            activity, 0, intent.addFlags(
                Intent.FLAG_ACTIVITY_SINGLE_TOP
            ), PendingIntent.FLAG_MUTABLE
        )
    }

    /**
     * Stores the intent as the activity's intent before handling it.
     */
    fun processIntent(intent: Intent?, txBytes: ByteArray? = null) {
        intent?.let {
            activity.intent = intent
            resolveIntent(it, txBytes)
        }
    }

    private fun resolveIntent(intent: Intent, txBytes: ByteArray? = null) {
        handleIntent(intent, txBytes)
    }

    fun handleIntent(intent: Intent, txBytes: ByteArray?) {
        val action = intent.action
        // Any other action is ignored without a callback.
        if (NfcAdapter.ACTION_TAG_DISCOVERED == action
            || NfcAdapter.ACTION_TECH_DISCOVERED == action
            || NfcAdapter.ACTION_NDEF_DISCOVERED == action) {
            // First try NDEF
            val ndefMessages = intent.getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES)
            // With NDEF messages present, txBytes is not used and no IsoDep exchange happens.
            if (ndefMessages != null){
                // We found a tag with NDEF data
                listener?.onTagRead(ndefMessages.map { data -> data as NdefMessage }.toTypedArray())
            } else {
                // Empty record type, as TNF_UNKNOWN records may not carry a type.
                val data = ByteArray(0)
                val id = intent.getByteArrayExtra(NfcAdapter.EXTRA_ID)
                // Next try Tag
                val tag = intent.getParcelableExtra<Tag>(NfcAdapter.EXTRA_TAG)

                tag?.let {
                    val builder0 = StringBuilder()
                    // Bytes from last to first, two lowercase hex digits each, space separated: an
                    // id of 04 A1 0F gives "0f a1 04".
                    for (i in tag.id.size - 1 downTo 0) {
                        val b = tag.id[i].toInt() and 0xff
                        if (b < 0x10)
                            builder0.append('0')
                        builder0.append(Integer.toHexString(b))
                        if (i > 0) {
                            builder0.append(" ")
                        }
                    }
                    val uidReverse = builder0.toString()

                    val builder1 = StringBuilder()
                    // Same formatting in stored order, so that id gives "04 a1 0f".
                    for (i in tag.id.indices) {
                        if (i > 0) {
                            builder1.append(" ")
                        }
                        val b = tag.id[i].toInt() and 0xff
                        if (b < 0x10)
                            builder1.append('0')
                        builder1.append(Integer.toHexString(b))
                    }
                    val uid = builder1.toString()

                    var decNumber0: Long = 0
                    run {
                        var i = 0
                        var k: Long = 1
                        // Little-endian reading: 04 A1 0F gives 4 + 0xA1*256 + 0x0F*65536 =
                        // 1024260. Long arithmetic wraps, so from the ninth byte k is 0 and later
                        // bytes add nothing.
                        while (i < tag.id.size) {
                            decNumber0 += (tag.id[i].toLong() and 0xff.toLong()) * k
                            k *= 256
                            i++
                        }
                    }

                    var decNumber1: Long = 0
                    run {
                        // Big-endian reading of the same id: 0x04*65536 + 0xA1*256 + 0x0F =
                        // 303375.
                        var i = tag.id.size - 1
                        var k: Long = 1
                        while (i >= 0) {
                            decNumber1 += (tag.id[i].toLong() and 0xff.toLong()) * k
                            k *= 256
                            i--
                        }
                    }

                    val nfcData = NfcData(
                        uidReverse,
                        uid,
                        decNumber0,
                        decNumber1,
                        tag.techList.toList()
                    )
                    val nfcDataEncoded = Gson().toJson(nfcData)

                    // One record with the intent's id extra as record id and the UTF-8 JSON as
                    // payload, so both tag kinds reach onTagRead in the same shape.
                    val ndefMessages = arrayOf(
                        NdefMessage(arrayOf(NdefRecord(NdefRecord.TNF_UNKNOWN, data, id, nfcDataEncoded.toByteArray())))
                    )
                    // The read is reported before any command is sent, so onTagRead always
                    // precedes onTransceived.
                    listener?.onTagRead(ndefMessages)

                    if (txBytes != null){
                        // IsoDep.get gives null for tags without ISO-DEP, and the code below then
                        // only logs that the tag is not connected.
                        isoDep = IsoDep.get(tag)
                        try {
                            // A failed connect is only logged; the isConnected check below then
                            // skips the exchange.
                            isoDep?.connect()
                        } catch (e: java.lang.Exception) {
                            Log.e("NfcManager", "error=" + e.message)
                        }
                        // Five second limit for the transceive call.
                        isoDep?.timeout = 5000

                        if(isoDep?.isConnected == true){
                            isoDep?.let { dep ->
                                try {
                                    // A failure here is logged with no onTransceived, and the
                                    // connection is closed either way.
                                    val response = dep.transceive(txBytes)
                                    listener?.onTransceived(txBytes, response)
                                } catch (e: java.lang.Exception) {
                                    Log.e("NfcManager", "error=" + e.message)
                                } finally {
                                    try {
                                        dep.close()
                                    } catch (e: java.lang.Exception) {
                                        Log.e("NfcManager", "error=" + e.message)
                                    }
                                }
                            }
                        }else{
                            Log.e("NfcManager", "NFC not connected")
                        }

                    }
                }
            }
        }
    }

    /** Reads the tag in a tag intent, as [processIntent]. */
    @JvmName("handleTagIntent")
    fun handleIntent(intent: Intent?, txBytes: ByteArray? = null) = processIntent(intent, txBytes)

    /**
     * onTagRead gets either the tag's own NDEF messages or the one synthetic message;
     * onTransceived comes only after a successful exchange; onDismiss is called by the popup
     * cancel action.
     */
    interface Listener {
        fun onTransceived(txBytes: ByteArray, response: ByteArray)
        fun onDismiss()
        fun onTagRead(ndefMessages: Array<NdefMessage>)
    }
}
