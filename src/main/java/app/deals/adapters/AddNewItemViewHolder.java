/*
 * A Groupie list row that offers an add-new action for itinerary items. Tapping anywhere on the
 * row calls the listener's onAddNewClick, and the row's divider is hidden while the shared item
 * list is empty. bind stores the view binding before applying the divider state, and
 * setEmptyVisible can be called again later to refresh the divider once the list changes.
 */
package app.deals.adapters;

import android.view.View;

import app.databinding.AddNewItemBinding;
import app.travelplan.item.ItineraryItem;
import com.mh.cyratro.android.R;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class AddNewItemViewHolder extends com.xwray.groupie.viewbinding.BindableItem<AddNewItemBinding> {
    public AddNewItemBinding binding;
    private ArrayList<ItineraryItem> items;
    private AddNewListener listener;

    public interface AddNewListener {
        void onAddNewClick();
    }

    /**
     * The list is kept by reference, so bind sees whatever the caller has added or removed since
     * construction.
     */
    public AddNewItemViewHolder(ArrayList<ItineraryItem> arrayList, AddNewListener addNewListener) {
        Intrinsics.checkNotNullParameter(arrayList, "list");
        Intrinsics.checkNotNullParameter(addNewListener, "listener");
        this.items = arrayList;
        this.listener = addNewListener;
    }

    @Override
    public int getLayout() {
        return R.layout.layout_add_new_item;
    }

    @Override
    protected AddNewItemBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        AddNewItemBinding bind = AddNewItemBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(view)");
        return bind;
    }

    /**
     * Before the first bind has stored a binding, this throws through Intrinsics instead of
     * returning null.
     */
    public final AddNewItemBinding getBinding() {
        AddNewItemBinding addNewItemBinding = this.binding;
        if (addNewItemBinding != null) {
            return addNewItemBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    public final void setBinding(AddNewItemBinding addNewItemBinding) {
        Intrinsics.checkNotNullParameter(addNewItemBinding, "<set-?>");
        this.binding = addNewItemBinding;
    }

    @Override
    public void bind(AddNewItemBinding addNewItemBinding, int i) {
        Intrinsics.checkNotNullParameter(addNewItemBinding, "viewBinding");
        // Must come before setEmptyVisible, which does nothing while the binding field is still
        // null.
        setBinding(addNewItemBinding);
        setEmptyVisible(this.items.isEmpty());
        addNewItemBinding.getRoot().setOnClickListener(view -> onRootClick(this, view));
    }

    private static final void onRootClick(AddNewItemViewHolder addNewItemViewHolder, View view) {
        Intrinsics.checkNotNullParameter(addNewItemViewHolder, "this$0");
        AddNewListener addNewListener = addNewItemViewHolder.listener;
        if (addNewListener != null) {
            addNewListener.onAddNewClick();
        }
    }

    /**
     * This reads the field directly instead of calling getBinding, so calling it before any bind
     * does nothing instead of throwing. INVISIBLE keeps the divider's space.
     */
    public final void setEmptyVisible(boolean emptyVisible) {
        if (this.binding != null) {
            if (emptyVisible) {
                getBinding().dividerView.setVisibility(View.INVISIBLE);
            } else {
                getBinding().dividerView.setVisibility(View.VISIBLE);
            }
        }
    }
}
