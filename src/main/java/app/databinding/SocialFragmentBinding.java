/*
 * Binds the social screen to TabsScreenBinding and styles its title text on the first pass; the
 * screen has tabs, a view pager and two included layouts. mapBindings fills nine slots: tagged
 * views in slots 0 to 2, the two included bindings in slots 3 and 4, and four views found by id in
 * slots 5 to 8. The toolbar binding from slot 3 is held here as toolbarBinding, while
 * includedHeader belongs to the base class. Both are registered as contained bindings and receive
 * every invalidateAll, executeBindings and hasPendingBindings call after this binding's own flag
 * work.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.mh.cyratro.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

import style.TextStyler;

public class SocialFragmentBinding extends TabsScreenBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Entry 0 places layout_loading_indicator under the root, with its binding in slot 4;
        // entry 1 places layout_toolbar_with_back under the view in slot 1, with its binding in
        // slot 3.
        INCLUDES = new ViewDataBinding.IncludedLayouts(9);
        INCLUDES.setIncludes(
                0,
                new String[]{"layout_loading_indicator"},
                new int[]{4},
                new int[]{R.layout.layout_loading_indicator});
        INCLUDES.setIncludes(
                1,
                new String[]{"layout_toolbar_with_back"},
                new int[]{3},
                new int[]{R.layout.layout_toolbar_with_back});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.image, 5);
        VIEWS_WITH_IDS.put(R.id.iv_Profile, 6);
        VIEWS_WITH_IDS.put(R.id.tablayout_social, 7);
        VIEWS_WITH_IDS.put(R.id.viewpager_social, 8);
    }

    // views
    private final FrameLayout rootFrame;
    /**
     * The view in slot 1 that hosts the included toolbar layout.
     */
    private final LinearLayout toolbarLayout;
    private final ToolbarWithBackBinding toolbarBinding;

    // bits of pending bindings; all set until the first pass
    private long dirtyFlags = -1;

    public SocialFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES, VIEWS_WITH_IDS));
    }

    private SocialFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives slot 4, the loading-indicator binding; the toolbar binding in
        // slot 3 is kept in this class instead.
        super(bindingComponent, root, 1
                , (ImageView) bindings[5]
                , (CircleImageView) bindings[6]
                , (LottieAnimationBinding) bindings[4]
                , (TabLayout) bindings[7]
                , (TextView) bindings[2]
                , (ViewPager) bindings[8]);


        setContainedBinding(includedHeader);

        rootFrame = (FrameLayout) bindings[0];
        rootFrame.setTag(null);

        toolbarLayout = (LinearLayout) bindings[1];
        toolbarLayout.setTag(null);

        toolbarBinding = (ToolbarWithBackBinding) bindings[3];
        // Each included binding must be registered on its own; this one is not passed to the base
        // class.
        setContainedBinding(toolbarBinding);

        titleText.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // 0x2 is the bit invalidateAll sets. Example: the first pass copies 0x2 and styles the
        // title; a later pass with flags 0 skips it but still runs both included bindings.
        if ((dirtyFlags & 0x2L) != 0) {
            TextStyler.setTextStyle(this.titleText, "journifyTitle4");
            TextStyler.setTextColor(this.titleText, "cyratroBlack");
        }
        // The toolbar runs first, then the header, both after the title.
        ViewDataBinding.executeBindingsOn(toolbarBinding);
        ViewDataBinding.executeBindingsOn(includedHeader);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding makes this binding report pending work.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // Both included bindings are invalidated before the rebind request, so the scheduled pass
        // finds them needing work too.
        toolbarBinding.invalidateAll();
        includedHeader.invalidateAll();
        requestRebind();
    }

}
