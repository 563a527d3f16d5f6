package plan.ui;

import com.mh.cyratro.android.data.model.PlanTagList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Load-more action placed at the end of the list.
 */
final class PlanSyncCallback extends Lambda implements Function0 {
   final PlanTagList planTagData;
   final UpcomingPlanFragment fragment;

   PlanSyncCallback(PlanTagList planTagData, UpcomingPlanFragment fragment) {
      super(0);
      this.planTagData = planTagData;
      this.fragment = fragment;
   }

   /**
    * Passes a non-null tag carrying the reply's paging keys, so fetchPlans asks for the next page
    * and appends the results instead of clearing the list.
    */
   public final void reloadUpcoming() {
      UpcomingPlanFragment.fetchUpcoming(this.fragment, "status=upcoming&maxPageSize=10&nextPartitionKey="
            + this.planTagData.getPartitionKey() + "&nextRowKey=" + this.planTagData.getRowKey());
   }

   @Override
   public Object invoke() {
      this.reloadUpcoming();
      return Unit.INSTANCE;
   }
}
