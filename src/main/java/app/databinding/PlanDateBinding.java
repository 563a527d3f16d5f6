/*
 * Concrete binding for an eight-view plan item layout. It passes seven views to the parent class
 * and keeps the RelativeLayout root private. Five views are located by id only and two text views
 * by binding tag. The constructor clears the tags and calls invalidateAll, which sets dirty bit
 * 0x1 and schedules a rebind. executeBindings then gives the title a style and a text key, and
 * gives the date a style and a color.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

import style.TextStyler;

public class PlanDateBinding extends UpcomingPastPlanItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These ids have no binding tags, so mapBindings places them at indexes 3 to 7, after the
        // root at 0 and the tagged texts at 1 and 2.
        sViewsWithIds.put(R.id.layout_img, 3);
        sViewsWithIds.put(R.id.img_plan, 4);
        sViewsWithIds.put(R.id.layout_add_to_calendar, 5);
        sViewsWithIds.put(R.id.img_visible, 6);
        sViewsWithIds.put(R.id.view_divider, 7);
    }
    // views
    private final RelativeLayout rootLayout2;

    public PlanDateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // An array length of 8 covers indexes 0 to 7; raising the id table's highest index would
        // require raising this number too.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PlanDateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameters are matched by position: the ImageViews at 4 and 6, the LinearLayout at 5,
        // the ConstraintLayout at 3, the texts at 2 and 1, and the divider view at 7.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[7]
            );
        // The root is stored under a distinct name and kept private; the parent does not receive
        // it.
        this.rootLayout2 = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.titleText.setTag(null);
        // Only the two tagged text views need their tags cleared; the id-only views never had one.
        this.dateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and reset under the lock, so a concurrent invalidateAll either lands
            // before this copy or sets the bit again for the next pass.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // regular binding
            TextStyler.setStyle(this.titleText, "cyratroPlanDateTitle");
            // The title receives a style and a fixed text key but no color call here, whereas the
            // date gets a style and a color.
            TextStyler.setTextKey(this.titleText, "cyratro_add_to_calendar");
            TextStyler.setStyle(this.dateText, "journifyTitle13");
            TextStyler.setColor(this.dateText, "cyratroBlack");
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
