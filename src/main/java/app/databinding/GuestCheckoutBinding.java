/*
 * Styles five TextViews laid out in a RelativeLayout through TextStyler. With no include or id
 * tables, mapBindings finds all six views, root included, by their binding tags; five go to the
 * superclass and the root stays here. The constructor's invalidateAll sets dirty bit 1. The next
 * executeBindings then applies a style and a color to every text view but sets text only on
 * textSecond.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import style.TextStyler;

public class GuestCheckoutBinding extends FiveTextViewBinding  {
    /**
     * With both tables null, mapBindings relies only on binding tags to fill all six slots.
     */
    private static final IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS = null;
    private long mDirtyFlags = -1L;
    private final RelativeLayout rootLayout;

    public GuestCheckoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }
    private GuestCheckoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are handed over out of view order, with slot 2 first and slot 1 last, so the
        // argument order must match the superclass constructor's parameters, not the slot indices.
        super(bindingComponent, root, 0, (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        this.textFirst.setTag(null);
        this.textSecond.setTag(null);
        this.textThird.setTag(null);
        this.textFourth.setTag(null);
        this.textFifth.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets bit 1, so this block runs once after construction and again only
        // after a later invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
                    TextStyler.applyStyle(textFirst, "journifyDescription3");
                    TextStyler.applyColor(textFirst, "journifyGrey72");
                    TextStyler.applyStyle(textSecond, "journifyTitle2");
                    TextStyler.applyColor(textSecond, "cyratroButton");
            TextStyler.applyText(textSecond, "cyratro_proceed_to_guest_checkout");
                    TextStyler.applyStyle(textThird, "cyratroButton");
                    TextStyler.applyColor(textThird, "cyratroButton");
                    TextStyler.applyStyle(textFourth, "cyratroButton");
                    TextStyler.applyColor(textFourth, "cyratroWhite");
                    TextStyler.applyStyle(textFifth, "journifyTitle3");
                    TextStyler.applyColor(textFifth, "cyratroBlack");
        }
    }

    }
