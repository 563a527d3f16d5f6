/*
 * Binds an order options card made of a FrameLayout root, two images, an options LinearLayout and
 * six TextViews, and styles the six text fields through TextStyler. Tagged views fill slots 0 to
 * 6, while three untagged views reach slots 7 to 9 through a static id map. The private
 * constructor hands all ten views to ItemPlanDetailBinding and invalidates. executeBindings takes
 * and clears the single dirty bit under the instance lock, then styles every text view in one
 * block and sets fixed text only on the title.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.mh.cyratro.android.R;

import style.TextStyler;

public class OrderOptionsBinding extends ItemPlanDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Places views without binding tags by resource id.
     */
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // These ids fill slots 7, 8 and 9, just above the six tagged TextViews in slots 1 to 6.
        viewIds.put(R.id.image_order, 7);
        viewIds.put(R.id.image_j2u, 8);
        viewIds.put(R.id.layout_options, 9);
    }

    // dirty flags
    private long dirtyFlags = -1L;

    // ------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
    //                                                             Constructor
    // ------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
    // │                                                                                                                                                                                                                          │
    // │                                                                                                                                                                                                                          │
    // │                                                                                                                                                                                                                          │
    // └──────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────┘

    public OrderOptionsBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // Ten slots, indices 0 to 9; the count must stay one above the highest id-mapped slot.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewIds));
    }

    /**
     * Receives the ten-element array built by the public constructor.
     */
    private OrderOptionsBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
                                final Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order: 8, 7, 9, 0, then the text
        // views 6, 4, 1, 3, 2, 5.
        super(bindingComponent, root, 0
                , (ImageView) bindings[8]
                , (ShapeableImageView) bindings[7]
                , (LinearLayout) bindings[9]
                , (FrameLayout) bindings[0]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
        );
        // Tags are cleared on the root and the six TextViews, the seven tagged views; the
        // id-mapped ones carry none.
        this.frameContainer.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        this.dateText.setTag(null);
        this.statusText.setTag(null);
        this.detailText.setTag(null);
        // Registers the binding on the root view.
        setRootTag(root);
        // Queues the first styling pass.
        invalidateAll();
    }

    // ------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
    //                                                             Overrides
    // ------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
    // │                                                                                                                                                                                                                          │
    // │                                                                                                                                                                                                                          │
    // │                                                                                                                                                                                                                          │
    // └──────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────┘

    @Override
    protected void executeBindings() {
        // Snapshot and clear happen under the lock; an invalidation during styling sets the field
        // again and earns another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // A single bit governs all six views, so they are restyled together.
        if ((dirtyFlags & 0x1L) != 0) {
            TextStyler.applyTextAppearance(this.titleText, "journifyTitle14");
            TextStyler.applyTextColor(this.titleText, "cyratro_primary_color");
            // Title text comes from a fixed name and is set after its appearance and colour.
            TextStyler.applyText(this.titleText, "cyratro_bundle");

            // The remaining five views get appearance and colour only; their text is not set here.
            TextStyler.applyTextAppearance(this.subtitleText, "cyratroViewAll");
            TextStyler.applyTextColor(this.subtitleText, "cyratroBlack");

            TextStyler.applyTextAppearance(this.priceText, "journifyTitle2");
            TextStyler.applyTextColor(this.priceText, "cyratroBlack");

            TextStyler.applyTextAppearance(this.dateText, "journifyTitle2");
            TextStyler.applyTextColor(this.dateText, "cyratroBlack");

            TextStyler.applyTextAppearance(this.statusText, "journifyTitle2");
            TextStyler.applyTextColor(this.statusText, "cyratroBlack");

            // The detail view uses a different appearance name from the three views above it.
            TextStyler.applyTextAppearance(this.detailText, "cyratroCategoryTitle");
            TextStyler.applyTextColor(this.detailText, "cyratroBlack");
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work until executeBindings zeroes the flags.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // executeBindings tests only bit 0, so storing 1 is enough.
            dirtyFlags = 1;
        }

        // Executes later through the binding's rebind scheduling.
        requestRebind();
    }

}
