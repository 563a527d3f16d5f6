package app.calendar;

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

    /**
     * Returns without opening the picker while the needed permission is not yet granted. Below API
     * 33 that is write storage; from 33 on it is media images. The context must be an
     * AppCompatActivity or the cast throws.
     */
    public final void openMediaPicker(Activity context, Set<? extends kj.b_2> type, int imageLimit, int videoLimit) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(type, "type");
        if (Build.VERSION.SDK_INT < 33) {
            if (!PermissionHelper.INSTANCE.requestWriteStoragePermission((AppCompatActivity) context)) {
                return;
            }
        }
        if (Build.VERSION.SDK_INT >= 33) {
            if (!PermissionHelper.INSTANCE.requestMediaImagesPermission((AppCompatActivity) context)) {
                return;
            }
        }
        kj.l_2 media = kj.a_2.c(context).a((Set) type);
        media.a(true);
        // Both limits are passed only when type equals kj.b_2.p(). For kj.b_2.t() only videoLimit
        // is used; for any other set only imageLimit.
        if (Intrinsics.areEqual(type, kj.b_2.p())) {
            media.e(imageLimit, videoLimit);
        } else if (Intrinsics.areEqual(type, kj.b_2.t())) {
            media.d(videoLimit);
        } else {
            media.d(imageLimit);
        }
        media.f(true);
        media.g(-1);
        media.i(0.85f);
        media.c(new mj.a_2());
        media.h(false);
        media.b(100);
    }
}
