/*
 * Binds an exchange request row with eight slots. The root at 0 is kept here; the four TextViews
 * at 1 to 4 and the id-mapped list, detail button layout and divider at 5 to 7 go to the
 * superclass. The constructor clears tags on the root and the four texts, then calls
 * invalidateAll. executeBindings styles those four texts once and also gives the status text a
 * fixed text key.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mh.cyratro.android.R;

import style.TextStyler;

public class OrderExchangeBinding extends ExchangeRefundReturnItemBinding  {
  
  
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  static {
    
      // The recycler, the detail button layout and the divider are found by id into slots 5, 6 and
      // 7; they get no style or text here.
      sViewsWithIds = new android.util.SparseIntArray();
      sViewsWithIds.put(R.id.recycler_order_exchange, 5);
      sViewsWithIds.put(R.id.layout_detail_button, 6);
      sViewsWithIds.put(R.id.view_divider, 7);
  }

  private long mDirtyFlags = -1;
  private final LinearLayout rootLayout;

  public OrderExchangeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private OrderExchangeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root_,
      Object[] bindings) {
    // Slots reach the superclass out of order (3 first, 1 fifth), so the superclass parameter
    // order, not the slot number, decides which field each view fills.
    super(bindingComponent, root_, 0
            , (TextView) bindings[3]
            , (LinearLayout) bindings[6]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (View) bindings[7]
            );
    this.titleText.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.statusText.setTag(null);
    this.dateText.setTag(null);
    this.amountText.setTag(null);
    setRootTag(root_);
    
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      // The title text gets the button style key with the white color key, the same pair used for
      // the caption in the button frame layout.
      TextStyler.applyStyle(this.titleText, "cyratroButton");
      TextStyler.applyColor(this.titleText, "cyratroWhite");
      TextStyler.applyStyle(this.statusText, "journifyTitle4");
      TextStyler.applyColor(this.statusText, "cyratroButton");
      TextStyler.setText(this.statusText, "cyratro_close_request");
      TextStyler.applyStyle(this.dateText, "journifyDeals2");
      TextStyler.applyColor(this.dateText, "cyratroBlack");
      TextStyler.applyStyle(this.amountText, "journifyDescription7");
      TextStyler.applyColor(this.amountText, "journifyGrey77");
    }
  }
}
