/*
 * Renders the collapsible header of an address dropdown and writes the chosen value back into the
 * shared MagentoPostAddress. Each bind shows the title, and shows the value as a subtitle when one
 * is set. It then stores the value as the region or the country id, depending on which localized
 * label the title matches, and finally calls the listener. setValue triggers notifyChanged, so a
 * selection re-runs bind and with it that write-back. The expandable group must be set before bind
 * or any tap.
 */
package app.ui.items;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;

import app.databinding.AddressDdlHeaderBinding;
import app.util.UiHelper;

import com.mh.cyratro.android.R;
import com.mh.cyratro.android.data.model.magento.MagentoPostAddress;
import com.mh.cyratro.android.data.model.magento.MagentoRegion;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import com.xwray.groupie.ExpandableGroup;
import com.xwray.groupie.ExpandableItem;

import items.BindingItem;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

import app.calendar.FontManager;

public final class AddressDropdownHeaderItem extends BindingItem<AddressDdlHeaderBinding> implements ExpandableItem {
    /**
     * Toggled on tap and read to pick the background. It stays null until setExpandableGroup, and
     * any read before that throws UninitializedPropertyAccessException.
     */
    private ExpandableGroup expandableGroup;
    private final String title;
    /**
     * The selected option text. Null means nothing is chosen yet, which hides the subtitle.
     */
    private String value;
    private final MagentoPostAddress postAddress;
    /**
     * Set on each bind. getBinding throws until the first bind has run.
     */
    public AddressDdlHeaderBinding binding;

    /**
     * Optional callback run at the end of every bind, including the first one, not only after a
     * selection.
     */
    private final Function0<Unit> listener;

    public AddressDropdownHeaderItem(@NotNull String title, @NotNull MagentoPostAddress postAddress, Function0<Unit> listener) {
        this.title = title;
        this.listener = listener;
        this.postAddress = postAddress;
    }

    public final AddressDdlHeaderBinding getBinding() {
        AddressDdlHeaderBinding binding = this.binding;
        if (binding != null) {
            return binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    public final void setBinding(@NotNull AddressDdlHeaderBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.binding = binding;
    }

    public final String getValue() {
        return this.value;
    }

    /**
     * notifyChanged asks for this item to be rebound, and that rebind is where the subtitle and
     * the address field actually change. For example, setValue("A") leads to a bind that shows "A"
     * and, on the state header, sets the region to a MagentoRegion built from "A".
     */
    public final void setValue(@Nullable String value) {
        this.value = value;
        notifyChanged();
    }

    @Override
    protected AddressDdlHeaderBinding createBinding(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        AddressDdlHeaderBinding _binding = AddressDdlHeaderBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(_binding, "bind(view)");
        return _binding;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.layout_custom_address_ddl_header_item;
    }

    @Override
    public void bind(@NotNull final AddressDdlHeaderBinding viewBinding, int position) {
        Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
        this.setBinding(viewBinding);
        viewBinding.titleView.setText(this.title);
        // Each tap flips the group's expanded state, turns the arrow icon by 180 degrees and
        // redraws the border and tint for the new state.
        viewBinding.rootLayout.setOnClickListener(it -> {
            ExpandableGroup expandableGroup = AddressDropdownHeaderItem.this.expandableGroup;
            if (expandableGroup == null) {
                Intrinsics.throwUninitializedPropertyAccessException("expandableGroup");
                expandableGroup = null;
            }

            expandableGroup.onToggleExpanded();
            UiHelper.INSTANCE.rotateView(viewBinding.imageView, 180.0F);
            AddressDropdownHeaderItem.this.updateHeaderBackground(viewBinding);
        });
        ExpandableGroup group = this.expandableGroup;
        if (group == null) {
            Intrinsics.throwUninitializedPropertyAccessException("expandableGroup");
            group = null;
        }
        // Bind sets only the border drawable for the current state. The tint is applied only by
        // updateHeaderBackground after a tap.
        if (group.isExpanded()) {
            viewBinding.rootLayout.setBackgroundResource( R.drawable.custom_white_half_round_border);
        } else {
            viewBinding.rootLayout.setBackgroundResource(R.drawable.custom_round_grey_border_16);
        }

        if (this.value != null) {
            viewBinding.subtitleView.setVisibility(View.VISIBLE);
            viewBinding.subtitleView.setText(this.value);
        } else {
            viewBinding.subtitleView.setVisibility(View.GONE);
        }

        String localisedString = this.title;
        FontManager fontManager = FontManager.INSTANCE;
        Context context = getBinding().getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");

        // The title is matched against localized labels, so the write-back depends on the current
        // language's strings. On the state header the region is replaced on every bind, even when
        // value is null.
        if (Intrinsics.areEqual(localisedString, fontManager.getLocalizedString(context, "cyratro_state"))) {
            postAddress.getAddress().setRegion(new MagentoRegion(value));
        } else {
            String localisedString1 = this.title;
            FontManager fontManager1 = FontManager.INSTANCE;
            Context context1 = getBinding().getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(context1, "binding.root.context");
            if (value != null && Intrinsics.areEqual(localisedString1, fontManager1.getLocalizedString(context1, "cyratro_country")))
            {
                // Only a chosen country is written; a null value leaves the existing country id.
                postAddress.getAddress().setCountryId(String.valueOf(value));
            }

        }

        if (listener != null) {
            listener.invoke();
        }
    }

    /**
     * Picks the border and then the tint from the state after the toggle. Expanded gives the white
     * half-round border with cyratroLightGrey; collapsed gives the grey round border with color69.
     */
    private final void updateHeaderBackground(AddressDdlHeaderBinding viewBinding) {
        View rootView = viewBinding.rootLayout;
        ExpandableGroup expandableGroup = this.expandableGroup;
        if (expandableGroup == null) {
            Intrinsics.throwUninitializedPropertyAccessException("expandableGroup");
            expandableGroup = null;
        }

        rootView.setBackgroundResource(expandableGroup.isExpanded() ? R.drawable.custom_white_half_round_border : R.drawable.custom_round_grey_border_16);
        ExpandableGroup currentGroup = this.expandableGroup;
        if (currentGroup == null) {
            Intrinsics.throwUninitializedPropertyAccessException("expandableGroup");
            currentGroup = null;
        }

        rootView.setBackgroundTintList(ColorStateList.valueOf(currentGroup.isExpanded() ? rootView.getResources().getColor(R.color.cyratroLightGrey) : rootView.getResources().getColor(R.color.color69)));
    }

    /**
     * Stores the owning group, which both bind and the tap handler read.
     */
    @Override
    public void setExpandableGroup(@NotNull ExpandableGroup onToggleListener) {
        Intrinsics.checkNotNullParameter(onToggleListener, "onToggleListener");
        this.expandableGroup = onToggleListener;
    }
}
