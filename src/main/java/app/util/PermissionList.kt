package app.util

import android.Manifest

/**
 * Permissions the photo screens request before opening the camera: from Android 13 (TIRAMISU) the
 * media permission replaces the storage ones.
 */
object PermissionList {
    @JvmField
    val TIRAMISU_PERMISSIONS: Array<String> = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.READ_MEDIA_IMAGES,
    )

    @JvmField
    val LEGACY_PERMISSIONS: Array<String> = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
    )

    /** [TIRAMISU_PERMISSIONS] under the name the Kotlin screens read. */
    @JvmField
    val permissionsApi33: Array<String> = TIRAMISU_PERMISSIONS

    /** [LEGACY_PERMISSIONS] under the name the Kotlin screens read. */
    @JvmField
    val permissionsLegacy: Array<String> = LEGACY_PERMISSIONS
}
