/*
 * Sets the report button's visibility once the login check delivers the passenger object, which
 * may be null. The button is hidden when the gallery is the user's own, or when the passenger's
 * membership id equals the item's non-null enrich id. Otherwise it is shown.
 */
package com.mh.mobileapp.cyratro.ui.gallery.helper;

import android.view.View;
import android.widget.ImageView;

import com.mh.cyratro.android.data.model.PassengerObject;
import com.mh.mobileapp.cyratro.data.model.GalleryData;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

class PassengerVisibilityCallback extends Lambda implements Function1 {
    final GalleryData data;

    final MyViewerCustomizer customizer;

    final ImageView imageView;

    PassengerVisibilityCallback(GalleryData data, MyViewerCustomizer customizer, ImageView imageView) {
        super(1);
        this.data = data;
        this.customizer = customizer;
        this.imageView = imageView;
    }

    public final void updateVisibility(PassengerObject it) {
        // Example: matching ids hide the button, and a null passenger on another user's gallery
        // shows it.
        if ((it != null && this.data.getEnrich_id() != null && Intrinsics.areEqual(it.getMemberShipId(), this.data.getEnrich_id())) || this.customizer.isOwnGallery()) {
            this.imageView.setVisibility(View.GONE);
        } else {
            this.imageView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public Object invoke(Object p1) {
        // The argument must be a PassengerObject or null, or the cast throws.
        updateVisibility((PassengerObject) p1);
        return Unit.INSTANCE;
    }
}
