/*
 * Binds the gallery screen. A ten-slot array holds the root at 0, a toolbar container at 1, two
 * text views at 2 and 3, an included layout at 4 and five views found by id at 5 to 9.
 * GalleryActivityBinding receives the id-mapped views and the include; this class keeps the root,
 * the container and both text views. After invalidateAll sets bit 0x2, executeBindings passes
 * TextStyler keys to those four views, and on every pass it forwards to toolbarLayout.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mh.cyratro.android.R;

import style.TextStyler;

public class GalleryFragmentBindingImpl extends GalleryActivityBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The include belongs to the root at slot 0 and is placed at slot 4.
    sIncludes.setIncludes(0, new String[] {"layout_loading_indicator"}, new int[] {4}, new int[] {R.layout.layout_loading_indicator});
    sViewsWithIds.put(R.id.image_left, 5);
    sViewsWithIds.put(R.id.layout_swipe_refresh, 6);
    sViewsWithIds.put(R.id.recycler_gallery, 7);
    sViewsWithIds.put(R.id.layout_upload, 8);
    sViewsWithIds.put(R.id.image_photos, 9);
  }

  private final RelativeLayout backgroundLayout;

  /**
   * A plain RelativeLayout, distinct from the inherited toolbarLayout binding; only this view gets
   * a colour key.
   */
  private final RelativeLayout toolbarLayout2;

  private final TextView titleText;

  private final TextView uploadButton;

  private long dirtyFlags = -1L;

  public GalleryFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private GalleryFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field. The casts depend on the argument order matching GalleryActivityBinding's
    // constructor.
    super(bindingComponent, root, 1
        , (ImageView) bindings[5]
        , (ImageView) bindings[9]
        , (LottieAnimationBinding) bindings[4]
        , (SwipeRefreshLayout) bindings[6]
        , (LinearLayout) bindings[8]
        , (RecyclerView) bindings[7]
        );
    // Routes rebind requests from toolbarLayout up to this binding.
    this.setContainedBinding(this.toolbarLayout);
    this.backgroundLayout = (RelativeLayout) bindings[0];
    this.backgroundLayout.setTag(null);
    this.toolbarLayout2 = (RelativeLayout) bindings[1];
    this.toolbarLayout2.setTag(null);
    this.titleText = (TextView) bindings[2];
    this.titleText.setTag(null);
    this.uploadButton = (TextView) bindings[3];
    this.uploadButton.setTag(null);
    this.setRootTag(root);
    // Schedules the first pass, so the styles below are applied.
    this.invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only bit executeBindings tests.
        dirtyFlags = 0x2L;
    }
    this.toolbarLayout.invalidateAll();
    this.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in toolbarLayout keeps this binding pending too.
    if (this.toolbarLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // The flags are copied and cleared under the lock, so an invalidation that arrives
        // afterwards starts another pass.
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
        // applyColor accepts the two RelativeLayouts as well as the TextViews.
        TextStyler.applyColor(this.backgroundLayout, "cyratroBlack");
        TextStyler.applyColor(this.toolbarLayout2, "cyratroGalleryToolbarBg");
        TextStyler.applyTextStyle(this.titleText, "cyratroTitleVoucher");
        TextStyler.applyColor(this.titleText, "cyratroWhite");
        TextStyler.applyText(this.titleText, "label_gallery");
        TextStyler.applyTextStyle(this.uploadButton, "cyratroButton");
        TextStyler.applyColor(this.uploadButton, "cyratroBlack");
        TextStyler.applyText(this.uploadButton, "label_upload_photo"); 
    }
    // This runs on every pass, whether or not bit 0x2 was set.
    ViewDataBinding.executeBindingsOn(this.toolbarLayout);
  }
}
