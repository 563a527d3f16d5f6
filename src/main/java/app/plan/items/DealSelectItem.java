/*
 * Shows one deal as a checkable row and keeps the deal's selected flag and the view model's list
 * of chosen deals in step with the checkbox. bind fills the name and logo, restores the checkbox
 * from the deal, and only then attaches the change listener. A tap anywhere on the row flips the
 * checkbox, so row taps and checkbox taps both go through onCheckedChanged, which updates the deal
 * and the list in PoiViewModel and then runs the click callback. unbind detaches the listener and
 * clears any pending logo load, so a recycled row stops acting on this deal.
 */
package app.plan.items;

import app.databinding.AddPlaceChildItemBinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CompoundButton;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.mh.cyratro.android.R;
import com.mh.mobileapp.cyratro.data.model.Deal;
import com.xwray.groupie.viewbinding.BindableItem;
import com.xwray.groupie.viewbinding.GroupieViewHolder;

import java.util.Iterator;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import cyratro.viewmodel.PoiViewModel;

/**
 * An adapter item for a selectable deal when adding places.
 */
public final class DealSelectItem extends BindableItem<AddPlaceChildItemBinding> {
    /**
     * The deal shown by this row; its selected flag decides the checkbox state on every bind.
     */
    private final Deal deal;
    /**
     * View model whose getDeals() list collects the deals the user has ticked.
     */
    private final PoiViewModel locationViewModel;
    /**
     * Run after every checkbox change, once the deal and the list have been updated.
     */
    private final Function0<Unit> clickUnit;
    /**
     * The logo load of the current binding, cleared on unbind.
     */
    private CustomTarget<Drawable> logoTarget;

    /**
     * Constructor.
     *
     * @param deal              deal data object
     * @param locationViewModel location viewmodel
     * @param clickUnit         selected click callback
     */
    public DealSelectItem(
            @NotNull Deal deal,
            @NotNull PoiViewModel locationViewModel,
            @NotNull Function0<Unit> clickUnit) {
        super();
        Intrinsics.checkNotNullParameter(deal, "deal");
        Intrinsics.checkNotNullParameter(locationViewModel, "locationViewModel");
        Intrinsics.checkNotNullParameter(clickUnit, "clickUnit");
        this.deal = deal;
        this.locationViewModel = locationViewModel;
        this.clickUnit = clickUnit;
    }

    /**
     * Checking marks the deal selected and appends it to the list. Unchecking walks the list and
     * removes every entry equal to the deal, clearing its flag. The loop does not stop at the
     * first match, so if the deal appears more than once, all copies go. Removal goes through the
     * iterator, which lets the list shrink during the walk without a
     * ConcurrentModificationException.
     */
    private static final void onCheckedChanged(final DealSelectItem item, CompoundButton compoundButton, boolean checked) {
        Intrinsics.checkNotNullParameter(item, "this$0");
        if (checked) {
            item.deal.setSelected(true);
            item.locationViewModel.getDeals().add(item.deal);
        } else {
            // An empty list skips the walk, but the callback below still runs.
            if (item.locationViewModel.getDeals().size() != 0) {
                Iterator<Deal> iterator = item.locationViewModel.getDeals().iterator();
                Intrinsics.checkNotNullExpressionValue(iterator, "locationViewModel.selectedPlaces.iterator()");
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    Intrinsics.checkNotNullExpressionValue(next, "iterator.next()");
                    if (((Deal) next).equals(item.deal)) {
                        item.deal.setSelected(false);
                        iterator.remove();
                    }
                }
            }
        }
        // Runs for both checking and unchecking.
        item.clickUnit.invoke();
    }

    /**
     * Sets the checkbox to the opposite of the deal's flag. For example, an unselected deal gives
     * setChecked(true), which fires onCheckedChanged and adds the deal. If the checkbox already
     * shows that value, no change event fires.
     */
    private static final void onRowClick(AddPlaceChildItemBinding viewBinding, DealSelectItem item, View view) {
        Intrinsics.checkNotNullParameter(viewBinding, "$viewBinding");
        Intrinsics.checkNotNullParameter(item, "this$0");
        viewBinding.selectCheckBox.setChecked(
                !item.deal.isSelected()
        );
    }

    @Override
    public void bind(@NotNull final AddPlaceChildItemBinding viewBinding, int position) {
        Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
        viewBinding.nameText.setText(this.deal.getName());
        // Corner radius of 8 dp in pixels: at a density of 2.0 this is 16 px. It is applied to the
        // left corners only, after the centre crop.
        final int radius = (int) (8 * viewBinding.thumbnailImage.getContext().getResources().getDisplayMetrics().density);
        if (this.deal.getLogo() != null) {
            // The target is kept so that unbind can cancel this load; otherwise a slow load could
            // land on a view reused for another deal.
            this.logoTarget = (CustomTarget<Drawable>) ((RequestBuilder) Glide.with(viewBinding.thumbnailImage.getContext())
                    .load(this.deal.getLogo())
                    .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation(radius, 0, RoundedCornersTransformation.CornerType.LEFT))))
                    .into(new CustomTarget<Drawable>() {
                        @Override
                        public void onLoadCleared(Drawable placeholder) {
                            // Glide calls this when the load is cleared, for example from unbind,
                            // so the image view drops the old drawable.
                            viewBinding.thumbnailImage.setImageDrawable(placeholder);
                        }

                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            Intrinsics.checkNotNullParameter(resource, "resource");
                            // The loaded logo replaces the placeholder layout, which is hidden
                            // only once the image is ready.
                            View placeholderLayout = viewBinding.contentLayout;
                            Intrinsics.checkNotNullExpressionValue(placeholderLayout, "viewBinding.layoutPlaceholder");
                            placeholderLayout.setVisibility(View.GONE);
                            viewBinding.thumbnailImage.setImageDrawable(resource);
                        }
                    });
        } else {
            // With no logo, no request is made and the placeholder layout stays shown.
            View placeholderLayout = viewBinding.contentLayout;
            Intrinsics.checkNotNullExpressionValue(placeholderLayout, "viewBinding.layoutPlaceholder");
            placeholderLayout.setVisibility(View.VISIBLE);
        }
        // Set before the listener below is attached, so restoring the state does not count as a
        // user change.
        viewBinding.selectCheckBox.setChecked(this.deal.isSelected());
        viewBinding.selectCheckBox.setOnCheckedChangeListener(
                (compoundButton, checked) -> onCheckedChanged(this, compoundButton, checked)
        );
        viewBinding.getRoot().setOnClickListener(view -> onRowClick(viewBinding, this, view));
    }

    /**
     * Create view binding.
     */
    @Override
    protected AddPlaceChildItemBinding initializeViewBinding(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        AddPlaceChildItemBinding binding = AddPlaceChildItemBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(binding, "bind(view)");
        return binding;
    }

    /**
     * Unbind view holder.
     */
    @Override
    public void unbind(@NotNull GroupieViewHolder<AddPlaceChildItemBinding> viewHolder) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        super.unbind(viewHolder);
        // Stops a recycled checkbox from changing this deal's selection.
        viewHolder.binding.selectCheckBox.setOnCheckedChangeListener(null);
        if (this.logoTarget != null) {
            // Clearing cancels the request and triggers onLoadCleared on the target.
            Glide.with(viewHolder.binding.thumbnailImage.getContext()).clear(this.logoTarget);
            this.logoTarget = null;
        }
    }

    @Override
    public int getLayout() {
        return R.layout.layout_custom_add_place_child_item;
    }
}
