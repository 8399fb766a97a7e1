package deliveryman.indopaket.android.nfc

import android.app.Activity
import android.content.Intent
import android.nfc.NdefMessage
import android.nfc.NdefRecord
import android.nfc.NfcAdapter
import android.nfc.Tag
import androidx.fragment.app.FragmentActivity
import id.co.selnevik.edtsscreen.nfc.NFC_NDEF_MESSAGE
import id.co.selnevik.edtsscreen.nfc.NfcFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * NfcFragment, hosted as a host app hosts it (a plain FragmentActivity handing the tag's intent to process),
 * returns the tag's NDEF message, or a record describing a plain tag, to its host. No screen of the app opens it.
 */
@RunWith(RobolectricTestRunner::class)
class NfcTest {

    @After
    fun tearDown() = stopKoin()

    /** Hosts the screen, hands it [tagIntent] and returns the messages the host gets back. */
    private fun read(tagIntent: Intent): Array<NdefMessage> {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val screen = NfcFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        screen.process(tagIntent)
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS)
        assertTrue(host.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(host).resultCode)
        return shadowOf(host).resultIntent.getParcelableArrayExtra(NFC_NDEF_MESSAGE)!!.map { it as NdefMessage }.toTypedArray()
    }

    @Test
    fun anNdefMessageAndAPlainTagComeBackToTheHost() {
        val message = NdefMessage(NdefRecord.createTextRecord("id", "AWB-9001"))
        val ndef = Intent(NfcAdapter.ACTION_NDEF_DISCOVERED).putExtra(NfcAdapter.EXTRA_NDEF_MESSAGES, arrayOf(message))
        assertEquals(message, read(ndef).single())

        val id = byteArrayOf(0x04, 0xA1.toByte(), 0x0F)
        val tag = Tag::class.java.getMethod("createMockTag", ByteArray::class.java, IntArray::class.java, Array<android.os.Bundle>::class.java, Long::class.java)
            .invoke(null, id, intArrayOf(1), arrayOf(android.os.Bundle()), 0L) as Tag
        val plain = Intent(NfcAdapter.ACTION_TAG_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, tag).putExtra(NfcAdapter.EXTRA_ID, id)
        val payload = String(read(plain).single().records.single().payload)
        assertTrue(payload, payload.contains("\"04 a1 0f\"") && payload.contains("303375"))
    }
}
