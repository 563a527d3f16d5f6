/*
 * Binds the promotion detail screen. The constructor maps the inflated tree into 27 slots, passes
 * the loading-indicator include, the id-only containers and most text views to DealsListBinding,
 * keeps the root and two text views itself, then calls invalidateAll. That sets bit 0x2, so the
 * next executeBindings pass applies fixed TextStyler style, colour and text keys to eleven text
 * views. On every pass it then runs the contained include. hasPendingBindings and invalidateAll
 * cover both this binding and that include.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mh.cyratro.android.R;
import com.mh.mobileapp.cyratro.ui.deals.item.TightTextView;

import style.TextStyler;

public class PromotionDetailBinding extends DealsListBinding {
  /**
   * The only include is layout_loading_indicator, at slot 12 under the root RelativeLayout in slot
   * 0. The size 27 must equal the count passed to mapBindings.
   */
  private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(27);

  /**
   * Id-only views occupy slots 13 to 26, while slots 1 to 11 are the text views that get styled.
   * The constructor's casts rely on both ranges.
   */
  private static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
      includes.setIncludes(0, new String[] {"layout_loading_indicator"}, new int[] {12}, new int[] {R.layout.layout_loading_indicator});
      viewsWithIds.put(R.id.layout_image, 13);
      viewsWithIds.put(R.id.image_detail, 14);
      viewsWithIds.put(R.id.layout_back, 15);
      viewsWithIds.put(R.id.image_back, 16);
      viewsWithIds.put(R.id.layout_swipe_refresh, 17);
      viewsWithIds.put(R.id.scrollView_promotion, 18);
      viewsWithIds.put(R.id.layout_voucher_detail, 19);
      viewsWithIds.put(R.id.layout_merchant, 20);
      viewsWithIds.put(R.id.image_shop, 21);
      viewsWithIds.put(R.id.image_promotion, 22);
      viewsWithIds.put(R.id.layout_detail, 23);
      viewsWithIds.put(R.id.layout_redemp, 24);
      viewsWithIds.put(R.id.layout_redeem_active, 25);
      viewsWithIds.put(R.id.layout_term, 26);
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2.
   */
  private long dirtyFlags = -1;
  @NonNull

  private final RelativeLayout rootLayout9;

  @NonNull
  private final TextView titleText7;

  @NonNull
  private final TextView subtitleText4;

  public PromotionDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, includes, viewsWithIds));
  }

  private PromotionDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass's parameter order, not slot order: slot 16 comes first, slot
    // 6 last, and the single TightTextView is slot 1. A layout change that moves a slot must
    // update both the static tables and these casts.
    super(bindingComponent, root, 1
        , (ImageView) bindings[16]
        , (ImageView) bindings[14]
        , (ImageView) bindings[22]
        , (ImageView) bindings[21]
        , (RelativeLayout) bindings[15]
        , (LinearLayout) bindings[23]
        , (ConstraintLayout) bindings[13]
        , (LinearLayout) bindings[20]
        , (LottieAnimationBinding) bindings[12]
        , (LinearLayout) bindings[25]
        , (LinearLayout) bindings[24]
        , (SwipeRefreshLayout) bindings[17]
        , (LinearLayout) bindings[26]
        , (LinearLayout) bindings[19]
        , (ScrollView) bindings[18]
        , (TextView) bindings[9]
        , (TextView) bindings[3]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[7]
        , (TextView) bindings[11]
        , (TightTextView) bindings[1]
        , (TextView) bindings[6]
        );
    // Marks the superclass's include as contained by this binding, so its rebind requests are
    // routed here.
    setContainedBinding(toolbarInclude);
    this.rootLayout9 = (RelativeLayout) bindings[0];
    this.rootLayout9.setTag(null);
    this.titleText7 = (TextView) bindings[10];
    this.titleText7.setTag(null);
    this.subtitleText4 = (TextView) bindings[8];
    this.subtitleText4.setTag(null);
    // These views are superclass fields taken from slots 1 to 11; their mapping tags are cleared
    // like those of the local views.
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.priceText.setTag(null);
    this.dateText.setTag(null);
    this.statusText.setTag(null);
    this.countText.setTag(null);
    this.summaryText.setTag(null);
    this.tightText.setTag(null);
    this.footerText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    // Snapshot and clear under the lock, so a concurrent invalidateAll is kept for a later pass
    // instead of being wiped.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    // After invalidateAll the flags are 0x2, so 0x2 & 0x2 is nonzero and all the styling runs.
    // Once the snapshot has cleared the field, the next pass sees 0 and skips it.
    if ((dirtyFlags & 0x2L) != 0) {
        // static text, colour and style, applied after invalidateAll()
        TextStyler.applyText(this.titleText7, "terms_and_conditions");
        TextStyler.applyTextStyle(this.titleText7, "journifyTitle3");
        TextStyler.applyTextColor(this.titleText7, "cyratroBlack");
        TextStyler.applyTextStyle(this.subtitleText4, "journifyTitle4");
        TextStyler.applyTextColor(this.subtitleText4, "cyratroWhite");
        TextStyler.applyText(this.subtitleText4, "promotion_voucher_active");
        TextStyler.applyTextStyle(this.titleText, "journifyTitle2");
        TextStyler.applyTextColor(this.titleText, "cyratroBlack");
        TextStyler.applyTextStyle(this.subtitleText, "journifyDescription3");
        TextStyler.applyTextColor(this.subtitleText, "journifyGrey72");
        TextStyler.applyTextStyle(this.priceText, "cyratroVoucherOfferDesc");
        TextStyler.applyTextColor(this.priceText, "cyratroWhite");
        TextStyler.applyTextStyle(this.dateText, "cyratroVoucherOffer");
        TextStyler.applyTextColor(this.dateText, "cyratroWhite");
        TextStyler.applyTextStyle(this.statusText, "journifyTitle3");
        TextStyler.applyTextColor(this.statusText, "cyratroBlack");
        // countText receives a style key and a text key but no colour key here.
        TextStyler.applyTextStyle(this.countText, "cyratroButton");
        TextStyler.applyText(this.countText, "promotion_redeem_dialog_option_1");
        TextStyler.applyTextStyle(this.summaryText, "journifyDescription4");
        TextStyler.applyTextColor(this.summaryText, "journifyGrey72");
        TextStyler.applyTextStyle(this.tightText, "cyratroTitleVoucher");
        TextStyler.applyTextColor(this.tightText, "cyratroBlack");
        TextStyler.applyTextStyle(this.footerText, "journifyDescription3");
        TextStyler.applyTextColor(this.footerText, "cyratroWhite");
    }
    // Runs on every pass, whether or not bit 0x2 was set.
    ViewDataBinding.executeBindingsOn(toolbarInclude);
  }

  @Override
  public boolean hasPendingBindings() {
    // True while this binding has dirty bits or the include still has pending work.
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            dirtyFlags = 0x2L;
    }
    toolbarInclude.invalidateAll();
    // Schedules executeBindings for later rather than running it immediately.
    requestRebind();
  }
}
