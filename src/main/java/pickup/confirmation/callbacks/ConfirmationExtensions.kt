package pickup.confirmation.callbacks

import android.graphics.Bitmap
import android.graphics.Matrix
import android.media.ExifInterface
import app.usecase.OrderProcessUseCase
import app.util.ImageFileUtils
import deliveryman.indopaket.android.ui.pickup.confirmation.PickupConfirmationActivity
import java.io.File
import java.io.IOException

/**
 * Turn-by-turn navigation to the coordinates with the vehicle's travel mode.
 */
fun PickupConfirmationActivity.openNavigation(latitude: String?, longitude: String?, vehicleType: String) =
    openNavigation(latitude, longitude, vehicleType)

/**
 * The pickup confirmation as the screen holds it: the order id and the package photo id may be
 * unset there, and are then sent empty, which the server refuses.
 */
fun OrderProcessUseCase.confirmOrder(
    orderId: String?,
    pickupPhotoId: String?,
    latitude: Double?,
    longitude: Double?,
    paymentPhotoId: String?,
    paymentLatitude: Double?,
    paymentLongitude: Double?,
) = confirmOrder(
    orderId.orEmpty(),
    pickupPhotoId.orEmpty(),
    latitude,
    longitude,
    paymentPhotoId,
    paymentLatitude,
    paymentLongitude,
)

/**
 * The photo turned upright as the camera's EXIF orientation says; the bitmap as it is when the
 * file has no orientation, and null when it could not be decoded.
 */
fun ImageFileUtils.prepareBitmap(file: File, bitmap: Bitmap?): Bitmap? {
    if (bitmap == null) return null
    val degrees = try {
        when (ExifInterface(file.absolutePath).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90f
            ExifInterface.ORIENTATION_ROTATE_180 -> 180f
            ExifInterface.ORIENTATION_ROTATE_270 -> 270f
            else -> 0f
        }
    } catch (e: IOException) {
        0f
    }
    if (degrees == 0f) return bitmap
    val matrix = Matrix().apply { postRotate(degrees) }
    return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
}

/**
 * The stored photo prepared for display, as [prepareBitmap].
 */
fun ImageFileUtils.compress(file: File, bitmap: Bitmap?): Bitmap? = prepareBitmap(file, bitmap)
