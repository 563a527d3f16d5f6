/*
 * Given to the gallery adapter as its no-argument action. Each call loads the page at the
 * activity's current skip offset, with no page callback, and appends it to the grid.
 */
package com.mh.mobileapp.cyratro.ui.gallery.view;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class RefreshAction extends Lambda implements Function0 {
   final GalleryActivity activity;

   RefreshAction(GalleryActivity activity) {
      super(0);
      this.activity = activity;
   }

   public final void refresh() {
      GalleryActivity.loadGalleryPage$default(this.activity, null, 1, null);
   }

   @Override
   public Object invoke() {
      this.refresh();
      return Unit.INSTANCE;
   }
}
