/*
 * Renders text as a CODE_128 barcode bitmap: ZXing encodes it into a BitMatrix, which is copied
 * cell by cell into an ARGB pixel array with black for set cells and white otherwise.
 */
package app.ui

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix

object BarcodeBitmapFactory {

    @JvmStatic
    fun encodeBarcode(
        text: String,
        width: Int,
        height: Int
    ): Bitmap {
        // Any failure other than WriterException is wrapped in one, so callers only have to catch
        // WriterException.
        val matrix: BitMatrix = try {
            MultiFormatWriter().encode(text, BarcodeFormat.CODE_128, width, height)
        } catch (e: WriterException) {
            throw e
        } catch (e: Exception) {
            throw WriterException(e)
        }
        val w = matrix.width
        val h = matrix.height
        // Pixels are stored row by row, so cell (x, y) lands at y * w + x; with w = 3, cell (2, 1)
        // goes to index 5.
        val pixels = IntArray(w * h)
        val black = Color.BLACK
        val white = Color.WHITE

        for (y in 0 until h) {
            val offset = y * w
            for (x in 0 until w) {
                pixels[offset + x] = if (matrix.get(x, y)) black else white
            }
        }

        return Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).apply {
            // The stride passed is w, matching the row-by-row layout used to fill the array.
            setPixels(pixels, 0, w, 0, 0, w, h)
        }
    }


}
