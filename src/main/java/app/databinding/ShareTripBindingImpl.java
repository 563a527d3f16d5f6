/*
 * Binds a CoordinatorLayout screen that combines eight tagged views with eight views found by
 * resource id. The tagged views are the root, six text views and an EditText. The id-found views
 * are two ImageViews, a RelativeLayout, three LinearLayouts, a RecyclerView and a Spinner. The
 * constructor sorts these sixteen slots between the superclass and two local text fields, clears
 * the tags of the tagged views and invalidates. executeBindings then passes TextStyler style,
 * colour and text keys to the tagged views once per invalidation, gated by dirty bit 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mh.cyratro.android.R;

import style.TextStyler;

public class ShareTripBindingImpl extends ListFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    private final CoordinatorLayout coordinatorLayout;
    /**
     * These two labels and the root are kept only in this class and are touched only by the
     * constructor and executeBindings.
     */
    private final TextView copyLinkLabel;
    private final TextView flagOthersLabel;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // sIncludes stays null because nothing is included. Views without binding tags are located
        // by id and placed in slots 8 to 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_back, 8);
        sViewsWithIds.put(R.id.layout_view, 9);
        sViewsWithIds.put(R.id.image_access, 10);
        sViewsWithIds.put(R.id.spinner_type, 11);
        sViewsWithIds.put(R.id.rv_tripmates, 12);
        sViewsWithIds.put(R.id.ll_share, 13);
        sViewsWithIds.put(R.id.ll_copy, 14);
        sViewsWithIds.put(R.id.ll_other, 15);
    }

    // constructor
    public ShareTripBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 16 is the eight tagged slots 0 to 7 plus the eight id slots 8 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ShareTripBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The thirteen arguments mix tagged slots 1 to 5 with id slots 8 to 15, in the
        // superclass's parameter order rather than slot order. The localFieldCount is 0.
        super(bindingComponent, root, 0
                , (EditText) bindings[2]
                , (ImageView) bindings[10]
                , (ImageView) bindings[8]
                , (RelativeLayout) bindings[9]
                , (LinearLayout) bindings[14]
                , (LinearLayout) bindings[15]
                , (LinearLayout) bindings[13]
                , (RecyclerView) bindings[12]
                , (Spinner) bindings[11]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
        );
        // setTag(null) is applied here only to views from the tagged slots 0 to 7; the id-found
        // views are not touched.
        this.searchInput.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        // Slots 6 and 7 are cast and stored here rather than passed to the superclass.
        this.copyLinkLabel = (TextView) bindings[6];
        this.copyLinkLabel.setTag(null);
        this.flagOthersLabel = (TextView) bindings[7];
        this.flagOthersLabel.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.hintText.setTag(null);
        this.countText.setTag(null);
        // setRootTag and invalidateAll come after every field is set, so the first pass sees fully
        // assigned views.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The read and reset share one lock so that an invalidateAll racing with this pass sets
        // the bit again for a later pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // One bit gates the whole block. Example: after invalidateAll the flags are 1, so 1 & 1 =
        // 1 and all seventeen calls run, after which the flags are 0.
        if ((dirtyFlags & 1L) != 0L) {
            TextStyler.applyStyle(this.searchInput, "cyratroHomeSearch");
            TextStyler.applyColor(this.searchInput, "cyratroBlack");
            TextStyler.applyText(this.searchInput, "cyratro_enter_email");
            TextStyler.applyStyle(this.copyLinkLabel, "cyratroVoucherPurchaseDate");
            TextStyler.applyColor(this.copyLinkLabel, "cyratroBlack");
            TextStyler.applyText(this.copyLinkLabel, "cyratro_newsfeed_copy_link");
            TextStyler.applyStyle(this.flagOthersLabel, "cyratroVoucherPurchaseDate");
            TextStyler.applyColor(this.flagOthersLabel, "cyratroBlack");
            TextStyler.applyText(this.flagOthersLabel, "cyratro_flag_others");
            // titleText gets only a text key, while hintText below gets style and colour but no
            // applyText call.
            TextStyler.applyText(this.titleText, "cyratro_can_view");
            TextStyler.applyStyle(this.subtitleText, "journifyTitle4");
            TextStyler.applyColor(this.subtitleText, "cyratroBlack");
            TextStyler.applyText(this.subtitleText, "cyratro_invite_tripmate");
            TextStyler.applyStyle(this.hintText, "journifyDescription6");
            TextStyler.applyColor(this.hintText, "cyratroRed");
            TextStyler.applyStyle(this.countText, "cyratroButton");
            TextStyler.applyColor(this.countText, "cyratroWhite");
            TextStyler.applyText(this.countText, "cyratro_send_invite");
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 1 matches the single bit tested in executeBindings, and requestRebind
            // schedules the pass that consumes it.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
