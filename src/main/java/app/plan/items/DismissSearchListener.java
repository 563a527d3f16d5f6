/*
 * Selection handler for the placeholder row shown when a destination search returns nothing. It
 * ignores the deal and city it receives and only hides the results list.
 */
package app.plan.items;

import android.view.View;

import com.mh.cyratro.android.data.model.DestinationCities;
import com.mh.mobileapp.cyratro.data.model.Deal;

import kotlin.jvm.internal.Intrinsics;

import plan.ui.AddPlaceSheet;

public final class DismissSearchListener implements AddPlaceSheet.PlaceSelectListener {
  final PlanNameDateItem outer;

  DismissSearchListener(PlanNameDateItem outer) {
    this.outer = outer;
  }

  @Override
  public void onPlaceSelected(Deal deal, DestinationCities destinationCities) {
    View recyclerSearch = outer.getBinding().recyclerView;

    Intrinsics.checkNotNullExpressionValue(recyclerSearch, "binding.recyclerSearch");

    recyclerSearch.setVisibility(View.GONE);
  }
}
