/*
 * Failure callback for the plan load started in AddPlanCallback; it ignores the error text and
 * only turns the loading indicator off, so the place list is never requested.
 */
package app.calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class PlanErrorHandler extends Lambda implements Function1 {
   final Function1 $loadingUnit;

   PlanErrorHandler(Function1 loadingUnit) {
      super(1);
      this.$loadingUnit = loadingUnit;
   }

   public final void invoke(String it) {
      this.$loadingUnit.invoke(false);
   }

   @Override
   public Object invoke(Object result) {
      invoke((String)result);
      return Unit.INSTANCE;
   }
}
