/*
 * Binds a layout whose root is a RelativeLayout, capturing its views into the FlowTagsBinding
 * fields and styling four text views. The constructor maps eight view slots and hands them to the
 * superclass. It then clears the layout tags on its own views and marks the whole layout dirty.
 * executeBindings later reads and resets the dirty bits under the object lock. When bit 0x1 is
 * set, it pushes fixed style, colour and text keys through TextStyler.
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

import com.mh.cyratro.android.R;
import com.nex3z.flowlayout.FlowLayout;

import style.TextStyler;

public class BrandFilterBinding extends FlowTagsBinding {
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  /**
   * Maps view ids to their slot in the bindings array: the view with id image_close lands at index
   * 5, which the constructor casts to ImageView. Slots 1 to 4 are not listed here, so they are
   * located without an id entry.
   */
  private static final SparseIntArray viewsWithIds;
  static {
    includedLayouts = null;
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.image_close, 5);
    viewsWithIds.put(R.id.flowlayout_vendor, 6);
    viewsWithIds.put(R.id.layout_bottom, 7);
  }
  private final RelativeLayout rootLayout;
  private final TextView titleText;
  /**
   * Starts with every bit set; the constructor's invalidateAll immediately replaces this with the
   * single 0x1 bit.
   */
  private long dirtyFlags = -1;

  public BrandFilterBinding(DataBindingComponent bindingComponent, View root) {
    // The eight-slot array holds the root at index 0 and the other views up to index 7, the
    // largest index in viewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewsWithIds));
  }
  private BrandFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FlowLayout) bindings[6]
        , (ImageView) bindings[5]
        , (LinearLayout) bindings[7]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    // Index 0 is the root view; its layout tag is cleared like those of the other captured views
    // once they have been picked up from the array.
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleText = (TextView) bindings[1];
    this.titleText.setTag(null);
    this.mTitle.setTag(null);
    this.mSubtitle.setTag(null);
    this.mCaption.setTag(null);
    // Stores this binding on the root view so it can be looked up from that view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only bit executeBindings tests, so setting it forces a full restyle on the next
      // pass.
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
    // Copy and clear the flags in one locked step, so an invalidateAll that arrives while styling
    // runs sets the bit again and is handled by the next pass rather than lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
        TextStyler.applyTextStyle(this.titleText, "journifyTitle1");
        TextStyler.applyTextColor(this.titleText, "cyratroBlack");
        TextStyler.applyText(this.titleText, "cyratro_browse_by_brand");
        TextStyler.applyTextStyle(this.mTitle, "cyratroButton");
        TextStyler.applyTextColor(this.mTitle, "cyratroBlack");
        TextStyler.applyText(this.mTitle, "cyratro_clear_selection");
        TextStyler.applyTextStyle(this.mSubtitle, "cyratroButton");
        TextStyler.applyTextColor(this.mSubtitle, "cyratroWhite");
        TextStyler.applyText(this.mSubtitle, "cyratro_done");
        // mCaption gets style and colour keys but no text key here.
        TextStyler.applyTextStyle(this.mCaption, "journifyTitle1");
        TextStyler.applyTextColor(this.mCaption, "cyratroBlack");
    }
  }
}
