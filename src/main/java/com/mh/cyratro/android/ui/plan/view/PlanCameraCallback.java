/*
 * Zero-argument callback that, once the activity's map exists, moves the camera straight to the
 * activity's current latitude and longitude at zoom level 15; with no map yet it does nothing. It
 * is passed to location requests as their completion, or invoked directly after fallback
 * coordinates are set.
 */
package com.mh.cyratro.android.ui.plan.view;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PlanCameraCallback extends Lambda implements Function0 {
   final PlanMapActivity activity;

   PlanCameraCallback(PlanMapActivity activity) {
      super(0);
      this.activity = activity;
   }

   public final void moveCamera() {
      GoogleMap map = this.activity.getMap();
      if (map != null) {
         LatLng target = new LatLng(this.activity.getLatitude(), this.activity.getLongitude());
         CameraUpdate update = CameraUpdateFactory.newLatLngZoom(target, 15.0F);
         map.moveCamera(update);
      }

   }

   @Override
   public Object invoke() {
      this.moveCamera();
      return Unit.INSTANCE;
   }
}
