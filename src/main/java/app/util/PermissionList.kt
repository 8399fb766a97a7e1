package app.util

import android.Manifest

/**
 * The permissions a photo needs: the camera, and the pictures it is stored with (Android 13 reads
 * media images; earlier releases the external storage).
 */
object PermissionList {
    @JvmField
    val permissionsApi33: Array<String> = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.READ_MEDIA_IMAGES
    )

    @JvmField
    val permissionsLegacy: Array<String> = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )

    /** [permissionsApi33] under the name the Java listeners read. */
    @JvmField
    val TIRAMISU_PERMISSIONS: Array<String> = permissionsApi33

    /** [permissionsLegacy] under the name the Java listeners read. */
    @JvmField
    val LEGACY_PERMISSIONS: Array<String> = permissionsLegacy
}
