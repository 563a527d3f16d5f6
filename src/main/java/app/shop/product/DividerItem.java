/*
 * Draws a spacer row whose top and bottom padding come from dimension resource ids and whose
 * background is grey or white. The constructors store those choices, and bind turns them into
 * pixel padding and a background drawable on every bind, so a recycled row always takes the
 * current item's values.
 */
package app.shop.product;

import app.databinding.DividerItemBinding;

import android.content.res.Resources;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.mh.cyratro.android.R;

import items.BindingItem;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DividerItem  extends BindingItem<DividerItemBinding> {
    /**
     * Holds a dimension resource id, not pixels; 0 means no padding.
     */
    private int topPadding;
    private int bottomPadding;
    private boolean greyBackground;

    // Each set bit in mask replaces the matching argument with its default value
    public DividerItem(int topPadding, int bottomPadding, boolean greyBackground, int mask, DefaultConstructorMarker marker) {
        // Bit 1 picks the top default, bit 2 the bottom default and bit 4 the grey flag; mask 5
        // gives spacing_small on top, the passed bottom padding and a white background.
        this((mask & 1) != 0 ? R.dimen.spacing_small : topPadding, (mask & 2) != 0 ? R.dimen.spacing_small : bottomPadding, (mask & 4) != 0 ? false : greyBackground);
    }

    public DividerItem() {
        // Mask 7 sets all three bits, so this gives spacing_small above and below on a white
        // background.
        this(0, 0, false, 7, null);
    }

    public DividerItem(int topPadding, int bottomPadding,boolean greyBackground) {
        super();
        this.topPadding = topPadding;
        this.bottomPadding = bottomPadding;
        this.greyBackground = greyBackground;
    }

    @Override
    public void bind(DividerItemBinding viewBinding, int position) {

        int topPaddingInPx;
        {
            // A zero id skips the resource lookup, since 0 is no valid resource id, and left and
            // right padding are always cleared below.
            if (this.topPadding == 0) {
                topPaddingInPx = 0;
            } else {
                Resources resources = viewBinding.getRoot().getContext().getResources();
                topPaddingInPx = resources.getDimensionPixelSize(this.topPadding);
            }
        }

        int bottomPaddingInPx;
        {
            if(bottomPadding == 0) {
                bottomPaddingInPx = 0;
            } else {
                Resources resources = viewBinding.getRoot().getContext().getResources();
                bottomPaddingInPx = resources.getDimensionPixelSize(this.bottomPadding);
            }
        }

        viewBinding.rootLayout.setPadding(0, topPaddingInPx, 0, bottomPaddingInPx);

        View view = viewBinding.rootLayout;
        int background = this.greyBackground ? R.color.cyratroGreyF7 : R.color.cyratroWhite;
        {
            view.setBackground(ContextCompat.getDrawable(viewBinding.getRoot().getContext(), background));
        }
    }

    @Override
    protected DividerItemBinding createBinding(View view) {
        DividerItemBinding viewBinding = DividerItemBinding.bind(view);
        return viewBinding;
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.layout_divider_item;
    }

}
