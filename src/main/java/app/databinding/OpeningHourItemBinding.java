/*
 * Gives typed access to the views of layout_opening_hour_item: a day check box, start and end
 * icons, an hours LinearLayout and five labels. A subclass fills the final fields through the
 * protected constructor. bind returns an instance for an existing view of that layout, using the
 * default component unless one is passed.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.mh.cyratro.android.R;

public abstract class OpeningHourItemBinding extends ViewDataBinding {
    public final AppCompatCheckBox dayCheckBox;
    public final ImageView startIcon;
    public final ImageView endIcon;
    public final LinearLayout hoursLayout;
    public final TextView dayText;
    public final TextView openText;
    public final TextView closeText;
    public final TextView statusText;
    public final TextView noteText;

    /**
     * dayText, openText, closeText, statusText and noteText are consecutive TextView parameters
     * stored in the fields of the same names, so callers must keep this order.
     */
    protected OpeningHourItemBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
            final AppCompatCheckBox dayCheckBox, final ImageView startIcon, final ImageView endIcon,
            final LinearLayout hoursLayout, final TextView dayText, final TextView openText, final TextView closeText,
            final TextView statusText, final TextView noteText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dayCheckBox = dayCheckBox;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.hoursLayout = hoursLayout;
        this.dayText = dayText;
        this.openText = openText;
        this.closeText = closeText;
        this.statusText = statusText;
        this.noteText = noteText;
    }

    public static OpeningHourItemBinding bind(final View view) {
        // Passes DataBindingUtil.getDefaultComponent() as the component. Otherwise this is the same as the two-argument form.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OpeningHourItemBinding bind(final View view, final Object component) {
        // The three-argument bind is the inherited ViewDataBinding helper; its result is cast to
        // this class.
        return (OpeningHourItemBinding)bind(component, view, R.layout.layout_opening_hour_item);
    }
}
