/*
 * Binds an order shipping-details row. mapBindings fills nine slots: the container and five text
 * views (0 to 5) come from tags, and the tracking layout, copy image and divider (6 to 8) come
 * from ids. Three of the text views go to the superclass. This class keeps the container,
 * orderOnText (slot 1) and the slot-4 text view. invalidateAll sets bit 0, and executeBindings
 * then styles all five text views, setting text keys on three of them.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

import style.TextStyler;

public class TrackingInfoBinding extends OrderShippingDetailsItemBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
    static {
        // The three id-found views take slots 6, 7 and 8. That fills the nine-slot array together
        // with the six tagged views at 0 to 5.
        viewsWithIds.put(R.id.layout_trackingNo, 6);
        viewsWithIds.put(R.id.image_copy, 7);
        viewsWithIds.put(R.id.view_divider, 8);
    }
    // views
    private final android.widget.LinearLayout container;
    /**
     * Holds the TextView at slot 4, which receives the cyratro_tracking_number text below.
     */
    private final android.widget.TextView linearLayout;
    /**
     * Filled from slot 1. It receives the order-on text key during rebind.
     */
    private final android.widget.TextView orderOnText;

    private long dirtyFlags = -1L;
    public TrackingInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }
    private TrackingInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass gets the image (7), the tracking layout (6), text views at slots 3, 2 and
        // 5, and the divider (8), in its own parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[8]
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.linearLayout = (android.widget.TextView) bindings[4];
        this.linearLayout.setTag(null);
        this.orderOnText = (android.widget.TextView) bindings[1];
        this.orderOnText.setTag(null);
        // The tags are cleared on all six tagged views. Slots 6 to 8 were found by id and are left
        // as they are.
        this.textFirst.setTag(null);
        this.textSecond.setTag(null);
        this.textThird.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // With bit 0 set, textFirst, orderOnText and linearLayout each get a style, colour and
        // text key. textSecond and textThird get only a style and colour, and textThird uses a
        // different style and colour key from the others.
        if ((dirtyFlags & 0x1L) != 0) {

                TextStyler.applyTextStyle(this.textFirst, "journifyDescription2");
                TextStyler.applyTextColor(this.textFirst, "cyratroBlack");
                TextStyler.applyText(this.textFirst, "cyratro_requested_on_value");
                TextStyler.applyTextStyle(this.orderOnText, "journifyDescription2");
                TextStyler.applyTextColor(this.orderOnText, "cyratroBlack");
                TextStyler.applyText(this.orderOnText, "cyratro_order_on");
                TextStyler.applyTextStyle(this.textSecond, "journifyTitle4");
                TextStyler.applyTextColor(this.textSecond, "cyratroBlack");
                TextStyler.applyTextStyle(this.linearLayout, "journifyDescription2");
                TextStyler.applyTextColor(this.linearLayout, "cyratroBlack");
                TextStyler.applyText(this.linearLayout, "cyratro_tracking_number");
                TextStyler.applyTextStyle(this.textThird, "cyratroCreatePlanTitle");
                TextStyler.applyTextColor(this.textThird, "cyratroPrimary");
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
