/*
 * Delayed destination search started by the text watcher. When it fires on the timer's thread, it
 * clears the pending flag and searches for the field's text at that moment.
 */
package app.plan.items;

import android.text.Editable;

import java.util.TimerTask;

public final class SearchTimerTask extends TimerTask {
  final PlanNameDateItem outer;
  final Editable editable;

  SearchTimerTask(PlanNameDateItem outer, Editable editable) {
    this.outer = outer;
    this.editable = editable;
  }

  @Override
  public void run() {
    PlanNameDateItem.setSearchPending(outer, false);
    PlanNameDateItem.runSearch(outer, String.valueOf(editable));
  }
}
