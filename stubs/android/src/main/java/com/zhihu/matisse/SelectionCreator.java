// Stand-in for Matisse (com.zhihu.android:matisse, not served here): picks media with the system picker.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;
import androidx.fragment.app.Fragment;
import com.zhihu.matisse.engine.ImageEngine;
import java.util.Set;

public final class SelectionCreator {
    private final Matisse matisse;
    private final Set<MimeType> mimeTypes;
    private int maxSelectable = 1;

    SelectionCreator(Matisse matisse, Set<MimeType> mimeTypes) {
        this.matisse = matisse;
        this.mimeTypes = mimeTypes;
    }

    /**
     * These setters ignore their argument and return this; Matisse applies them to its own picker
     * screen.
     */
    public SelectionCreator countable(boolean countable) { return this; }

    public SelectionCreator maxSelectable(int maxSelectable) {
        this.maxSelectable = maxSelectable;
        return this;
    }

    public SelectionCreator maxSelectablePerMediaType(int maxImageSelectable, int maxVideoSelectable) {
        // There is one merged limit here, not Matisse's separate image and video limits, and it
        // only toggles EXTRA_ALLOW_MULTIPLE in forResult.
        this.maxSelectable = Math.max(1, maxImageSelectable + maxVideoSelectable);
        return this;
    }

    public SelectionCreator showSingleMediaType(boolean showSingleMediaType) { return this; }

    public SelectionCreator restrictOrientation(int orientation) { return this; }

    public SelectionCreator thumbnailScale(float scale) { return this; }

    public SelectionCreator imageEngine(ImageEngine imageEngine) { return this; }

    public SelectionCreator originalEnable(boolean enable) { return this; }

    public SelectionCreator capture(boolean enable) { return this; }

    /** Opens the system picker for the chosen media types; the result comes back to onActivityResult. */
    public void forResult(int requestCode) {
        boolean images = false, videos = false;
        for (MimeType t : mimeTypes) {
            if (t.toString().startsWith("image/")) images = true; else videos = true;
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE)
                .setType(images && !videos ? "image/*" : videos && !images ? "video/*" : "*/*")
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectable > 1);
        if (images && videos) intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
        Fragment fragment = matisse.getFragment();
        Activity activity = matisse.getActivity();
        if (fragment != null) fragment.startActivityForResult(intent, requestCode);
        else if (activity != null) activity.startActivityForResult(intent, requestCode);
    }
}
