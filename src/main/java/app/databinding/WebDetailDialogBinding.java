/*
 * Binds a dialog layout with a RelativeLayout root, an image area, a divider, a WebView and a
 * close button, handing eleven view slots to WebArticleBinding. The constructor clears the tags on
 * the root and five TextViews, registers itself on the root and marks the layout dirty.
 * executeBindings then takes and clears the dirty bits under the lock. When bit 0x1 is set, it
 * applies style and colour keys to all five TextViews and a text key to titleText alone.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

import style.TextStyler;

public class WebDetailDialogBinding extends WebArticleBinding {
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  private static final SparseIntArray viewsWithIds;
  static {
    includedLayouts = null;
    viewsWithIds = new SparseIntArray();
    // Slots 6 to 10 come from view ids, for example dialog_close at 10, which the constructor
    // casts to ImageView; slots 1 to 5 are the TextViews and are not listed here.
    viewsWithIds.put(R.id.layout_image, 6);
    viewsWithIds.put(R.id.img_item, 7);
    viewsWithIds.put(R.id.view_divider, 8);
    viewsWithIds.put(R.id.webview_detail, 9);
    viewsWithIds.put(R.id.dialog_close, 10);
  }
  private final RelativeLayout rootLayout;
  private final TextView titleText;
  /**
   * Starts with every bit set; the constructor's invalidateAll replaces it with 0x1.
   */
  private long dirtyFlags = -1;

  public WebDetailDialogBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, viewsWithIds));
  }
  private WebDetailDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No local fields are passed, so the only refresh bit is 0x1. The TextView slots are handed
    // over in the order 5, 3, 2, 4, and each superclass parameter depends on exactly that order.
    super(bindingComponent, root, 0
        , (ImageView) bindings[10]
        , (ImageView) bindings[7]
        , (ConstraintLayout) bindings[6]
        , (TextView) bindings[5]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        , (View) bindings[8]
        , (WebView) bindings[9]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleText = (TextView) bindings[1];
    this.titleText.setTag(null);
    this.mTitle.setTag(null);
    this.mSubtitle.setTag(null);
    this.mDescription.setTag(null);
    this.mDateText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only bit executeBindings checks, so this forces every TextView to be restyled.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and reset in one locked step so an invalidation during styling sets the bit again
    // rather than being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
        TextStyler.applyTextStyle(this.titleText, "journifyTitle3");
        TextStyler.applyTextColor(this.titleText, "cyratroWhite");
        TextStyler.applyText(this.titleText, "cyratro_lowest_fare");
        TextStyler.applyTextStyle(this.mTitle, "journifyTitle2");
        TextStyler.applyTextColor(this.mTitle, "cyratroBlack");
        TextStyler.applyTextStyle(this.mSubtitle, "cyratroTrainTitle");
        TextStyler.applyTextColor(this.mSubtitle, "cyratroButton");
        TextStyler.applyTextStyle(this.mDescription, "journifyTitle3");
        TextStyler.applyTextColor(this.mDescription, "cyratroPrimary");
        TextStyler.applyTextStyle(this.mDateText, "cyratroShorcutButton");
        TextStyler.applyTextColor(this.mDateText, "cyratroButton");
    }
  }
}
