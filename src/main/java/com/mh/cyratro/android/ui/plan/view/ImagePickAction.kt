/*
 * Requests storage or media-image permission according to the Android version, then opens the
 * image-only media picker.
 */
package com.mh.cyratro.android.ui.plan.view

import android.os.Build
import app.calendar.MediaPicker
import com.zhihu.matisse.MimeType
import app.util.PermissionHelper

class ImagePickAction(private val activity: PlanMainOverviewActivity) : () -> Unit {
    override fun invoke() {
        // Below Android 13 only the write-storage request is made; from 13 on only the
        // media-images request is made, and the picker opens whatever either call returns.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || PermissionHelper.requestWriteStoragePermission(activity)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                PermissionHelper.requestMediaImagesPermission(activity)
            }
        }
        val image: Set<MimeType> = MimeType.ofImage()
        MediaPicker.INSTANCE.openMediaPicker(activity, image, 1, 0)
    }
}
