/*
 * Binds an article screen: a root RelativeLayout with a title TextView, a tab strip, a pager and a
 * submit frame, plus an included back-arrow toolbar binding. mapBindings fills seven slots, and
 * slot 2 is supplied by the include declared on slot 0. invalidateAll and hasPendingBindings both
 * cascade to the included toolbar. executeBindings styles the title before it runs the toolbar's
 * own pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.mh.cyratro.android.R;

import style.TextStyler;

public class ArticleBinding extends FrameTabBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Declares that the view in slot 0 contains one include, layout_toolbar_with_back, whose
        // binding lands in slot 2. The size of 7 matches the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar_with_back"},
                new int[]{2},
                new int[]{R.layout.layout_toolbar_with_back});
        // Views with ids but no binding tags are placed by id into slots 3 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_tab, 3);
        sViewsWithIds.put(R.id.tab_layout, 4);
        sViewsWithIds.put(R.id.viewpager_article, 5);
        sViewsWithIds.put(R.id.layout_submit, 6);
    }

    private final RelativeLayout mRootLayout;
    private long mDirtyFlags = -1L;

    public ArticleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ArticleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
                (FrameLayout) bindings[6],
                (FrameLayout) bindings[3],
                (TabLayout) bindings[4],
                (TextView) bindings[1],
                (ToolbarWithBackBinding) bindings[2],
                (ViewPager) bindings[5]);
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.titleView.setTag(null);
        // Registers the included toolbar as a child binding, so it follows this binding's
        // lifecycle owner.
        setContainedBinding(includedBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clear local flag is not enough here: pending work in the included toolbar also counts
        // as pending for this binding.
        if (includedBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses bit 0x2 rather than 0x1, and executeBindings tests that same bit. The two
            // values must stay in step, or the title styling never runs.
            mDirtyFlags = 2;
        }
        // Invalidating the toolbar here too means a single call refreshes the whole screen.
        includedBar.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After the constructor the flags hold 2, so 2 & 0x2 is nonzero and the three title calls
        // run. A rebind caused only by the toolbar leaves the flags at 0 and skips them.
        if ((dirtyFlags & 0x2L) != 0) {
            TextStyler.applyTextStyle(titleView, "journifyDescription4");
            TextStyler.applyTextColor(titleView, "cyratroWhite");
            TextStyler.applyText(titleView, "cyratro_submit_your_article");
        }
        // Sits outside the flag check, so the toolbar's bindings run on every pass whether or not
        // this binding's bit was set.
        ViewDataBinding.executeBindingsOn(includedBar);
    }
}
