/*
 * Binds a layout that contains a toolbar include and a loading indicator include, passing eight
 * view slots and both included bindings to ListContentBinding. The constructor links the two
 * included bindings as children, clears the tags of its own views and marks everything dirty.
 * invalidateAll, hasPendingBindings and executeBindings each handle this binding's dirty bits
 * under the lock first. They then handle the mInclude and mHeader children. Styling through
 * TextStyler runs only when bit 0x4 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mh.cyratro.android.R;

import style.TextStyler;

public class PickerBottomSheet extends ListContentBinding {
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  private static final SparseIntArray viewsWithIds;
  static {
    // Eight slots. The root at index 0 holds layout_toolbar_with_back at index 4 and
    // layout_loading_indicator at index 5. The constructor casts these to ToolbarWithBackBinding
    // and LottieAnimationBinding.
    includedLayouts = new ViewDataBinding.IncludedLayouts(8);
    includedLayouts.setIncludes(0, new String[]{"layout_toolbar_with_back", "layout_loading_indicator"}, new int[]{4, 5}, new int[]{R.layout.layout_toolbar_with_back, R.layout.layout_loading_indicator});
    // The recycler and the bottom layout are found by id at slots 6 and 7; slots 1 to 3 are not
    // listed here.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.recycler_checkout, 6);
    viewsWithIds.put(R.id.layout_proceed_to_pay, 7);
  }
  private final RelativeLayout rootLayout;
  private final TextView titleText;
  /**
   * Starts with every bit set; the constructor's invalidateAll replaces it with 0x4.
   */
  private long dirtyFlags = -1;

  public PickerBottomSheet(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewsWithIds));
  }
  private PickerBottomSheet(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields go to the superclass, so the full-refresh bit is 0x4, and executeBindings
    // never tests 0x1 or 0x2 itself.
    super(bindingComponent, root, 2
        , (LinearLayout) bindings[7]
        , (LottieAnimationBinding) bindings[5]
        , (ToolbarWithBackBinding) bindings[4]
        , (RecyclerView) bindings[6]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    setContainedBinding(this.mHeader);
    setContainedBinding(this.mInclude);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleText = (TextView) bindings[1];
    this.titleText.setTag(null);
    this.mTitleView.setTag(null);
    this.mSubtitleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x4L;
    }
    // Both children are marked dirty before requestRebind, so the scheduled pass rebinds them
    // along with this layout's text views.
    mInclude.invalidateAll();
    mHeader.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Checked outside the lock after the own flags; a pending child makes the whole binding
    // pending.
    if (mInclude.hasPendingBindings()) {
      return true;
    }
    if (mHeader.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and reset in one locked step so an invalidation arriving mid-pass sets the bit
    // again for the next pass.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    if ((dirtyFlags & 0x4L) != 0) {
        TextStyler.applyTextStyle(this.titleText, "journifyTitle1");
        TextStyler.applyTextColor(this.titleText, "cyratroBlack");
        // Only titleText and mSubtitleView receive text keys; mTitleView gets style and colour
        // only.
        TextStyler.applyText(this.titleText, "cyratro_total");
        TextStyler.applyTextStyle(this.mTitleView, "journifyTitle1");
        TextStyler.applyTextColor(this.mTitleView, "cyratroBlack");
        TextStyler.applyTextStyle(this.mSubtitleView, "journifyTitle2");
        TextStyler.applyTextColor(this.mSubtitleView, "cyratroWhite");
        TextStyler.applyText(this.mSubtitleView, "cyratro_proceed_to_pay");
    }
    // The children are rebound even when bit 0x4 is clear, so their own invalidations are served
    // by this call.
    ViewDataBinding.executeBindingsOn(mInclude);
    ViewDataBinding.executeBindingsOn(mHeader);
  }
}
