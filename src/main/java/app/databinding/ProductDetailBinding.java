/*
 * Binds the product detail screen on top of PlanVoteBinding. It maps the layout into 26 slots,
 * hands most views and one included binding to the superclass, and keeps the root, two text views,
 * a bottom-sheet coordinator and an included variant-sheet binding for itself. invalidateAll marks
 * this binding and both included bindings dirty and requests a rebind. executeBindings then
 * applies fixed styling and flushes the included bindings, and hasPendingBindings reports dirty
 * state from any of the three.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mh.cyratro.android.R;

import style.TextStyler;

public class ProductDetailBinding extends PlanVoteBinding {
    /**
     * Records which slots host included layouts. The root in slot 0 includes a layout whose
     * binding lands in slot 16, and the coordinator in slot 14 includes the variant bottom sheet
     * in slot 15.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps view ids to slots 17 to 25, so mapBindings can place those views in the array by id.
     */
    private static final SparseIntArray viewIdMap;
    private final RelativeLayout detailContainer;
    /**
     * Starts at -1 in the constructor and is reset to 2 by invalidateAll; bit value 2 marks the
     * fixed styling as pending.
     */
    private long dirtyFlags;
    private final BottomsheetProductVariantBinding variantSheet;
    private final TextView optionsTitleText;
    private final TextView quantityLabelText;
    private final CoordinatorLayout bottomSheetCoordinator;
    private final TextView outOfStockText;

    public ProductDetailBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 26, includedLayouts, viewIdMap));
    }

    private ProductDetailBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Passes 1 as the local field count, plus the views from slots 2, 3 and 6 to 13 and slots
        // 16 to 25, to the superclass. Each index must match the static block and the layout, or
        // the cast fails at runtime.
        super(bindingComponent, view, 1, (ImageView) bindings[18], (ImageView) bindings[23], (ImageView) bindings[24], (LinearLayout) bindings[20], (LinearLayout) bindings[25], (LinearLayout) bindings[21], (LottieAnimationBinding) bindings[16], (LinearLayout) bindings[22], (RelativeLayout) bindings[17], (RecyclerView) bindings[19], (TextView) bindings[13], (TextView) bindings[12], (TextView) bindings[6], (TextView) bindings[3], (TextView) bindings[9], (TextView) bindings[11], (TextView) bindings[2], (TextView) bindings[10], (TextView) bindings[7], (TextView) bindings[8]);
        this.dirtyFlags = -1;
        // Links the inherited included binding to this one, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.includedVote);
        this.detailContainer = (RelativeLayout) bindings[0];
        // Clearing the tag drops the marker that mapBindings used to find the view, which frees
        // the tag for other code.
        this.detailContainer.setTag(null);
        this.optionsTitleText = (TextView) bindings[1];
        this.optionsTitleText.setTag(null);
        this.bottomSheetCoordinator = (CoordinatorLayout) bindings[14];
        this.bottomSheetCoordinator.setTag(null);
        this.variantSheet = (BottomsheetProductVariantBinding) bindings[15];
        setContainedBinding(this.variantSheet);
        this.outOfStockText = (TextView) bindings[4];
        this.outOfStockText.setTag(null);
        this.quantityLabelText = (TextView) bindings[5];
        this.quantityLabelText.setTag(null);
        // The inherited text views get their tags cleared as well, since executeBindings below
        // styles them.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.dateText.setTag(null);
        this.priceText.setTag(null);
        this.placeText.setTag(null);
        this.descText.setTag(null);
        this.actionText.setTag(null);
        this.statusText.setTag(null);
        this.tagText.setTag(null);
        this.countText.setTag(null);
        setRootTag(view);
        // Must come after every field is assigned, because it calls invalidateAll on variantSheet
        // and includedVote.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the flags in one locked step. An invalidateAll that races with this
        // pass sets the flag again and triggers another pass rather than being dropped.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only invalidateAll sets bit value 2, so the styling runs on the first pass and after
        // each later invalidateAll, not on every rebind.
        if ((dirtyFlags & 2) != 0) {
            TextStyler.applyFont(this.optionsTitleText, "journifyTitle3");
            TextStyler.applyColor(this.optionsTitleText, "cyratroWhite");
            TextStyler.applyTextKey(this.optionsTitleText, "cyratro_options_and_pricing");
            // outOfStockText gets a text key but no font or color. dateText, tagText and countText
            // below get a font and color but no text key, so this pass leaves their text
            // unchanged.
            TextStyler.applyTextKey(this.outOfStockText, "cyratro_out_of_stock");
            TextStyler.applyFont(this.quantityLabelText, "cyratroCreatePlanTitle");
            TextStyler.applyColor(this.quantityLabelText, "journifyGrey72");
            TextStyler.applyTextKey(this.quantityLabelText, "cyratro_quantity_label");
            TextStyler.applyFont(this.titleText, "cyratroButton");
            TextStyler.applyColor(this.titleText, "cyratroButton");
            TextStyler.applyTextKey(this.titleText, "cyratro_shop_add_to_cart");
            TextStyler.applyFont(this.subtitleText, "cyratroButton");
            TextStyler.applyColor(this.subtitleText, "cyratroWhite");
            TextStyler.applyTextKey(this.subtitleText, "cyratro_shop_buy_now");
            TextStyler.applyFont(this.dateText, "journifyTitle1");
            TextStyler.applyColor(this.dateText, "cyratroButton");
            TextStyler.applyFont(this.priceText, "cyratroViewAll");
            TextStyler.applyColor(this.priceText, "cyratroRedError");
            TextStyler.applyTextKey(this.priceText, "cyratro_pls_select_diff_date");
            TextStyler.applyFont(this.placeText, "journifyTitle2");
            TextStyler.applyColor(this.placeText, "cyratroGradientStart");
            TextStyler.applyTextKey(this.placeText, "cyratro_max_qty_reach");
            TextStyler.applyFont(this.descText, "cyratroButton");
            TextStyler.applyColor(this.descText, "cyratroReject");
            TextStyler.applyTextKey(this.descText, "cyratro_out_of_stock");
            TextStyler.applyFont(this.actionText, "cyratroHomeSearch");
            TextStyler.applyColor(this.actionText, "cyratroWhite");
            TextStyler.applyTextKey(this.actionText, "cyratro_reset");
            TextStyler.applyFont(this.statusText, "cyratroViewAll");
            TextStyler.applyColor(this.statusText, "cyratroRedError");
            TextStyler.applyTextKey(this.statusText, "cyratro_pls_select_diff_date");
            TextStyler.applyFont(this.tagText, "journifyTitle15");
            TextStyler.applyColor(this.tagText, "cyratroPrimary");
            TextStyler.applyFont(this.countText, "journifyDescription6");
            TextStyler.applyColor(this.countText, "cyratroBlack");
        }
        // Runs whether or not the flag was set, so the included bindings flush their own pending
        // changes whenever this binding executes.
        ViewDataBinding.executeBindingsOn(this.variantSheet);
        ViewDataBinding.executeBindingsOn(this.includedVote);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any other bits are replaced by the styling bit.
            this.dirtyFlags = 2;
        }
        // Cascades to both included bindings before requesting the rebind, so the next pass
        // re-executes them as well.
        this.variantSheet.invalidateAll();
        this.includedVote.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only the local flag is read under the lock. The included bindings are asked afterwards,
        // outside it.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.variantSheet.hasPendingBindings()) {
            return true;
        }
        if (this.includedVote.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(26);
        includedLayouts.setIncludes(0, new String[]{"layout_loading_indicator"}, new int[]{16}, new int[]{R.layout.layout_loading_indicator});
        includedLayouts.setIncludes(14, new String[]{"layout_bottomsheet_product_variant"}, new int[]{15}, new int[]{R.layout.layout_bottomsheet_product_variant});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.layout_toolbar, 17);
        viewIdMap.put(R.id.image_left, 18);
        viewIdMap.put(R.id.recycler_option, 19);
        viewIdMap.put(R.id.layout_bottom, 20);
        viewIdMap.put(R.id.layout_out_of_stock, 21);
        viewIdMap.put(R.id.layout_qty_total_price, 22);
        viewIdMap.put(R.id.image_minus, 23);
        viewIdMap.put(R.id.image_plus, 24);
        viewIdMap.put(R.id.layout_bottom_button, 25);
    }
}
