/*
 * Holds references to the product-variant bottom sheet's coordinator root, two linear layouts and
 * two text views, and creates that layout detached from any parent. Both inflate overloads end in
 * the same call; the one-argument form just supplies the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

public abstract class BottomsheetProductVariantBinding extends androidx.databinding.ViewDataBinding {

    public final LinearLayout sheetContent;

    public final LinearLayout bottomLayout;

    public final CoordinatorLayout rootCoordinator;

    public final TextView titleText;

    public final TextView descriptionText;

    protected BottomsheetProductVariantBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout sheetContent, LinearLayout bottomLayout,
        CoordinatorLayout rootCoordinator, TextView titleText, TextView descriptionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sheetContent = sheetContent;
        this.bottomLayout = bottomLayout;
        this.rootCoordinator = rootCoordinator;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }

    @Deprecated
    public static BottomsheetProductVariantBinding inflate(LayoutInflater inflater,
        Object component) {
        // With a null parent and no attach, the view is not added anywhere and its root layout
        // parameters are not resolved against a parent. The caller must place the returned
        // binding's root itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_bottomsheet_product_variant, null, false, component);
    }

    public static BottomsheetProductVariantBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
