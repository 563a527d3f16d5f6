/*
 * Holds the flight type list of its container layout and attaches the binding to an already
 * inflated view. The one-argument bind passes the default component on to the two-argument form.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mh.cyratro.android.R;

public abstract class FlightTypeContainerBinding extends androidx.databinding.ViewDataBinding {

    public final RecyclerView typeList;

    protected FlightTypeContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView typeList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.typeList = typeList;
    }

    @Deprecated
    public static FlightTypeContainerBinding bind(View view, Object component) {
        // The cast holds only for views from this layout resource.
        return (FlightTypeContainerBinding)ViewDataBinding.bind(component, view, R.layout.layout_flight_type_container);
    }

    public static FlightTypeContainerBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
