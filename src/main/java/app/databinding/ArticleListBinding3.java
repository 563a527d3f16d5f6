/*
 * Binds the article list screen: a coordinator layout with an app bar, tabs, a view pager and two
 * included layouts. It also applies fixed text styles, colours and strings to three text views.
 * The static tables tell mapBindings which of 22 slots each tagged view, id-bearing view and
 * included layout fills, and the constructor spreads those slots over the superclass fields.
 * invalidateAll sets the one dirty bit, executeBindings consumes it and then always rebinds both
 * included bindings, and hasPendingBindings reports work in this binding or either child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import style.TextStyler;

public class ArticleListBinding3 extends MainActivityBinding2 {

    /**
     * Maps parent slots 3 and 4 to the layouts included inside them, whose bindings take slots 6
     * and 7.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Gives each view found only by resource id its slot, 8 to 21, so mapBindings can place it
     * without a binding tag.
     */
    private static final SparseIntArray sViewsWithIds;

    private final CoordinatorLayout mboundView0;

    private final TextView mboundView1;

    private final TextView mboundView2;

    private final FrameLayout mboundView4;

    /**
     * Starts with every bit set, so the binding counts as pending from construction; the
     * constructor's invalidateAll then narrows it to the single bit 0x4.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(3, new String[] {"layout_toolbar_with_search"}, new int[] {6}, new int[] {com.mh.cyratro.android.R.layout.layout_toolbar_with_search});
        sIncludes.setIncludes(4, new String[] {"layout_article_list_empty_state"}, new int[] {7}, new int[] {com.mh.cyratro.android.R.layout.layout_article_list_empty_state});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.mh.cyratro.android.R.id.appbar, 8);
        sViewsWithIds.put(com.mh.cyratro.android.R.id.collapse_toolbar, 9);
        sViewsWithIds.put(com.mh.cyratro.android.R.id.spinner_container, 10);
        sViewsWithIds.put(com.mh.cyratro.android.R.id.layout_spinner, 11);
        sViewsWithIds.put(com.mh.cyratro.android.R.id.spinner_destination, 12);
        sViewsWithIds.put(com.mh.cyratro.android.R.id.img_arrow, 13);
        sViewsWithIds.put(com.mh.cyratro.android.R.id.tab_layout, 14);
        sViewsWithIds.put(com.mh.cyratro.android.R.id.viewpager_article, 15);
        sViewsWithIds.put(com.mh.cyratro.android.R.id.layout_btm_banner_parent, 16);
        sViewsWithIds.put(com.mh.cyratro.android.R.id.image_close, 17);
        sViewsWithIds.put(com.mh.cyratro.android.R.id.image_banner, 18);
        sViewsWithIds.put(com.mh.cyratro.android.R.id.layout_black_75, 19);
        sViewsWithIds.put(com.mh.cyratro.android.R.id.image_new_article, 20);
        sViewsWithIds.put(com.mh.cyratro.android.R.id.image_add, 21);
    }

    public ArticleListBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private ArticleListBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // Slot numbers must match the static tables: 6 and 7 are the included bindings, 8 to 21
        // the id views and 0 to 5 the tagged views. A wrong index gives a ClassCastException, or
        // the wrong view when the types agree.
        super(bindingComponent, root, 2, (AppBarLayout) bindings[8],
                (CollapsingToolbarLayout) bindings[9], (ImageView) bindings[21],
                (ImageView) bindings[18], (ImageView) bindings[17], (ImageView) bindings[20],
                (ImageView) bindings[13], (RelativeLayout) bindings[19],
                (RelativeLayout) bindings[16], (BaseItemBinding) bindings[7],
                (ReviewEditBinding) bindings[6],
                (LinearLayout) bindings[11], (LinearLayout) bindings[10], (Spinner) bindings[12],
                (TabLayout) bindings[14], (TextView) bindings[5], (Toolbar) bindings[3],
                (ViewPager) bindings[15]);
        // Linking each included binding to this one routes their rebind requests through this
        // binding.
        setContainedBinding(this.includedLayout);
        setContainedBinding(this.includedHeader);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.titleText.setTag(null);
        this.toolbar.setTag(null);
        // Storing this binding on the root lets a later lookup on the root view return this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock, so an invalidation that arrives during the
        // run sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The static texts and styles are applied only after a full invalidation
        if ((dirtyFlags & 0x4L) != 0) {
            // Right after construction the flags are 0x4, so this block runs. A later pass with
            // flags 0 skips it and only rebinds the included layouts.
            TextStyler.applyTextStyle(mboundView1, "journifyTitle1");
            TextStyler.applyTextColor(mboundView1, "cyratroWhite");
            TextStyler.applyText(mboundView1, "cyratro_article_get_inspired");
            TextStyler.applyTextStyle(mboundView2, "journifyDescription7");
            TextStyler.applyTextColor(mboundView2, "cyratroWhite");
            TextStyler.applyText(mboundView2, "cyratro_article_looking_for_inspiration_desc");
            TextStyler.applyTextStyle(titleText, "journifyTitle5");
            TextStyler.applyText(titleText, "cyratro_article");
        }
        // These run on every pass whatever the flags, so each child applies its own pending
        // changes.
        executeBindingsOn(includedHeader);
        executeBindingsOn(includedLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than adds the bit, so any other bits set earlier are cleared. 0x4 is
            // the only bit this class tests.
            mDirtyFlags = 0x4L;
        }
        includedHeader.invalidateAll();
        includedLayout.invalidateAll();
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // next frame lead to one pass.
        requestRebind();
    }
}
