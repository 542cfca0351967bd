package unnamed

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/** Asks for the permissions the cleaner works with that are not granted yet; runs onGranted when all are. */
object ActivityHelper {
    const val REQUEST_CODE = 1002
    private val PERMISSIONS = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE)

    @JvmStatic
    fun requestPermission(activity: Activity, onGranted: () -> Unit) {
        // Only the ungranted permissions are asked for. For example, with read granted and write
        // not, only write is requested.
        val missing = PERMISSIONS.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            onGranted()
        } else {
            // The answer arrives in the activity's onRequestPermissionsResult with REQUEST_CODE;
            // onGranted is not called from here then.
            ActivityCompat.requestPermissions(activity, missing.toTypedArray(), REQUEST_CODE)
        }
    }
}
