/*
 * Opens the Matisse gallery picker for the given MIME types once storage or media permission is
 * granted, and the picked items return to the activity's onActivityResult under request code 100.
 * The activity is cast to AppCompatActivity for the permission requests, so any other Activity
 * type throws ClassCastException.
 */
package app.calendar;

import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.SelectionCreator;
import com.zhihu.matisse.engine.impl.GlideEngine;
import android.app.Activity;
import android.os.Build;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Set;

import app.util.PermissionHelper;
import kotlin.jvm.internal.Intrinsics;

public final class MediaPicker {
    public static final MediaPicker INSTANCE = new MediaPicker();

    private MediaPicker() {
    }

    public final void openMediaPicker(Activity context, Set<MimeType> type, int imageLimit, int videoLimit) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(type, "type");
        // Below Android 13 the write-storage permission gates the picker, and from 13 on the
        // media-images one. If the request call returns false the method returns, and nothing here
        // reopens the picker after a later grant.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            if (!PermissionHelper.INSTANCE.requestWriteStoragePermission((AppCompatActivity) context)) {
                return;
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!PermissionHelper.INSTANCE.requestMediaImagesPermission((AppCompatActivity) context)) {
                return;
            }
        }
        SelectionCreator media = Matisse.from(context).choose(type);
        // Selected items are shown numbered in the order they were picked.
        media.countable(true);
        // Both limits are passed only when type equals MimeType.ofAll(). For MimeType.ofVideo() only videoLimit
        // is used; for any other set only imageLimit.
        if (Intrinsics.areEqual(type, MimeType.ofAll())) {
            media.maxSelectablePerMediaType(imageLimit, videoLimit);
        } else if (Intrinsics.areEqual(type, MimeType.ofVideo())) {
            media.maxSelectable(videoLimit);
        } else {
            media.maxSelectable(imageLimit);
        }
        media.originalEnable(true);
        media.restrictOrientation(-1);
        media.thumbnailScale(0.85f);
        media.imageEngine(new GlideEngine());
        media.showSingleMediaType(false);
        media.forResult(100);
    }
}
