/*
 * Binds a chat layout with two included sub-layouts, passing fifteen view slots and the two
 * included bindings to EditProfileBinding. Each of invalidateAll, hasPendingBindings and
 * executeBindings acts on this binding's own dirty bits and then on both included bindings. As a
 * result, the children are invalidated, checked and rebound together with the parent. Styling
 * happens only when bit 0x4 is set. It uses TextStyler's style and colour helpers on three text
 * views and sets no text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mh.cyratro.android.R;
import com.mikhaellopez.circularimageview.CircularImageView;

import style.TextStyler;

public class ChatMessageBinding extends EditProfileBinding {
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  private static final SparseIntArray viewsWithIds;
  static {
    // Fifteen slots. The setIncludes call says the root at index 0 contains two included layouts,
    // stored at indices 4 and 5: layout_custom_fullpage_image then layout_loading_indicator. The
    // constructor casts these to IconPairBinding and LottieAnimationBinding.
    includedLayouts = new ViewDataBinding.IncludedLayouts(15);
    includedLayouts.setIncludes(0, new String[]{"layout_custom_fullpage_image", "layout_loading_indicator"}, new int[]{4, 5}, new int[]{R.layout.layout_custom_fullpage_image, R.layout.layout_loading_indicator});
    // Slots 6 to 14 are located by view id; slots 1 to 3 appear neither here nor in the includes.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.layout_toolbar, 6);
    viewsWithIds.put(R.id.image_left, 7);
    viewsWithIds.put(R.id.image_shop, 8);
    viewsWithIds.put(R.id.layout_shopDetail, 9);
    viewsWithIds.put(R.id.recycler_message, 10);
    viewsWithIds.put(R.id.recycler_gallery, 11);
    viewsWithIds.put(R.id.layout_message, 12);
    viewsWithIds.put(R.id.image_attachment, 13);
    viewsWithIds.put(R.id.layout_send, 14);
  }
  private final RelativeLayout rootLayout;
  /**
   * Starts with every bit set; the constructor's invalidateAll replaces it with 0x4.
   */
  private long dirtyFlags = -1;

  public ChatMessageBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includedLayouts, viewsWithIds));
  }
  private ChatMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields are declared to the superclass, and the whole-layout bit tested below is
    // 0x4, the next bit above 0x1 and 0x2.
    super(bindingComponent, root, 2
        , (EditText) bindings[3]
        , (ImageView) bindings[13]
        , (ImageView) bindings[7]
        , (CircularImageView) bindings[8]
        , (IconPairBinding) bindings[4]
        , (RelativeLayout) bindings[12]
        , (LottieAnimationBinding) bindings[5]
        , (RelativeLayout) bindings[14]
        , (LinearLayout) bindings[9]
        , (RelativeLayout) bindings[6]
        , (RecyclerView) bindings[11]
        , (RecyclerView) bindings[10]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        );
    this.mSearchInput.setTag(null);
    // The included bindings are registered as children of this binding instead of having their
    // tags cleared like plain views.
    setContainedBinding(this.mProfileHeader);
    setContainedBinding(this.mToolbarInclude);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.mCaptionFirst.setTag(null);
    this.mCaptionSecond.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only bit 0x4 is tested in executeBindings, so this single bit requests a full restyle.
      dirtyFlags = 0x4L;
    }
    // The children are invalidated before the rebind is requested, so both are dirty when the
    // scheduled pass runs.
    mProfileHeader.invalidateAll();
    mToolbarInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Own flags are checked first under the lock; the children are queried outside it, and any
    // pending child makes the whole binding pending.
    if (mProfileHeader.hasPendingBindings()) {
      return true;
    }
    if (mToolbarInclude.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and reset under the lock so a concurrent invalidateAll is not overwritten and
    // triggers another pass.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    if ((dirtyFlags & 0x4L) != 0) {
        TextStyler.applyTextStyle(this.mSearchInput, "cyratroMessageDate");
        TextStyler.applyTextColor(this.mSearchInput, "cyratroBlack");
        TextStyler.applyTextStyle(this.mCaptionFirst, "cyratroVoucherOfferDesc");
        TextStyler.applyTextColor(this.mCaptionFirst, "cyratroWhite");
        TextStyler.applyTextStyle(this.mCaptionSecond, "cyratroMessageDate");
        TextStyler.applyTextColor(this.mCaptionSecond, "cyratroWhite");
    }
    // Runs whatever this binding's own flags are, so a child that was invalidated on its own is
    // still rebound when the parent executes.
    ViewDataBinding.executeBindingsOn(mProfileHeader);
    ViewDataBinding.executeBindingsOn(mToolbarInclude);
  }
}
