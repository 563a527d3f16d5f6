/*
 * Binds one sort-option row: the title picks a localized label key, the checkbox shows the item's
 * checked flag, and a click reports the row position to the listener. The checked flag changes
 * only through setChecked, which stores it and calls notifyChanged, and bind applies it to the
 * checkbox each time it runs.
 */
package app.shop.product;

import app.databinding.CustomCheckboxItemBinding;
import app.calendar.FontManager;
import app.ui.util.ViewUtilsKt;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.mh.cyratro.android.R;

import items.BindingItem;

public final class SortOptionItem extends BindingItem<CustomCheckboxItemBinding> {
    /**
     * Must not be null, since bind switches on its hashCode.
     */
    private String title;
    private OnSortSelectedListener listener;
    private boolean checked;
    private CustomCheckboxItemBinding binding;

    public SortOptionItem(String title, OnSortSelectedListener listener) {
        super();
        this.title = title;
        this.listener = listener;
    }

    @Override
    public void bind(CustomCheckboxItemBinding viewBinding,  int position) {

        binding = viewBinding;
        TextView titleView = viewBinding.checkBox;
        String label;
        // Titles that match no known sort option fall back to the popularity label
        String key = "cyratro_sort_popularity";
        // The switch narrows by hash and the equals check confirms the exact title before the key
        // is changed; a title that shares a hash but differs keeps the popularity key, and so does
        // any title with no case.
        switch(this.title.hashCode()) {

            case -1964972026:
                if (this.title.equals("Newest")) {
                    key = "cyratro_sort_newest";
                }
                titleView = viewBinding.checkBox;
                label = FontManager.INSTANCE.getLocalizedString(viewBinding.getRoot().getContext(), key);
                break;
            case -2023617739:
                // The equals result is not used, so this case keeps the popularity key either way.
                this.title.equals("popularity");
                titleView = viewBinding.checkBox;
                label = FontManager.INSTANCE.getLocalizedString(viewBinding.getRoot().getContext(), key);
                break;
            case -1086182771:
                if (this.title.equals("Highest Price")) {
                    key = "cyratro_sort_high_price";
                }
                titleView = viewBinding.checkBox;
                label = FontManager.INSTANCE.getLocalizedString(viewBinding.getRoot().getContext(), key);
                break;
            case -1027878565:
                if (this.title.equals("Lowest Price")) {
                    key = "cyratro_sort_low_price";
                }
                titleView = viewBinding.checkBox;
                label = FontManager.INSTANCE.getLocalizedString(viewBinding.getRoot().getContext(), key);
                break;
            case 729964761:
                if (this.title.equals("Highest Rating")) {
                    key = "cyratro_sort_highest_rate";
                }
                titleView = viewBinding.checkBox;
                label = FontManager.INSTANCE.getLocalizedString(viewBinding.getRoot().getContext(), key);
                break;
            default:
                titleView = viewBinding.checkBox;
                label = FontManager.INSTANCE.getLocalizedString(viewBinding.getRoot().getContext(), key);
        }
        titleView.setText(label);

        AppCompatCheckBox titleCheckBox = viewBinding.checkBox;
        ViewUtilsKt.applyFontKey$default(titleCheckBox, "cyratroDescription", null, 2, null);

        // The flag is always applied, so a recycled view never keeps a stale state.
        if(checked) {
            viewBinding.checkBox.setChecked(checked);
        } else {
            viewBinding.checkBox.setChecked(false);
        }
        // A click toggles the box on screen before this runs, but checked stays unchanged until
        // setChecked is called, so the next bind may reset the box; the position is the one passed
        // to this bind.
        viewBinding.checkBox.setOnClickListener(view -> onItemClick(this, position, view));
    }

    /**
     * With a null listener the click does nothing beyond the checkbox's own toggle.
     */
    private static final void onItemClick(SortOptionItem sortOptionItem, int position, View view) {
        OnSortSelectedListener listener = sortOptionItem.listener;
        if (listener != null) {
            listener.onSortSelected(position);
        }

    }

    @Override
    protected CustomCheckboxItemBinding createBinding(View view) {
        CustomCheckboxItemBinding viewBinding = CustomCheckboxItemBinding.bind(view);
        return viewBinding;
    }

    /**
     * Stores the flag for the next bind; notifyChanged is called after it so the new value is
     * already set when the row is bound again.
     */
    public final void setChecked(boolean checked) {
        this.checked = checked;
        this.notifyChanged();
    }


    @Override
    public int getLayoutId()
    {
        return R.layout.layout_custom_checkbox_item;
    }

    public interface OnSortSelectedListener {
        void onSortSelected(int position);
    }
}
