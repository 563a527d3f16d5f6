/*
 * A Groupie row that shows one map category as a tappable filter chip. bind sizes the chip and
 * styles it as selected or not from the category's own flag. It also sets the chip's left icon and
 * localized label, and wires the tap to report the row's position. The binding is kept in a field
 * so setSelectedState can restyle the same chip later without a rebind; updateIcon and
 * setSelectedState both read that field and do nothing while it is null. The category object is
 * not changed here, so the next bind styles from item.isSelected() again.
 */
package app.deals.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.databinding.FilterItemBinding2;
import app.calendar.FontManager;
import app.ui.util.ViewUtilsKt;
import com.mh.cyratro.android.R;
import com.mh.mobileapp.cyratro.data.model.MapItemCategory;
import kotlin.jvm.internal.Intrinsics;

public final class FilterItemViewHolder extends com.xwray.groupie.viewbinding.BindableItem<FilterItemBinding2> {
    /**
     * Null until the first bind, and replaced on every bind, so it points at the views bound last.
     */
    private FilterItemBinding2 binding;
    private MapItemCategory item;
    private final FilterClickListener listener;

    /**
     * Receives the position captured when the row was bound.
     */
    public interface FilterClickListener {
        void onFilterClick(int i);
    }

    public FilterItemViewHolder(MapItemCategory mapItemCategory, FilterClickListener filterClickListener) {
        Intrinsics.checkNotNullParameter(mapItemCategory, "data");
        Intrinsics.checkNotNullParameter(filterClickListener, "listener");
        this.item = mapItemCategory;
        this.listener = filterClickListener;
    }

    @Override
    public int getLayout() {
        return R.layout.layout_filter_item;
    }

    @Override
    protected FilterItemBinding2 initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        FilterItemBinding2 bind = FilterItemBinding2.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(view)");
        return bind;
    }

    public final MapItemCategory getItem() {
        return this.item;
    }

    @Override
    public void unbind(com.xwray.groupie.viewbinding.GroupieViewHolder<FilterItemBinding2> bindingViewHolder) {
        Intrinsics.checkNotNullParameter(bindingViewHolder, "viewHolder");
        super.unbind(bindingViewHolder);
    }

    @Override
    public void bind(FilterItemBinding2 filterItemBinding2, int i) {
        Intrinsics.checkNotNullParameter(filterItemBinding2, "viewBinding");
        this.binding = filterItemBinding2;
        // Converts dp to pixels. With a density of 2.0 the chip is 88 px tall, with 16 px top and
        // bottom margins and a 24 px left margin. At position 10 it also gets a 24 px right
        // margin.
        float f = filterItemBinding2.filterItemText.getContext().getResources().getDisplayMetrics().density;
        ViewGroup.MarginLayoutParams marginLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, (int) (44 * f));
        int i2 = (int) (8 * f);
        int i3 = (int) (12 * f);
        // position 10 also gets an end margin
        if (i == 10) {
            marginLayoutParams.setMargins(i3, i2, i3, i2);
        } else {
            marginLayoutParams.setMargins(i3, i2, 0, i2);
        }
        filterItemBinding2.filterItemText.setLayoutParams(marginLayoutParams);
        // Selected chips get the purple border and white text, and unselected ones get the white
        // border and the button color. setSelectedState applies the same pair.
        if (this.item.isSelected()) {
            FilterItemBinding2 filterItemBinding22 = this.binding;
            Drawable drawable = null;
            TextView textView = filterItemBinding22 != null ? filterItemBinding22.filterItemText : null;
            if (textView != null) {
                Context context = textView.getContext();
                if (context != null) {
                    drawable = ContextCompat.getDrawable(context, R.drawable.custom_purple_round_border);
                }
                textView.setBackground(drawable);
            }
            FilterItemBinding2 filterItemBinding24 = this.binding;
            if (filterItemBinding24 != null && filterItemBinding24.filterItemText != null) {
                ViewUtilsKt.applyColorByName(filterItemBinding24.filterItemText, "cyratroWhite");
            }
        } else {
            FilterItemBinding2 filterItemBinding25 = this.binding;
            Drawable drawable2 = null;
            TextView textView2 = filterItemBinding25 != null ? filterItemBinding25.filterItemText : null;
            if (textView2 != null) {
                Context context = textView2.getContext();
                if (context != null) {
                    drawable2 = ContextCompat.getDrawable(context, R.drawable.custom_white_round_border_11_5);
                }
                textView2.setBackground(drawable2);
            }
            FilterItemBinding2 filterItemBinding27 = this.binding;
            if (filterItemBinding27 != null && filterItemBinding27.filterItemText != null) {
                ViewUtilsKt.applyColorByName(filterItemBinding27.filterItemText, "cyratroButton");
            }
        }
        // The icon follows the same flag, choosing between the category's selected and normal
        // shortcut icons.
        updateIcon(this.item.isSelected());
        TextView textView3 = filterItemBinding2.filterItemText;
        FontManager fontManager = FontManager.INSTANCE;
        Context context = textView3.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "viewBinding.textFilter.context");
        textView3.setText(fontManager.getLocalizedString(context, this.item.getLabel()));
        // The position i is captured at bind time and reported unchanged on each tap.
        filterItemBinding2.filterItemText.setOnClickListener(view -> onFilterItemClick(this, i, view));
    }

    private static final void onFilterItemClick(FilterItemViewHolder filterItemViewHolder, int i, View view) {
        Intrinsics.checkNotNullParameter(filterItemViewHolder, "this$0");
        filterItemViewHolder.listener.onFilterClick(i);
    }

    /**
     * Places the icon at the left of the text at its intrinsic size and clears the other three
     * compound drawables. Does nothing while no binding is stored.
     */
    private final void updateIcon(boolean selected) {
        Drawable drawable;
        FilterItemBinding2 filterItemBinding2 = this.binding;
        if (filterItemBinding2 != null) {
            TextView textView = filterItemBinding2.filterItemText;
            if (textView != null) {
                Context context = textView.getContext();
                if (selected) {
                    if (context == null) {
                        drawable = null;
                    } else {
                        drawable = context.getDrawable(this.item.getShortcutSelectedIcon());
                    }
                    textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                    return;
                }
                textView.setCompoundDrawablesWithIntrinsicBounds(context == null ? null : context.getDrawable(this.item.getShortcutIcon()), null, null, null);
            }
        }
    }

    /**
     * Restyles the bound chip for a new selection state without touching the category, so a later
     * bind goes back to item.isSelected().
     */
    public final void setSelectedState(boolean selected) {
        Drawable drawable;
        updateIcon(selected);
        if (selected) {
            FilterItemBinding2 filterItemBinding2 = this.binding;
            TextView textView = filterItemBinding2 != null ? filterItemBinding2.filterItemText : null;
            if (textView != null) {
                Context context = textView.getContext();
                if (context == null) {
                    drawable = null;
                } else {
                    drawable = ContextCompat.getDrawable(context, R.drawable.custom_purple_round_border);
                }
                textView.setBackground(drawable);
            }
            FilterItemBinding2 filterItemBinding22 = this.binding;
            // Returns early when nothing is bound, and the background step above is skipped the
            // same way.
            if (filterItemBinding22 == null || filterItemBinding22.filterItemText == null) {
                return;
            }
            ViewUtilsKt.applyColorByName(filterItemBinding22.filterItemText, "cyratroWhite");
            return;
        }
        Drawable drawable2;
        FilterItemBinding2 filterItemBinding23 = this.binding;
        TextView textView2 = filterItemBinding23 != null ? filterItemBinding23.filterItemText : null;
        if (textView2 != null) {
            Context context = textView2.getContext();
            if (context == null) {
                drawable2 = null;
            } else {
                drawable2 = ContextCompat.getDrawable(context, R.drawable.custom_white_round_border_11_5);
            }
            textView2.setBackground(drawable2);
        }
        FilterItemBinding2 filterItemBinding24 = this.binding;
        if (filterItemBinding24 == null || filterItemBinding24.filterItemText == null) {
            return;
        }
        ViewUtilsKt.applyColorByName(filterItemBinding24.filterItemText, "cyratroButton");
    }
}
