/*
 * Runs once the login check supplies a passenger: it asks the location view model for details of
 * the merchant whose type and shop id the marker click stored, then hides the progress spinner,
 * and on success opens a place-details bottom sheet with the merchant as JSON.
 */
package com.mh.cyratro.android.ui.plan.view;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.mh.cyratro.android.data.model.PassengerObject;
import com.mh.mobileapp.cyratro.data.model.CyratroMerchant;

import app.gallery.MerchantDetailCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import plan.ui.PlaceDetailsBottomSheet;

final class PlanMerchantLookupCallback extends Lambda implements Function1 {
   final PlanMapActivity activity;
   /**
    * Shared with the marker click handler, which fills them before the login check, so the lookup
    * reads the values it set.
    */
   final Ref.ObjectRef<String> typeRef;
   final Ref.ObjectRef<String> shopIdRef;

   PlanMerchantLookupCallback(PlanMapActivity activity, Ref.ObjectRef<String> typeRef, Ref.ObjectRef<String> shopIdRef) {
      super(1);
      this.activity = activity;
      this.typeRef = typeRef;
      this.shopIdRef = shopIdRef;
   }

   public final void invokeSuspend(PassengerObject user) {
      MerchantDetailCallback infoCallback = new MerchantDetailCallback() {
         @Override
         public void onCancel() {
         }

         @Override
         public void onError(String message) {
            activity.hideProgressBar();
         }

         // The sheet receives the merchant serialized by Gson under the key its companion defines.
         @Override
         public void onMerchantDetail(CyratroMerchant cyratroMerchant) {
            activity.hideProgressBar();
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            Bundle args = new Bundle();
            PlaceDetailsBottomSheet.Companion companion = PlaceDetailsBottomSheet.Companion;
            args.putString(companion.getMerchantArgKey(), new Gson().toJson(cyratroMerchant));
            PlaceDetailsBottomSheet info = companion.newInstance(args);
            info.show(fragmentManager, info.getTag());
         }
      };
      // The passenger from the login check goes along with the stored type and shop id.
      this.activity.getLocationViewModel().fetchMerchantInfo(user, this.typeRef.element, this.shopIdRef.element, infoCallback);
   }

   @Override
   public Object invoke(Object user) {
      this.invokeSuspend((PassengerObject) user);
      return Unit.INSTANCE;
   }
}
