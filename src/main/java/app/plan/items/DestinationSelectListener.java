/*
 * Handles a tap on a destination search result: it records the chosen city on the row, shows the
 * city's name in the destination field, reports the city to the row's listener and hides the
 * results list.
 */
package app.plan.items;

import android.view.View;
import android.widget.TextView;

import com.mh.cyratro.android.data.model.DestinationCities;
import com.mh.mobileapp.cyratro.data.model.Deal;

import kotlin.jvm.internal.Intrinsics;

import plan.ui.AddPlaceSheet;

public final class DestinationSelectListener implements AddPlaceSheet.PlaceSelectListener {
  final PlanNameDateItem outer;

  DestinationSelectListener(PlanNameDateItem outer) {
    this.outer = outer;
  }

  @Override
  public void onPlaceSelected(Deal deal, DestinationCities destinationCities) {
    // The city is stored before the text is set, so the text watcher sees a name equal to the
    // selected city's and returns without clearing it or starting a new search.
    outer.setSelectedCity(outer, destinationCities);

    TextView txt = outer.getBinding().nameEdit;
    DestinationCities selectedCity = outer.getSelectedCity(outer);

    txt.setText(selectedCity != null ? selectedCity.getBusinessName() : null);

    outer.getBinding().nameEdit.clearFocus();

    PlanNameDateItem.PlanItemListener listener = outer.getListener();

    // The listener always receives a non-null city, and an empty one is passed when none was
    // given.
    if (destinationCities == null) {
      destinationCities = new DestinationCities();
    }

    listener.onCitySelected(destinationCities);

    View recyclerSearch = outer.getBinding().recyclerView;

    Intrinsics.checkNotNullExpressionValue(recyclerSearch, "binding.recyclerSearch");

    recyclerSearch.setVisibility(View.GONE);
  }
}
