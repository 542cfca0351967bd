/*
 * One shared instance whose checkPermission either runs the callback at once when read-storage
 * access is granted, or asks the system for it.
 */
package com.lorvaria.cleaner.utils

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/** Runs a step that needs the storage permission once it is granted, or asks for it. */
class PermissionUtils private constructor() {

    companion object {
        const val REQUEST_CODE = 1001
        private val instance = PermissionUtils()

        @JvmStatic
        fun getInstance(): PermissionUtils = instance
    }

    fun checkPermission(activity: Activity, onGranted: () -> Unit) {
        val permission = Manifest.permission.READ_EXTERNAL_STORAGE
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            onGranted()
        } else {
            // onGranted is not kept here, so it does not run after the system dialog; the answer
            // goes to the activity's permission-result callback with REQUEST_CODE.
            ActivityCompat.requestPermissions(activity, arrayOf(permission), REQUEST_CODE)
        }
    }
}
