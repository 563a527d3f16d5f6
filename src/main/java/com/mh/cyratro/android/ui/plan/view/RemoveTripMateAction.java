/*
 * Success callback for removing a trip mate: drops the entry at the stored position from the
 * activity's list, hides the progress bar, and tells the list adapter to redraw.
 */
package com.mh.cyratro.android.ui.plan.view;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class RemoveTripMateAction extends Lambda implements Function0 {
   final ManageTripMateActivity activity;
   final int position;

   public final void perform() {
      // Uses the int overload of ArrayList.remove, so the position must still be in range or
      // IndexOutOfBoundsException is thrown.
      ManageTripMateActivity.getTripMates(this.activity).remove(this.position);
      this.activity.hideProgressBar();
      RecyclerView.Adapter adapter = this.activity.getBinding().recyclerView.getAdapter();
      // With no adapter attached, only the list changes.
      if (adapter != null) {
         adapter.notifyDataSetChanged();
      }

   }

   RemoveTripMateAction(ManageTripMateActivity activity, int position) {
      super(0);
      this.activity = activity;
      this.position = position;
   }

   @Override
   public Object invoke() {
      this.perform();
      return Unit.INSTANCE;
   }
}
