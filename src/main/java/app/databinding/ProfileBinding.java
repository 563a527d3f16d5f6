/*
 * Binds a screen with a FrameLayout root, a content LinearLayout, an image-change area with a
 * circular image, a details list and two included layouts: a loading animation and a toolbar with
 * a back button. It has no values of its own. invalidateAll sets its bit 0x4 and invalidates both
 * children, executeBindings clears the bit and runs includedToolbar and then includedTitle, and
 * hasPendingBindings checks this binding before either child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

public class ProfileBinding extends ProfileListBinding {
    private static final ViewDataBinding.IncludedLayouts includes;

    private static final SparseIntArray viewIdMap;

    static {
        // Seven slots. The root (slot 0) holds the loading indicator include, whose binding goes
        // to slot 3. The content layout (slot 1) holds the toolbar include, in slot 2. Slots 4 to
        // 6 are found by id.
        includes = new ViewDataBinding.IncludedLayouts(7);
        includes.setIncludes(0, new String[]{"layout_loading_indicator"}, new int[]{3}, new int[]{R.layout.layout_loading_indicator});
        includes.setIncludes(1, new String[]{"layout_toolbar_with_back"}, new int[]{2}, new int[]{R.layout.layout_toolbar_with_back});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.recycler_profile_details, 4);
        viewIdMap.put(R.id.btn_changeImg, 5);
        viewIdMap.put(R.id.iv_Profile, 6);
    }

    // Bit mask of bindings that still need to run
    private long dirtyFlags;

    private final FrameLayout rootFrame;

    private final LinearLayout contentLayout;

    public ProfileBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, includes, viewIdMap));
    }
    private ProfileBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The two included bindings take the two local fields, which puts the invalidate bit at 1
        // << 2 = 0x4.
        super(bindingComponent, view, 2
            , (android.widget.RelativeLayout) bindings[5], (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (app.databinding.LottieAnimationBinding) bindings[3], (app.databinding.ToolbarWithBackBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.dirtyFlags = -1L;
        // Both children are registered before the invalidateAll call below, so their rebind
        // requests go through this binding.
        setContainedBinding(this.includedTitle);
        setContainedBinding(this.includedToolbar);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Bit 0x4 is never tested; clearing it ends this binding's pending state, and the
            // children then check their own flags.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.includedToolbar);
        executeBindingsOn(this.includedTitle);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.includedToolbar.hasPendingBindings()) {
            return true;
        }
        if (this.includedTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        // The children are invalidated before the request so the single pass that follows reaches
        // them with their flags set.
        this.includedToolbar.invalidateAll();
        this.includedTitle.invalidateAll();
        requestRebind();
    }
}
