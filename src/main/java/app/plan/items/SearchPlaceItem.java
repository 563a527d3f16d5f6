/*
 * Shows one row in the add-place search list: either a place that can be picked or an empty-result
 * message. bind chooses what to show from the empty flag and from the runtime type of the data,
 * which is handled as a Deal or a DestinationCities. A tap passes the chosen object to
 * AddPlaceSheet.PlaceSelectListener.onPlaceSelected, with the other argument null. The divider is
 * shown or hidden on every bind, whatever the row content.
 */
package app.plan.items;

import app.databinding.SearchAddPlaceItemBinding;

import android.view.View;

import com.mh.cyratro.android.R;
import com.mh.cyratro.android.data.model.DestinationCities;
import com.mh.mobileapp.cyratro.data.model.Deal;
import com.xwray.groupie.viewbinding.BindableItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import plan.ui.AddPlaceSheet;

import app.ui.util.ViewUtilsKt;

/**
 * An adapter item for the place in the search view.
 */
public final class SearchPlaceItem extends BindableItem<SearchAddPlaceItemBinding> {
    /**
     * Typed as Object. bind fills the texts and click handler only for a Deal or a
     * DestinationCities; for any other type it sets neither.
     */
    private final Object data;
    /**
     * True turns the row into the empty-result message and ignores the data.
     */
    private boolean empty;
    /**
     * True hides the divider, false shows it.
     */
    private boolean hideDivider;
    private AddPlaceSheet.PlaceSelectListener listener;

    /**
     * Constructor.
     *
     * @param data        data object
     * @param empty       is list empty flag
     * @param hideDivider hide divider flag
     * @param listener    select listener
     */
    public SearchPlaceItem(
            @NotNull Object data,
            boolean empty,
            boolean hideDivider,
            @NotNull AddPlaceSheet.PlaceSelectListener listener) {
        super();
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.data = data;
        this.empty = empty;
        this.hideDivider = hideDivider;
        this.listener = listener;
    }

    @Override
    public void bind(SearchAddPlaceItemBinding viewBinding, int position) {
        Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
        View divider = viewBinding.divider;
        Intrinsics.checkNotNullExpressionValue(divider, "viewBinding.divider");
        divider.setVisibility(
                this.hideDivider ? View.GONE : View.VISIBLE
        );
        // Result rows show the second and third texts and hide the first, which holds the empty
        // message.
        if (!this.empty) {
            View placeAdd = viewBinding.textSecond;
            Intrinsics.checkNotNullExpressionValue(placeAdd, "viewBinding.textSecond");
            placeAdd.setVisibility(View.VISIBLE);
            View placeName = viewBinding.textThird;
            Intrinsics.checkNotNullExpressionValue(placeName, "viewBinding.textThird");
            placeName.setVisibility(View.VISIBLE);
            View emptyView = viewBinding.textFirst;
            Intrinsics.checkNotNullExpressionValue(emptyView, "viewBinding.textFirst");
            emptyView.setVisibility(View.GONE);
            Object item = this.data;
            if (item instanceof Deal) {
                viewBinding.textThird.setText(((Deal) item).getName());
                // A deal's address is shown only when its state is non-null; otherwise the line is
                // cleared to an empty string.
                if (((Deal) this.data).getState() != null) {
                    viewBinding.textSecond.setText(((Deal) this.data).getAddress());
                } else {
                    viewBinding.textSecond.setText("");
                }
                View root = viewBinding.getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "viewBinding.root");
                ViewUtilsKt.setOnSafeClickDefault(root, new Function1<View, Unit>() {
                    @Override
                    public Unit invoke(View it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        // The deal goes in the first argument and null in the second, so the
                        // listener tells the two kinds apart by which argument is set.
                        SearchPlaceItem.this.getListener().onPlaceSelected((Deal) SearchPlaceItem.this.getData(), null);
                        return Unit.INSTANCE;
                    }
                });
            } else if (item instanceof DestinationCities) {
                viewBinding.textThird.setText(((DestinationCities) item).getBusinessName());
                // A city's address needs both state and category to be non-null; if either is
                // missing, the line is cleared.
                if (((DestinationCities) this.data).getState() != null && ((DestinationCities) this.data).getCategory() != null) {
                    viewBinding.textSecond.setText(((DestinationCities) this.data).getAddress());
                } else {
                    viewBinding.textSecond.setText("");
                }
                View root = viewBinding.getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "viewBinding.root");
                ViewUtilsKt.setOnSafeClickDefault(root, new Function1<View, Unit>() {
                    @Override
                    public Unit invoke(View it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        // The reverse of the deal case: null goes first and the city second.
                        SearchPlaceItem.this.getListener().onPlaceSelected(null, (DestinationCities) SearchPlaceItem.this.getData());
                        return Unit.INSTANCE;
                    }
                });
                return;
            } else {
                // An unknown type keeps the result text views visible but sets nothing in them.
                return;
            }
            return;
        }
        View placeAdd = viewBinding.textSecond;
        Intrinsics.checkNotNullExpressionValue(placeAdd, "viewBinding.textSecond");
        placeAdd.setVisibility(View.GONE);
        View placeName = viewBinding.textThird;
        Intrinsics.checkNotNullExpressionValue(placeName, "viewBinding.textThird");
        placeName.setVisibility(View.GONE);
        View emptyView = viewBinding.textFirst;
        Intrinsics.checkNotNullExpressionValue(emptyView, "viewBinding.textFirst");
        emptyView.setVisibility(View.VISIBLE);
        // Clears any click listener set on the row, so the empty message has no action attached by
        // this bind.
        viewBinding.getRoot().setOnClickListener(null);
    }

    /**
     * Get data object.
     */
    public final Object getData() {
        return this.data;
    }

    /**
     * Get place select listener.
     */
    public final AddPlaceSheet.PlaceSelectListener getListener() {
        return this.listener;
    }

    @Override
    protected SearchAddPlaceItemBinding initializeViewBinding(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        SearchAddPlaceItemBinding binding = SearchAddPlaceItemBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(binding, "bind(view)");
        return binding;
    }

    @Override
    public int getLayout() {
        return R.layout.layout_search_add_place_item;
    }
}
