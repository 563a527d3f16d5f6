/*
 * Abstract binding for the custom edit-details item layout, exposing title and subtitle TextViews;
 * the static bind methods attach it to a view that is already inflated.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

public abstract class EditDetailsItemBinding extends ViewDataBinding {

    public final TextView mTitle;
    public final TextView mSubtitle;

    protected EditDetailsItemBinding(Object bindingComponent, View root, int localFieldCount
        , TextView title
        , TextView subtitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.mTitle = title;
        this.mSubtitle = subtitle;
    }

    public static EditDetailsItemBinding bind(View view) {
        // Supplies the component registered with DataBindingUtil.setDefaultComponent, which is
        // null if none was set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EditDetailsItemBinding bind(View view, Object bindingComponent) {
        // The cast expects the binding registered for layout_custom_edit_details_item, so the view
        // must come from that layout.
        return (EditDetailsItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_custom_edit_details_item);
    }
}
