/*
 * Binds a layout whose root is a single TextView at slot 0, passed to the superclass as the title.
 * After the constructor's invalidateAll, executeBindings applies a black color key and then a
 * guide-title style key to it once; here color comes before style, the reverse of most layouts
 * beside it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import style.TextStyler;

public class FlypassGuideTitleBinding extends TitleTextBinding  {
  
  
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;

  private long mDirtyFlags = -1;

  public FlypassGuideTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private FlypassGuideTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root_,
      Object[] bindings) {
    super(bindingComponent, root_, 0
            , (TextView) bindings[0]
            );
    // The title is also the root, so its tag is cleared before setRootTag registers the binding on
    // that same view.
    this.titleText.setTag(null);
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
      TextStyler.applyColor(this.titleText, "cyratroBlack");
      TextStyler.applyStyle(this.titleText, "cyratroFlypassRedemptionGuideTitle");
    }
  }
}
