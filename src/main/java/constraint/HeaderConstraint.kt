/*
 * Compressor step that rewrites the image once as JPEG at the given quality, then copies a fixed
 * set of EXIF tags from the old file onto the new one. The tags are read before the file is
 * overwritten, because a bitmap re-encoded with compress carries no EXIF.
 */
package constraint

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.ExifInterface
import id.zelory.compressor.constraint.Constraint
import java.io.File

/**
 * Compression step that re-encodes the photo once as JPEG and writes the original EXIF header
 * (orientation, time, position) back into the result, so the photo keeps its metadata.
 */
class HeaderConstraint(private val quality: Int = 80) : Constraint {
    private var done = false

    /**
     * done is set after one satisfy call, so isSatisfied stays true from then on, and reusing an
     * instance for a second file skips the step.
     */
    override fun isSatisfied(imageFile: File): Boolean = done

    override fun satisfy(imageFile: File): File {
        val header = ExifInterface(imageFile.absolutePath)
        // Tags absent from the source are dropped here, so only values that exist are written
        // back.
        val tags = HEADER_TAGS.mapNotNull { tag -> header.getAttribute(tag)?.let { tag to it } }
        val bitmap = BitmapFactory.decodeFile(imageFile.absolutePath)
        // If decoding fails, the file is left unchanged, yet done is still set below.
        if (bitmap != null) {
            imageFile.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, quality, it) }
            val result = ExifInterface(imageFile.absolutePath)
            tags.forEach { (tag, value) -> result.setAttribute(tag, value) }
            result.saveAttributes()
        }
        done = true
        return imageFile
    }

    private companion object {
        val HEADER_TAGS = listOf(
            ExifInterface.TAG_ORIENTATION,
            ExifInterface.TAG_DATETIME,
            ExifInterface.TAG_GPS_LATITUDE,
            ExifInterface.TAG_GPS_LATITUDE_REF,
            ExifInterface.TAG_GPS_LONGITUDE,
            ExifInterface.TAG_GPS_LONGITUDE_REF,
            ExifInterface.TAG_MAKE,
            ExifInterface.TAG_MODEL,
        )
    }
}
