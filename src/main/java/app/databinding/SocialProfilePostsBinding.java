/*
 * Concrete binding for a profile-posts header that styles two TextViews when invalidated. With no
 * id map, mapBindings finds all three slots by tag; slot 1 goes to TotalPostHeaderBinding, slots 0
 * and 2 stay in private fields, all three are tag-cleared, and invalidateAll schedules the first
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import style.TextStyler;

public class SocialProfilePostsBinding extends TotalPostHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * null because no view is looked up by id; every slot must be found by tag.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // dirty flags; -1 marks every binding as pending
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout mContainerLayout;
    private final TextView mMessageDateView;

    public SocialProfilePostsBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }
    private SocialProfilePostsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
            , (TextView) bindings[1]
            );
        this.mContainerLayout = (LinearLayout) bindings[0];
        this.mContainerLayout.setTag(null);
        this.mMessageDateView = (TextView) bindings[2];
        this.mMessageDateView.setTag(null);
        this.textView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With flags 0x1, the date view gets style, color and a text key, textView from slot 1
        // gets style and color only, and the container in slot 0 is never styled.
        if ((dirtyFlags & 0x1L) != 0) {

            TextStyler.applyStyle(this.mMessageDateView, "cyratroMessageDate");

            TextStyler.applyColor(this.mMessageDateView, "cyratroBlack");
            TextStyler.applyText(this.mMessageDateView, "cyratro_social_profile_posts");

            TextStyler.applyStyle(this.textView, "journifyTitle9");

            TextStyler.applyColor(this.textView, "cyratroBlack");
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means a binding pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
