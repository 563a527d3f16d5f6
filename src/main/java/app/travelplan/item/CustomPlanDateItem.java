/*
 * Shows a plan's chosen date and opens a date picker when the row is tapped. The stored date is an
 * ISO-format string, shown as day, full month and year. Picks go to the listener passed in, and
 * the row's text changes only after the owner calls setSelectedDate and the row is bound again.
 */
package app.travelplan.item;

import android.app.DatePickerDialog;
import android.view.View;

import app.databinding.PlanDateItemBinding;
import items.BindingItem;
import app.util.DateHelper;

import com.mh.cyratro.android.R;

import java.util.Calendar;

public final class CustomPlanDateItem extends BindingItem<PlanDateItemBinding> {
    private final DatePickerDialog.OnDateSetListener dateListener;
    /**
     * ISO-format date string; null means nothing has been picked, and the label is then not set.
     */
    private String selectedDate;

    public String getSelectedDate() {
        return selectedDate;
    }

    public void setSelectedDate(String selectedDate) {
        this.selectedDate = selectedDate;
    }

    public CustomPlanDateItem(DatePickerDialog.OnDateSetListener dateDialogListener) {
        this.dateListener = dateDialogListener;
    }

    @Override
    public void bindView(PlanDateItemBinding binding, int position) {
        if (selectedDate != null) {
            binding.dateText.setText(DateHelper.INSTANCE.convertSingaporeDate(selectedDate, DateHelper.INSTANCE.getIsoDateFormat(),
                    DateHelper.INSTANCE.getDayFullMonthYearFormat()));
        }

        binding.getRoot().setOnClickListener(view -> {
            Calendar cal = Calendar.getInstance();
            DatePickerDialog datePickerDialog = new DatePickerDialog(binding.getRoot().getContext(), dateListener,
                    cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
            // The minimum is the current time, so days before today cannot be picked; the dialog
            // opens on today because Calendar and DatePickerDialog both count months from zero.
            datePickerDialog.getDatePicker().setMinDate(DateHelper.INSTANCE.currentTimeMillis());
            datePickerDialog.show();
        });
    }

    @Override
    public int getLayoutRes() {
        return R.layout.layout_custom_plan_date_item;
    }

    @Override
    protected PlanDateItemBinding getViewHolder(View view) {
        return PlanDateItemBinding.bind(view);
    }
}
