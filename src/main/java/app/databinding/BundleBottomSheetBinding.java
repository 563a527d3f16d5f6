/*
 * Binds a bottom sheet layout of ten mapped slots, with no included layouts and no variables.
 * After mapping, the base class receives eight views, and this class keeps the root and the price
 * text. invalidateAll sets one dirty bit, and executeBindings then applies fixed style, colour and
 * string keys through TextStyler. Nothing else in the class sets that bit, so the styling is
 * reapplied only after another invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mh.cyratro.android.R;
import style.TextStyler;

public class BundleBottomSheetBinding extends ListItemBinding {

  /**
   * Null because this layout includes no other layouts.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  private final LinearLayout mboundView0;
  private final TextView priceText;

  /**
   * Only bit 0x1 is used; it marks the styling pass.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image_close, 6);
    sViewsWithIds.put(R.id.recycler_bundle, 7);
    sViewsWithIds.put(R.id.divider, 8);
    sViewsWithIds.put(R.id.layout_price, 9);
  }

  public BundleBottomSheetBinding(DataBindingComponent bindingComponent, View root) {
    // Ten slots: 0 to 5 are found through binding tags and 6 to 9 through the view ids registered
    // above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10,
    sIncludes, sViewsWithIds));
  }
  private BundleBottomSheetBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[5]
        , (View) bindings[8]
        , (ImageView) bindings[6]
        , (LinearLayout) bindings[9]
        , (RecyclerView) bindings[7]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        );
    this.titleText.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The base class does not take slot 2, so the price text is held locally and styled below.
    this.priceText = (TextView) bindings[2];
    this.priceText.setTag(null);
    this.textSubtitle.setTag(null);
    this.textDescription.setTag(null);
    this.textAction.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // With no contained bindings, pending work depends only on this binding's own bit.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }


  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are read and cleared together under the lock, so an invalidateAll that arrives later
    // sets the bit again instead of being swallowed.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
        style.TextStyler.setStyle(this.titleText, "cyratroButton");
        style.TextStyler.setColor(this.titleText, "cyratroWhite");
        style.TextStyler.setText(this.titleText, "cyratro_add_bundle_to_cart");
        style.TextStyler.setStyle(this.priceText, "journifyTitle4");
        style.TextStyler.setColor(this.priceText, "cyratroBlack");
        style.TextStyler.setText(this.priceText, "cyratro_total_price");
        style.TextStyler.setStyle(this.textSubtitle, "journifyDescription6");
        style.TextStyler.setColor(this.textSubtitle, "cyratroBlack");
        style.TextStyler.setStyle(this.textDescription, "journifyTitle4");
        style.TextStyler.setColor(this.textDescription, "cyratroBlack");
        style.TextStyler.setStyle(this.textAction, "journifyTitle4");
        style.TextStyler.setColor(this.textAction, "cyratroBlack");
    }
  }

}
