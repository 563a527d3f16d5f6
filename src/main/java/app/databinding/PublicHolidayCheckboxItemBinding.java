/*
 * Holds the checkbox of a public holiday list item and provides static bind helpers that attach a
 * binding to a view that has already been inflated, either with the default component or with one
 * the caller supplies.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

public abstract class PublicHolidayCheckboxItemBinding extends ViewDataBinding {

    public final AppCompatCheckBox checkBox;

    /**
     * Sets up the base binding, then stores the checkbox in a final field.
     */
    protected PublicHolidayCheckboxItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatCheckBox checkBox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
    }

    /**
     * Uses the default binding component that DataBindingUtil holds for the app.
     */
    public static PublicHolidayCheckboxItemBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the result to this type, so the view passed in is expected to be the root of the
     * public holiday checkbox item layout.
     */
    @Deprecated
    public static PublicHolidayCheckboxItemBinding bind(View view, Object bindingComponent) {
        return (PublicHolidayCheckboxItemBinding) ViewDataBinding.bind(bindingComponent, view,
                R.layout.layout_public_holiday_checkbox_item);
    }
}
