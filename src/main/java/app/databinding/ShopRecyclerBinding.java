/*
 * Wraps a view with a single RecyclerView, so an adapter and layout manager can be set on
 * recyclerView; bind attaches to a view already inflated from the shop recycler layout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mh.cyratro.android.R;

public abstract class ShopRecyclerBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    protected ShopRecyclerBinding(final Object bindingComponent, final View root, final int localFieldCount
            , final RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ShopRecyclerBinding bind(@NonNull final View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShopRecyclerBinding bindWithComponent(@NonNull final View view, @Nullable final Object bindingComponent) {
        // Goes to the inherited three-argument bind, not this class's one-argument bind. The cast
        // holds only for a view from this layout, and a null component is passed through
        // unchanged.
        return (ShopRecyclerBinding) bind(bindingComponent, view, R.layout.layout_custom_shop_recycler_view);
    }
}
