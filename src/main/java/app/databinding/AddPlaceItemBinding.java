/*
 * Holds typed references to a list, a label and a divider of the add-place item layout, and
 * attaches that binding to a view that is already inflated. The one-argument bind only adds the
 * default binding component before the shared lookup.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mh.cyratro.android.R;

public abstract class AddPlaceItemBinding extends androidx.databinding.ViewDataBinding {

    public final RecyclerView recyclerView;

    public final TextView addPlaceText;

    public final View divider;

    protected AddPlaceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView, TextView addPlaceText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.addPlaceText = addPlaceText;
        this.divider = divider;
    }

    @Deprecated
    public static AddPlaceItemBinding bind(View view, Object component) {
        // The cast holds only when the view was inflated from this layout resource, because the
        // lookup is keyed by it.
        return (AddPlaceItemBinding)ViewDataBinding.bind(component, view, R.layout.layout_add_place_item);
    }

    public static AddPlaceItemBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
