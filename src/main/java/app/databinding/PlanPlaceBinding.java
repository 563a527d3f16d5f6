/*
 * Concrete binding for a thirteen-view place card whose root is a CardView. It passes twelve views
 * to the parent class: nine are located by id only and three text views by binding tag. The
 * private constructor stores the root, clears the tags of the root and the three texts, and calls
 * invalidateAll. invalidateAll sets dirty bit 0x1 and schedules a rebind. When that bit is set,
 * executeBindings applies a fixed style and color to each of the three texts but sets no text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mh.cyratro.android.R;

import style.TextStyler;

public class PlanPlaceBinding extends PlanPlacesBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The nine id-only views take indexes 4 to 12. These follow the root at 0 and the tagged
        // texts at 1 to 3, so no two views share an index.
        sViewsWithIds.put(R.id.layout_plan, 4);
        sViewsWithIds.put(R.id.img_place, 5);
        sViewsWithIds.put(R.id.layout_desc, 6);
        sViewsWithIds.put(R.id.img_arrow, 7);
        sViewsWithIds.put(R.id.checkbox_place, 8);
        sViewsWithIds.put(R.id.layout_vote_parent, 9);
        sViewsWithIds.put(R.id.layout_vote, 10);
        sViewsWithIds.put(R.id.rv_vote, 11);
        sViewsWithIds.put(R.id.img_vote, 12);
    }
    // views
    private final CardView rootCard;

    public PlanPlaceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // An array length of 13 must stay one more than the highest index, 12, used in the id
        // table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private PlanPlaceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The positional order is checkbox 8, images 7, 5, 12, layouts 6, 4, 10, 9, list 11, and
        // texts 2, 1, 3. A mismatch against the parent's parameter order casts the wrong view, or
        // fails at runtime on a type mismatch.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // The card root is held privately, and the parent receives only the views inside it.
        this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCard.setTag(null);
        // Only the tagged views have tags to clear; the nine views found by id are left untouched.
        this.nameText.setTag(null);
        this.addressText.setTag(null);
        this.distanceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the flags inside the same lock as the read keeps a rebind request made
            // during styling from being dropped.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // regular binding
            TextStyler.setStyle(this.nameText, "cyratroMessageDate");
            TextStyler.setColor(this.nameText, "cyratroButton");
            TextStyler.setStyle(this.addressText, "cyratroCategoryTitle");
            TextStyler.setColor(this.addressText, "cyratroBlack");
            // Each text gets exactly one style and one color, and its content is left to other
            // code.
            TextStyler.setStyle(this.distanceText, "cyratroHomeSearch");
            TextStyler.setColor(this.distanceText, "cyratroFlypassRedemptionGuideGrey");
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
