/*
 * Keeps the checkbox state in checked. setCheckedAndRefresh sets it from outside and redraws,
 * while user taps write back straight into checked without a redraw, and isChecked reads whichever
 * came last.
 */
package app.plan.items;

import app.databinding.PublicHolidayCheckboxItemBinding;

import android.view.View;

import com.mh.cyratro.android.R;

import items.BindingItem;

/**
 * The row that marks whether the place is open on public holidays.
 */
public final class PublicHolidayItem extends BindingItem<PublicHolidayCheckboxItemBinding> {

    private boolean checked;

    public boolean isChecked() {
        return checked;
    }

    public void setCheckedAndRefresh(boolean checked) {
        this.checked = checked;
        notifyChanged();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.layout_public_holiday_checkbox_item;
    }

    @Override
    protected PublicHolidayCheckboxItemBinding getViewHolder(View view) {
        return PublicHolidayCheckboxItemBinding.bind(view);
    }

    @Override
    public void bindViewHolder(PublicHolidayCheckboxItemBinding binding, int position) {
        // Detaching first stops setChecked on a recycled view from firing the listener of the item
        // it showed before, which would overwrite that other item's state.
        binding.checkBox.setOnCheckedChangeListener(null);
        binding.checkBox.setChecked(checked);
        binding.checkBox.setOnCheckedChangeListener((button, isChecked) -> checked = isChecked);
    }
}
