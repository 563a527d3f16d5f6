/*
 * Binds a header title with a divider. mapBindings fills three slots: the root layout at 0 stays
 * in this class, while the header text at 1 and the divider, found by id, at 2 go to the
 * superclass. After the constructor's invalidateAll, executeBindings applies one title style key
 * and one color key to the header text; the divider gets no binding work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

import style.TextStyler;

public class DividerTitleBinding extends BigHeaderTextviewBinding  {
  
  
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  static {
    
      sViewsWithIds = new android.util.SparseIntArray();
      // The divider is located by id into slot 2; the root and header are mapped without an id
      // entry.
      sViewsWithIds.put(R.id.view_divider, 2);
  }

  private long mDirtyFlags = -1;
  private final LinearLayout rootLayout;

  public DividerTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private DividerTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root_,
      Object[] bindings) {
    super(bindingComponent, root_, 0
            , (TextView) bindings[1]
            , (View) bindings[2]
            );
    // Unlike the header and divider, the root is not passed to the superclass and is held in this
    // class's own field.
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.headerText.setTag(null);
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
      TextStyler.applyStyle(this.headerText, "journifyTitle1");
      TextStyler.applyColor(this.headerText, "cyratroBlack");
    }
  }
}
