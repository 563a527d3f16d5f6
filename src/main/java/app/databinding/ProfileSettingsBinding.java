/*
 * Binds a profile settings screen: a root relative layout with a content area, a top image, a
 * circular profile image, a settings recycler view, a profile frame, a name text, a subtitle text
 * and an included loading indicator. mapBindings fills ten slots: the root and the two texts from
 * tags, slots 4 to 9 from ids, and slot 3 from the include table. The private constructor hands
 * everything but the root to AvatarListBinding. Dirty tracking, pending checks and executeBindings
 * each combine this binding's flag with the included binding's.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import style.TextStyler;

public class ProfileSettingsBinding extends AvatarListBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    static {
    includes = new ViewDataBinding.IncludedLayouts(10);
    // The root at slot 0 includes the loading-indicator layout, and its binding is stored in slot
    // 3.
    includes.setIncludes(0
        , new String[] {"layout_loading_indicator"}
        , new int[] {3}
        , new int[] {
            com.mh.cyratro.android.R.layout.layout_loading_indicator
        });
    }
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(com.mh.cyratro.android.R.id.layout_content, 4);
        viewsWithIds.put(com.mh.cyratro.android.R.id.layout_top_image, 5);
        viewsWithIds.put(com.mh.cyratro.android.R.id.image, 6);
        viewsWithIds.put(com.mh.cyratro.android.R.id.iv_Profile, 7);
        viewsWithIds.put(com.mh.cyratro.android.R.id.recycler_setting, 8);
        viewsWithIds.put(com.mh.cyratro.android.R.id.layout_profile, 9);
    }

    private long dirtyFlags = -1;
    private final RelativeLayout rootLayout;

    public ProfileSettingsBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }
    private ProfileSettingsBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The count is 1 for the single include, so the all-dirty bit here is 0x2, not 0x1.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[9]
            , (app.databinding.LottieAnimationBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
        );
        // Makes this binding the parent of the included loading indicator.
        setContainedBinding(includedEmpty);
        this.nameText.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 means all dirty, and bit 0 is held for the include.
                dirtyFlags = 0x2L;
        }
        includedEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The include is asked only once this binding's own flag is zero.
        if (includedEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings(){
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
        // This tests 0x2, the bit invalidateAll sets. The two text views get a style and a color
        // key, but no text key is applied here.
        if ((dirtyFlags & 0x2L) != 0) {
            TextStyler.applyStyle(this.nameText, "journifyTitle1");
            TextStyler.applyColor(this.nameText, "cyratroButton");
            TextStyler.applyStyle(this.subtitleText, "journifyTitle1");
            TextStyler.applyColor(this.subtitleText, "cyratroWhite");
        }
        // Runs after the styling on every pass, even when this binding's own bit was clear.
        executeBindingsOn(includedEmpty);
    }
}
