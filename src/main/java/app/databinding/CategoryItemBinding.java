/*
 * Abstract binding for a layout with two icons, a divider, a list and a search field, which the
 * protected constructor stores as public final fields. The static inflate methods build the view
 * tree from the item-category layout and return it already bound. The three-argument form passes
 * the default component on to the four-argument form.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CategoryItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconLeft;
    @NonNull
    public final ImageView iconRight;
    @NonNull
    public final View divider;
    @NonNull
    public final RecyclerView categoryList;
    @NonNull
    public final EditText searchField;
    protected CategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconLeft
        , ImageView iconRight
        , View divider
        , RecyclerView categoryList
        , EditText searchField
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.divider = divider;
        this.categoryList = categoryList;
        this.searchField = searchField;
    }
    @NonNull
    public static CategoryItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Callers that do not need a custom binding component use this overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CategoryItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout is inflated with root supplying layout parameters and is attached only when
        // attachToRoot is true; with a null root the views get no parent. The result is cast to
        // this type.
        return (CategoryItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.mh.cyratro.android.R.layout.item_category, root, attachToRoot, component);
    }
}
