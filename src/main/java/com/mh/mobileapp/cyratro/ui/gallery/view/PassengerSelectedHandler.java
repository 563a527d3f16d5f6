/*
 * Receives the passenger chosen after the upload button's login check. A non-null passenger is
 * stored on GalleryActivity before the picker opens, because the upload calls read it through
 * getPassengerObject. A null passenger does nothing.
 */
package com.mh.mobileapp.cyratro.ui.gallery.view;

import com.mh.cyratro.android.data.model.PassengerObject;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class PassengerSelectedHandler extends Lambda implements Function1 {
   final GalleryActivity activity;

   PassengerSelectedHandler(GalleryActivity activity) {
      super(1);
      this.activity = activity;
   }

   public final void handle(PassengerObject passengerObject) {
      if (passengerObject != null) {
         this.activity.setPassengerObject(passengerObject);
         this.activity.openImagePicker();
      }

   }

   @Override
   public Object invoke(Object value) {
      this.handle((PassengerObject)value);
      return Unit.INSTANCE;
   }
}
