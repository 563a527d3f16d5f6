/*
 * Binds a gallery cell with two image views under a LinearLayout root; no view receives values.
 * The constructor maps a three-slot array, passes slots 1 and 2 to the superclass and keeps slot 0
 * as the root. It then schedules a pass that only resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

public class GalleryImageBinding extends GalleryChildBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewIds = new SparseIntArray();

  static {
    // Both image views are located by id; the root in slot 0 is found through its layout tag.
    viewIds.put(R.id.image_gallery, 1);
    viewIds.put(R.id.image_play, 2);
  }

  // views
  private final LinearLayout rootLayout;

  // Staled index.
  private long dirtyFlags = -1L;

  public GalleryImageBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIds));
  }
  private GalleryImageBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
          , (ImageView) bindings[1]
          , (ImageView) bindings[2]
          );
    rootLayout = (LinearLayout) bindings[0];
    rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    // With no bound values, the pass only resets dirtyFlags so that hasPendingBindings turns
    // false.
    synchronized(this) {
      dirtyFlags = 0L;
      }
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
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

}
