/*
 * Binds a photo card made of a CardView, a gallery image and a close icon under a RelativeLayout
 * root; no values are bound. mapBindings fills four slots: slot 0 is the root, found from its tag,
 * and slots 1 to 3 are found by id. executeBindings only clears dirtyFlags, which turns
 * hasPendingBindings false until the next invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

public class PhotoCardBinding extends LiveChatGalleryChildBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(R.id.card_photo_item, 1);
    viewIds.put(R.id.image_gallery, 2);
    viewIds.put(R.id.image_close, 3);
  }

  // views
  private final RelativeLayout rootLayout;

  // Staled index.
  private long dirtyFlags = -1L;

  public PhotoCardBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIds));
  }
  private PhotoCardBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The superclass takes slots in the order 1, 3, 2, so the close image comes before the gallery
    // image among its parameters.
    super(bindingComponent, root, 0
          , (CardView) bindings[1]
          , (ImageView) bindings[3]
          , (ImageView) bindings[2]
          );
    rootLayout = (RelativeLayout) bindings[0];
    rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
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
