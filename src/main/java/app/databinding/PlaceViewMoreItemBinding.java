/*
 * Declares the binding for layout_place_view_more_item, which exposes no views. It has only static
 * helpers that bind an inflated view through ViewDataBinding.bind() and cast the result, with
 * bind() supplying DataBindingUtil's default component.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

public abstract class PlaceViewMoreItemBinding extends ViewDataBinding {

    protected PlaceViewMoreItemBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    public static PlaceViewMoreItemBinding bind(View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PlaceViewMoreItemBinding bindWithComponent(View view, Object obj) {
        return (PlaceViewMoreItemBinding) ViewDataBinding.bind(obj, view, R.layout.layout_place_view_more_item);
    }
}
