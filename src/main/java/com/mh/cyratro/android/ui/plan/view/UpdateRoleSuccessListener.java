/*
 * Success callback for a trip mate role change: hides the progress bar and writes the new role
 * into the entry at the stored index, in both the activity's list and the session-wide list.
 */
package com.mh.cyratro.android.ui.plan.view;

import com.mh.cyratro.android.data.model.TripMate;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.util.AppSession;

final class UpdateRoleSuccessListener extends Lambda implements Function1 {
   final ManageTripMateActivity activity;
   final int position;
   final String role;

   public final void invoke(String it) {
      this.activity.hideProgressBar();
      // Both lists are read at the same index, so they must hold trip mates in the same order and
      // each must have at least position + 1 entries, or get throws.
      ManageTripMateActivity.getTripMates(this.activity).get(this.position).setRole(this.role);
      // Keep the session-wide trip mate list in step with the screen's list
      AppSession.instance.getTripMates().get(this.position).setRole(this.role);
   }

   UpdateRoleSuccessListener(ManageTripMateActivity activity, int position, String role) {
      super(1);
      this.activity = activity;
      this.position = position;
      this.role = role;
   }

   @Override
   public Object invoke(Object result) {
      this.invoke((String) result);
      return Unit.INSTANCE;
   }
}
