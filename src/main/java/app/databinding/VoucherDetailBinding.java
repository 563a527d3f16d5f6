/*
 * Binds a voucher-detail screen. The constructor maps 27 slots, including two included layouts
 * hosted by the root and nine views found by id, then attaches and invalidates the children. A
 * rebind pass copies and clears the dirty word under the lock. When bit 4 is set, it gives the tab
 * layout and the text views style and colour names, and text keys for some, through TextStyler.
 * The included summary and header bindings are then executed, in the same order that
 * hasPendingBindings and invalidateAll use.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import style.TextStyler;

public class VoucherDetailBinding extends TabbedDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Views not exposed by the superclass, each named after its slot in the mapped array.
     */
    private final RelativeLayout mboundView0;

    private final TextView mboundView10;
    private final TextView mboundView4;
    /**
     * Pending-work bits, guarded by synchronized (this); bit 4 requests the static style pass.
     */
    private long mDirtyFlags;

    static {
        // 27 slots, the same count that mapBindings receives.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);

        // Root slot 0 hosts the toolbar include at slot 16 and the loading indicator at slot 17.
        sIncludes.setIncludes(0, new String[]{"layout_toolbar_with_back", "layout_loading_indicator"}, new int[]{16, 17}, new int[]{com.mh.cyratro.android.R.layout.layout_toolbar_with_back, com.mh.cyratro.android.R.layout.layout_loading_indicator});
        sViewsWithIds = new SparseIntArray();
        // Slots 18 to 26 are found by view id rather than by binding tag.
        sViewsWithIds.put(com.mh.cyratro.android.R.id.image_voucher, 18);
        sViewsWithIds.put(com.mh.cyratro.android.R.id.image_placeholder, 19);
        sViewsWithIds.put(com.mh.cyratro.android.R.id.viewpager_voucher, 20);
        sViewsWithIds.put(com.mh.cyratro.android.R.id.layout_voucher_detail_item, 21);
        sViewsWithIds.put(com.mh.cyratro.android.R.id.text_desc, 22);
        sViewsWithIds.put(com.mh.cyratro.android.R.id.layout_footer, 23);
        sViewsWithIds.put(com.mh.cyratro.android.R.id.layout_virtual, 24);
        sViewsWithIds.put(com.mh.cyratro.android.R.id.layout_voucher_code, 25);
        sViewsWithIds.put(com.mh.cyratro.android.R.id.layout_flypass, 26);
    }

    public VoucherDetailBinding(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private VoucherDetailBinding(DataBindingComponent bindingComponent, View root,  final Object[] objects) {
        // Local field count 2. Slot 16 is cast to ToolbarWithBackBinding and slot 17 to
        // LottieAnimationBinding, and every cast must match the object found at that slot.
        super(bindingComponent, root, 2, (FrameLayout) objects[19], (ImageView) objects[18],
                (LinearLayout) objects[26], (FrameLayout) objects[23], (LottieAnimationBinding) objects[17],
                (ToolbarWithBackBinding) objects[16], (LinearLayout) objects[24], (LinearLayout) objects[25],
                (LinearLayout) objects[21], (TabLayout) objects[3], (TextView) objects[14], (TextView) objects[22],
                (TextView) objects[2], (TextView) objects[1], (TextView) objects[12], (TextView) objects[15],
                (TextView) objects[5], (TextView) objects[6], (TextView) objects[13], (TextView) objects[8],
                (TextView) objects[7], (TextView) objects[9], (TextView) objects[11], (ViewPager) objects[20]);
        // Every bit is set during construction; invalidateAll below makes it 4.
        this.mDirtyFlags = -1L;
        // Both children are attached before invalidateAll, which invalidates each of them.
        setContainedBinding(this.includedHeader);
        setContainedBinding(this.includedSummary);
        this.mboundView0 = (RelativeLayout) objects[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextView) objects[10];
        this.mboundView10.setTag(null);
        this.mboundView4 = (TextView) objects[4];
        this.mboundView4.setTag(null);
        // Clears the binding tags on the tab layout and the twelve text views that follow, freeing
        // their tags for other use.
        this.tabLayout.setTag(null);
        this.titleText.setTag(null);
        this.dateText.setTag(null);
        this.timeText.setTag(null);
        this.priceText.setTag(null);
        this.discountText.setTag(null);
        this.totalText.setTag(null);
        this.taxText.setTag(null);
        this.feeText.setTag(null);
        this.noteText.setTag(null);
        this.statusText.setTag(null);
        this.remarkText.setTag(null);
        this.countText.setTag(null);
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
        // Either included binding with pending work makes the whole screen pending.
        if (this.includedSummary.hasPendingBindings()) {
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
            // 4 is binary 100, bit 2, the one bit that executeBindings checks.
            this.mDirtyFlags = 4;
        }
        this.includedSummary.invalidateAll();
        this.includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Read and reset under one lock, so a flag set during the pass is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // static styles and texts are applied only after a full invalidation
        if ((dirtyFlags & 4) != 0) {
            // Worked case: a snapshot of 4 gives 4 & 4 = 4, so this block runs, while a snapshot
            // of 1 or 2 gives 0 and skips it.
            TextStyler.setTextStyle(this.mboundView10, "cyratroFlypassRedemptionButton");
            TextStyler.setTextColor(this.mboundView10, "cyratroWhite");
            TextStyler.setText(this.mboundView10, "cyratro_voucher_code");
            TextStyler.setTextStyle(this.mboundView4, "journifyTitle2");
            TextStyler.setText(this.mboundView4, "cyratro_voucher_details");
            // The tab layout receives only a style name through TextStyler, with no colour name or
            // text key.
            TextStyler.setTextStyle(this.tabLayout, "journifyTitle4");

            // titleText and feeText get the same style name, colour name and text key.
            TextStyler.setTextStyle(this.titleText, "cyratroVoucherValidity");
            TextStyler.setTextColor(this.titleText, "cyratro_button_color");
            TextStyler.setText(this.titleText, "cyratro_voucher_flypass_valid_till");

            // dateText and timeText get style and colour names but no text key.
            TextStyler.setTextStyle(this.dateText, "journifyDescription6");
            TextStyler.setTextColor(this.dateText, "cyratroButton");

            TextStyler.setTextStyle(this.timeText, "journifyTitle3");
            TextStyler.setTextColor(this.timeText, "cyratroBlack");
            // priceText, noteText, statusText and remarkText share one style name and one colour
            // name, with no text key.
            TextStyler.setTextStyle(this.priceText, "cyratroVoucherPurchaseDate");
            TextStyler.setTextColor(this.priceText, "color_black");
            // discountText is the only view in this group that also gets a text key.
            TextStyler.setTextStyle(this.discountText, "cyratroFlypassRedemptionButton");
            TextStyler.setTextColor(this.discountText, "cyratroWhite");
            TextStyler.setText(this.discountText, "cyratro_voucher_flypass_redemption_button");
            TextStyler.setTextStyle(this.totalText, "journifyDescription4");
            TextStyler.setTextColor(this.totalText, "cyratroBlack");
            TextStyler.setTextStyle(this.taxText, "journifyDescription11");
            TextStyler.setTextColor(this.taxText, "journifyGrey77");
            TextStyler.setTextStyle(this.feeText, "cyratroVoucherValidity");
            TextStyler.setTextColor(this.feeText, "cyratro_button_color");
            TextStyler.setText(this.feeText, "cyratro_voucher_flypass_valid_till");
            TextStyler.setTextStyle(this.noteText, "cyratroVoucherPurchaseDate");
            TextStyler.setTextColor(this.noteText, "color_black");
            TextStyler.setTextStyle(this.statusText, "cyratroVoucherPurchaseDate");
            TextStyler.setTextColor(this.statusText, "color_black");
            TextStyler.setTextStyle(this.remarkText, "cyratroVoucherPurchaseDate");
            TextStyler.setTextColor(this.remarkText, "color_black");
            TextStyler.setTextStyle(this.countText, "cyratroFlypassRedemptionButton");
            TextStyler.setTextColor(this.countText, "cyratroWhite");
        }
        // Children execute after this binding's own views, summary before header.
        executeBindingsOn(this.includedSummary);
        executeBindingsOn(this.includedHeader);
    }
}
