/*
 * Declares the binding type for layout_filter_item, which exposes one TextView. Static helpers
 * bind an already inflated view through the data binding library and cast the result to this type.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

public abstract class FilterItemBinding2 extends ViewDataBinding {

    public final TextView filterItemText;

    protected FilterItemBinding2(Object obj, View view, int i, TextView textView) {
        super(obj, view, i);
        this.filterItemText = textView;
    }

    public static FilterItemBinding2 bind(View view) {
        // Uses whatever component DataBindingUtil currently holds as its default.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FilterItemBinding2 bindWithComponent(View view, Object obj) {
        return (FilterItemBinding2) ViewDataBinding.bind(obj, view, R.layout.layout_filter_item);
    }
}
