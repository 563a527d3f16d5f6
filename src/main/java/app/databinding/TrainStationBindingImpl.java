/*
 * Binds a station and train listing screen: a frame root with an included loading indicator, back
 * and arrow images, a station layout, a recycler view, a proceed-to-pay layout and eight text
 * views. Thirteen views and the included binding go to the superclass, while the root and a total
 * text view stay private here. One block, gated by bit 0x2 that only invalidateAll sets, applies
 * fixed style and colour keys to all eight text views and string keys to four of them. The
 * included binding's pending work then runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mh.cyratro.android.R;
import style.TextStyler;

public class TrainStationBindingImpl extends ListWithImagesBinding {

    private static final IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Declares fifteen slots; the loading indicator layout is included inside the root (index
        // 0), and its binding fills slot 9.
        sIncludes = new IncludedLayouts(15);
        sIncludes.setIncludes(
                0,
                new String[]{"layout_loading_indicator"},
                new int[]{9},
                new int[]{R.layout.layout_loading_indicator}
        );
        // Ids fill slots 10 to 14. Slots 1 to 8 are the text views found by layout tags, and slot
        // 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_back, 10);
        sViewsWithIds.put(R.id.layout_station, 11);
        sViewsWithIds.put(R.id.img_arrow, 12);
        sViewsWithIds.put(R.id.recycler_train, 13);
        sViewsWithIds.put(R.id.layout_proceed_to_pay, 14);
    }

    /**
     * The root frame is held privately, next to the total text view from slot 6.
     */
    private final FrameLayout frameLayout;

    private final TextView totalText;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x2.
     */
    private long mDirtyFlags = -1L;

    public TrainStationBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        15,
                        sIncludes,
                        sViewsWithIds
                )
        );
    }

    /**
     * Passes slots 12, 10, 14, 9, 11 and 13 first, then the text slots 8, 4, 1, 5, 3, 2 and 7.
     * Slot 6 stays here as the total text. Arguments are positional and several neighbours share a
     * type, so a reordering would still compile but attach views to the wrong fields.
     */
    private TrainStationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                1,
                (ImageView) bindings[12],
                (ImageView) bindings[10],
                (LinearLayout) bindings[14],
                (LottieAnimationBinding) bindings[9],
                (LinearLayout) bindings[11],
                (RecyclerView) bindings[13],
                (TextView) bindings[8],
                (TextView) bindings[4],
                (TextView) bindings[1],
                (TextView) bindings[5],
                (TextView) bindings[3],
                (TextView) bindings[2],
                (TextView) bindings[7]
        );
        // Registers the loading-indicator binding as a child so that its own rebind requests go
        // through this binding.
        setContainedBinding(includedLayout);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.totalText = (TextView) bindings[6];
        this.totalText.setTag(null);
        // Clears the tags of the seven label views that the superclass stored; like the total
        // text, all of them were found by layout tags.
        this.labelFive.setTag(null);
        this.labelFour.setTag(null);
        this.labelOne.setTag(null);
        this.labelSeven.setTag(null);
        this.labelSix.setTag(null);
        this.labelThree.setTag(null);
        this.labelTwo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Returns true if this binding is dirty or the loading-indicator child has pending work; the
     * child is queried outside the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x2, the only bit executeBindings tests, and invalidates the child before
     * scheduling one rebind for both.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2;
        }
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the flags and clears them under the lock, so an invalidation that
        // arrives during styling sets fresh flags for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Static text styles are applied only after a full invalidation.
        if ((dirtyFlags & 2L) != 0) {
            // The total text, labelFive, labelFour and labelSeven receive a string key as well as
            // a style and a colour.
            style.TextStyler.applyTextStyle(this.totalText, "journifyTitle1");
            style.TextStyler.applyTextColor(this.totalText, "cyratroBlack");
            style.TextStyler.applyText(this.totalText, "cyratro_total");

            style.TextStyler.applyTextStyle(this.labelFive, "journifyTitle2");
            style.TextStyler.applyTextColor(this.labelFive, "cyratroWhite");
            style.TextStyler.applyText(this.labelFive, "cyratro_shop_buy_now");

            style.TextStyler.applyTextStyle(this.labelFour, "journifyTitle12");
            style.TextStyler.applyTextColor(this.labelFour, "cyratroButton");
            style.TextStyler.applyText(this.labelFour, "cyratro_erl_edit");

            // labelOne, labelSix, labelThree and labelTwo get only a style and a colour here, so
            // their text is left to other code that fills in station or train details.
            style.TextStyler.applyTextStyle(this.labelOne, "journifyTitle1");
            style.TextStyler.applyTextColor(this.labelOne, "cyratroBlack");

            style.TextStyler.applyTextStyle(this.labelSeven, "cyratroHomeSearch");
            style.TextStyler.applyTextColor(this.labelSeven, "cyratroBlack");
            style.TextStyler.applyText(this.labelSeven, "cyratro_trip_no_found");

            style.TextStyler.applyTextStyle(this.labelSix, "cyratroMessageDate");
            style.TextStyler.applyTextColor(this.labelSix, "cyratroBlack");

            style.TextStyler.applyTextStyle(this.labelThree, "journifyTitle1");
            style.TextStyler.applyTextColor(this.labelThree, "cyratroBlack");

            style.TextStyler.applyTextStyle(this.labelTwo, "journifyTitle1");
            style.TextStyler.applyTextColor(this.labelTwo, "cyratroBlack");
        }
        // Runs the included binding's pending work after this layout's own views are styled, in
        // the same pass.
        ViewDataBinding.executeBindingsOn(includedLayout);
    }
}
