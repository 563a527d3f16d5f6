package app.util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * Runtime permissions. Each request returns true when the permissions are already held;
 * otherwise it asks for them (through the fragment when one is given, so its
 * onRequestPermissionsResult gets the answer) and returns false. Request codes: 202 location,
 * 203 storage and images, 204 microphone, 205 calendar, 215 camera.
 */
object PermissionHelper {

    @JvmField
    val instance = this

    private const val LOCATION_REQUEST = 202
    private const val STORAGE_REQUEST = 203
    private const val AUDIO_REQUEST = 204
    private const val CALENDAR_REQUEST = 205
    private const val CAMERA_REQUEST = 215

    private const val READ_MEDIA_IMAGES = "android.permission.READ_MEDIA_IMAGES"

    fun hasPermission(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    private fun request(
        activity: AppCompatActivity,
        fragment: Fragment?,
        permissions: Array<String>,
        requestCode: Int,
        askIfMissing: Boolean = true
    ): Boolean {
        if (permissions.all { hasPermission(activity, it) }) return true
        if (askIfMissing) {
            if (fragment != null) {
                fragment.requestPermissions(permissions, requestCode)
            } else {
                ActivityCompat.requestPermissions(activity, permissions, requestCode)
            }
        }
        return false
    }

    /** Fine and coarse location; asks only when askIfMissing. */
    fun requestLocationPermission(activity: AppCompatActivity, askIfMissing: Boolean): Boolean =
        request(
            activity, null,
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
            LOCATION_REQUEST, askIfMissing
        )

    fun requestRecordAudioPermission(activity: AppCompatActivity): Boolean =
        request(activity, null, arrayOf(Manifest.permission.RECORD_AUDIO), AUDIO_REQUEST)

    fun checkAudioPermission(activity: AppCompatActivity): Boolean = requestRecordAudioPermission(activity)

    fun requestCameraPermission(activity: AppCompatActivity, fragment: Fragment?): Boolean =
        request(activity, fragment, arrayOf(Manifest.permission.CAMERA), CAMERA_REQUEST)

    fun requestWriteStoragePermission(activity: AppCompatActivity): Boolean =
        request(activity, null, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), STORAGE_REQUEST)

    fun requestWriteStorageFromFragment(activity: AppCompatActivity, fragment: Fragment?): Boolean =
        request(activity, fragment, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), STORAGE_REQUEST)

    fun requestReadStoragePermission(activity: AppCompatActivity): Boolean =
        request(activity, null, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), STORAGE_REQUEST)

    /** Android 13's image permission, for picking from the gallery. */
    fun requestMediaImagesPermission(activity: AppCompatActivity): Boolean =
        request(activity, null, arrayOf(READ_MEDIA_IMAGES), STORAGE_REQUEST)

    /** Calendar read and write, to add plan dates to the device calendar. */
    @JvmOverloads
    fun requestCalendarPermission(activity: AppCompatActivity, fragment: Fragment?, askIfMissing: Boolean = true): Boolean =
        request(
            activity, fragment,
            arrayOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR),
            CALENDAR_REQUEST, askIfMissing
        )
}
