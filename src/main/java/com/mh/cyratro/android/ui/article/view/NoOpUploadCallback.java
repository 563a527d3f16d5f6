/*
 * A gallery toggle listener whose selection-change notice does nothing; populateForm passes a new
 * one to the gallery row.
 */
package com.mh.cyratro.android.ui.article.view;

import app.article.form.GalleryAdapterItem;

public final class NoOpUploadCallback implements GalleryAdapterItem.OnGalleryToggleListener {
    NoOpUploadCallback() {
    }

    @Override
    public void onSelectionChanged(boolean hasGallery) {
        // No-op.
    }
}
