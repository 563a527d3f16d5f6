/*
 * Binds an invite-tripmate screen. The constructor maps twelve view slots, including two included
 * sub-layouts and three views found by id, then invalidates everything. A rebind pass copies and
 * clears the dirty word under the lock. When bit 4 is set, it passes style, colour and text keys
 * to TextStyler for the heading texts and the action label. The included panel and header bindings
 * are invalidated, checked for pending work and executed alongside this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mh.cyratro.android.R;

import style.TextStyler;

public class InviteTripmateBinding extends ListHeaderBinding {
    /**
     * Static field initializers run before the static block below, in textual order, so both
     * objects exist when the block fills them.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(12);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final RelativeLayout mboundView0;
    private final TextView mboundView3;
    private final TextView mboundView5;
    private final LinearLayout mboundView1;
    private final TextView mboundView2;
    private long mDirtyFlags;

    static {
        // Slot 0, the root, hosts the loading indicator bound at slot 8; slot 1 hosts the toolbar
        // bound at slot 7.
        sIncludes.setIncludes(0, new String[]{"layout_loading_indicator"},
                new int[]{8}, new int[]{R.layout.layout_loading_indicator});
        sIncludes.setIncludes(1, new String[]{"layout_toolbar_with_back_text_left"},
                new int[]{7}, new int[]{R.layout.layout_toolbar_with_back_text_left});
        // Slots 9 to 11 are found by view id rather than by binding tag.
        sViewsWithIds.put(R.id.ll_enter_email, 9);
        sViewsWithIds.put(R.id.img_back, 10);
        sViewsWithIds.put(R.id.rv_tripmate, 11);
    }

    public InviteTripmateBinding(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private InviteTripmateBinding(final DataBindingComponent bindingComponent, final View root,
                                  final Object[] objects) {
        // Local field count 2. Slots 7 and 8 arrive already bound and are cast to ImageCardBinding
        // and LottieAnimationBinding; a mismatched type at any slot throws ClassCastException.
        super(bindingComponent, root, 2, (TextView) objects[4], (ImageView) objects[10],
                (ImageCardBinding) objects[7], (LottieAnimationBinding) objects[8],
                (LinearLayout) objects[9],
                (RecyclerView) objects[11], (TextView) objects[6]);
        // Every bit is set while the object is being constructed; invalidateAll below replaces
        // this with 4.
        this.mDirtyFlags = -1L;
        this.titleText.setTag(null);
        // Attaches both included bindings before invalidateAll runs, because that method
        // invalidates each of them.
        setContainedBinding(this.includedPanel);
        setContainedBinding(this.includedHeader);
        this.mboundView0 = (RelativeLayout) objects[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) objects[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) objects[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) objects[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextView) objects[5];
        this.mboundView5.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Included bindings count as pending because executeBindings drives them too.
        if (this.includedPanel.hasPendingBindings()) {
            return true;
        }
        if (this.includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the word to exactly 4, the one bit that executeBindings tests.
            this.mDirtyFlags = 4;
        }
        this.includedPanel.invalidateAll();
        this.includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The copy and the reset happen inside one lock, so flags raised during the pass
            // survive for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // static styles and texts are applied only after a full invalidation
        if ((dirtyFlags & 4) != 0) {
            // Worked case: a snapshot of 4 gives 4 & 4 = 4, so this runs. titleText gets a style
            // name and text key but no colour name.
            TextStyler.setTextStyle(this.titleText, "cyratroHomeSearch");
            TextStyler.setText(this.titleText, "cyratro_enter_email");
            TextStyler.setTextStyle(this.mboundView2, "journifyTitle3");
            TextStyler.setTextColor(this.mboundView2, "black");
            TextStyler.setText(this.mboundView2, "cyratro_invite_your_tripmates");
            TextStyler.setTextStyle(this.mboundView3, "journifyDescription3");
            TextStyler.setTextColor(this.mboundView3, "journifyGrey77");
            TextStyler.setText(this.mboundView3, "cyratro_tripmate_plan_info");
            TextStyler.setTextStyle(this.mboundView5, "journifyTitle3");
            TextStyler.setTextColor(this.mboundView5, "black");
            TextStyler.setText(this.mboundView5, "cyratro_manage_tripmate");
            // subtitleText is the only view here given the white colour name.
            TextStyler.setTextStyle(this.subtitleText, "cyratroButton");
            TextStyler.setTextColor(this.subtitleText, "cyratroWhite");
            TextStyler.setText(this.subtitleText, "cyratro_update");
        }
        // The included panel, then the header, execute after this binding's own views, in the same
        // order used above.
        executeBindingsOn(this.includedPanel);
        executeBindingsOn(this.includedHeader);
    }
}
