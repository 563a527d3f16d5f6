/*
 * Runs once after the info layout's first layout pass, storing its measured height as the
 * customizer's bottom margin and applying it to the player control container.
 */
package com.mh.mobileapp.cyratro.ui.gallery.helper;

import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

class BottomMarginLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final RelativeLayout layout;

    final MyViewerCustomizer customizer;

    BottomMarginLayoutListener(RelativeLayout layout, MyViewerCustomizer customizer) {
        this.layout = layout;
        this.customizer = customizer;
    }

    @Override
    public void onGlobalLayout() {
        // Removing itself first keeps later layout passes from re-applying the margin.
        this.layout.getViewTreeObserver().removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) this);
        MyViewerCustomizer.setBottomMargin(this.customizer, this.layout.getMeasuredHeight());
        MyViewerCustomizer.refreshBottomMargin(this.customizer);
    }
}
