/*
 * Reacts to edits in a plan row's destination field. An empty field clears the selected city,
 * restyles the field and hides the results list. Any other text that differs from the selected
 * city's name clears the selection and restarts a two-second timer. A SearchTimerTask then runs
 * the search only once typing pauses.
 */
package app.plan.items;

import app.databinding.PlanNameDatePaxCountItemBinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.mh.cyratro.android.data.model.DestinationCities;

import java.util.Timer;

import kotlin.jvm.internal.Intrinsics;

import style.TextStyler;

public final class DestinationTextWatcher implements TextWatcher {
  final PlanNameDateItem outer;
  final PlanNameDatePaxCountItemBinding binding;

  DestinationTextWatcher(PlanNameDatePaxCountItemBinding viewBinding, PlanNameDateItem outer) {
    this.binding = viewBinding;
    this.outer = outer;
  }

  @Override
  public void afterTextChanged(Editable s) {
    EditText editText = binding.nameEdit;

    Intrinsics.checkNotNullExpressionValue(editText, "viewBinding.editDestination");
    TextStyler.applyStyle(editText, "cyratroCreatePlanTitle");

    // Empty text gets a different style from the one applied just above.
    if (s != null) {
      int i = 0;
      if (s.length() == 0) {
        i = 1;
      }

      if (i == 1) {
        PlanNameDateItem.setSelectedCity(outer, null);

        EditText editText2 = binding.nameEdit;

        Intrinsics.checkNotNullExpressionValue(editText2, "viewBinding.editDestination");
        TextStyler.applyStyle(editText2, "journifyDescription2");
      }
    }

    if (s != null && s.length() == 0) {
      View recyclerSearch = binding.recyclerView;

      Intrinsics.checkNotNullExpressionValue(recyclerSearch, "viewBinding.recyclerSearch");

      recyclerSearch.setVisibility(View.GONE);

      PlanNameDateItem.setSelectedCity(outer, null);
    } else {
      String string = String.valueOf(s);
      DestinationCities selectedCity = PlanNameDateItem.getSelectedCity(outer);

      // DestinationSelectListener writes text equal to the selected city's name after a pick, so
      // no search is started for that text.
      if (Intrinsics.areEqual(string, selectedCity != null ? selectedCity.getBusinessName() : null)) {
        return;
      }

      PlanNameDateItem.setSelectedCity(outer, null);

      if (!PlanNameDateItem.isSearchPending(outer)) {
        PlanNameDateItem.setSearchPending(outer, true);
      }

      // Restart the delayed search on every edit so it only runs once typing pauses.
      outer.getSearchTimer().cancel();

      // A cancelled Timer cannot accept new tasks, so a fresh one is created each time. The task
      // fires after 2000 ms unless another edit cancels it first.
      outer.setSearchTimer(new Timer());
      outer.getSearchTimer().schedule(new SearchTimerTask(outer, s), 2000L);
    }
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

  /**
   * The typing style is reapplied on every change, so the style set for an empty field is replaced
   * as soon as text appears.
   */
  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    EditText editText = binding.nameEdit;

    Intrinsics.checkNotNullExpressionValue(editText, "viewBinding.editDestination");
    TextStyler.applyStyle(editText, "cyratroCreatePlanTitle");
  }
}
