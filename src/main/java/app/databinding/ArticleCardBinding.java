/*
 * Binds an article card: the constructor fills six view slots from the inflated root, passes them
 * to the superclass, clears their lookup tags and calls invalidateAll. invalidateAll sets the one
 * dirty bit and schedules a rebind. On that rebind, executeBindings takes and clears the flags
 * under the object lock and, with the bit set, passes fixed style and color keys for the four text
 * views to TextStyler. No variables are bound, so the styling runs again only if invalidateAll is
 * called again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.mh.cyratro.android.R;

import style.TextStyler;

public class ArticleCardBinding extends ArticleListItemBinding  {
  
  
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  static {
    
      // Only the image has an id entry here, so mapBindings stores it in slot 5, and the
      // superclass receives it from that index.
      sViewsWithIds = new android.util.SparseIntArray();
      sViewsWithIds.put(R.id.image_article, 5);
  }

  /**
   * Starts at -1 so every bit reads as pending until the constructor's invalidateAll narrows it to
   * the single bit this class uses.
   */
  private long mDirtyFlags = -1;

  public ArticleCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ArticleCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root_,
      Object[] bindings) {
    super(bindingComponent, root_, 0
            , (ShapeableImageView) bindings[5]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
    this.container.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.dateText.setTag(null);
    this.authorText.setTag(null);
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
      TextStyler.applyStyle(this.titleText, "journifyDescription7");
      TextStyler.applyColor(this.titleText, "cyratroGreyArticleGuidelines");
      TextStyler.applyStyle(this.subtitleText, "journifyDescription7");
      TextStyler.applyColor(this.subtitleText, "cyratro_button_color");
      TextStyler.applyStyle(this.dateText, "journifyDescription7");
      TextStyler.applyColor(this.dateText, "cyratroGreyArticleGuidelines");
      TextStyler.applyStyle(this.authorText, "journifyDescription5");
      TextStyler.applyColor(this.authorText, "color_black");
    }
  }
}
