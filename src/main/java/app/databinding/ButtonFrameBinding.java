/*
 * Binds a two-slot frame layout: slot 1 becomes the caption text passed to the superclass, and
 * slot 0 is the root FrameLayout kept here. The constructor clears both views' tags, registers the
 * root and calls invalidateAll. The first executeBindings then applies the button style key and
 * the white color key to the caption.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import style.TextStyler;

public class ButtonFrameBinding extends CaptionTextBinding  {
  
  private static final SparseIntArray sViewsWithIds = null;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private long mDirtyFlags = -1;
  private final FrameLayout rootLayout;

  public ButtonFrameBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ButtonFrameBinding(androidx.databinding.DataBindingComponent bindingComponent, View root_,
      Object[] bindings) {
    super(bindingComponent, root_, 0
        , (TextView) bindings[1]
        );
  
    this.captionText.setTag(null);
    // The root is not a superclass field, so it is held here and untagged like the other mapped
    // view.
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    
    setRootTag(root_);

    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
          mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are read and reset together under the lock, so an invalidateAll that arrives
    // during styling leaves a fresh bit for the next pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    if ((dirtyFlags & 0x1L) != 0) {
      TextStyler.applyStyle(this.captionText, "cyratroButton");
      TextStyler.applyColor(this.captionText, "cyratroWhite");
    }
  }
}
