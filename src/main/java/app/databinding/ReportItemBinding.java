/*
 * Binds one report list row whose label text comes from a ReportListItem. Two dirty bits share
 * mDirtyFlags: setItem sets 0x1 and invalidateAll sets 0x2, and each schedules a rebind.
 * executeBindings takes both bits at once. It applies the style and color keys only when 0x2 is
 * set, and it reads the item's label and sets it on the view when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;
import com.mh.mobileapp.cyratro.data.model.ReportListItem;

import style.TextStyler;

public class ReportItemBinding extends ReportListItemBinding  {
  
  
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  static {
    
      sViewsWithIds = new android.util.SparseIntArray();
      sViewsWithIds.put(R.id.image_radio, 2);
  }

  // 0x1: item changed, 0x2: static styles pending
  private long mDirtyFlags = -1;
  private final RelativeLayout rootLayout;

  public ReportItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ReportItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root_,
      Object[] bindings) {
    super(bindingComponent, root_, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.label.setTag(null);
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
        // This replaces rather than ORs the flags, so a pending 0x1 is dropped; the 0x3 checks
        // below still reread the label whenever 0x2 is set.
        mDirtyFlags = 0x2L;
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
    // mItem is read into a local once, so the label read and the set below use the same item. With
    // 0x2 alone, as right after construction, 0x2 & 0x3 is 2, so the text is also set; with a null
    // item that text is null.
    com.mh.mobileapp.cyratro.data.model.ReportListItem item = mItem;
    java.lang.String itemLabel = null;
    if ((dirtyFlags & 0x3L) != 0) {
        if (item != null) {
          // read item.label
          itemLabel = item.getLabel();
        }
    }
    if ((dirtyFlags & 0x2L) != 0) {
      TextStyler.applyStyle(this.label, "journifyDescription2");
      TextStyler.applyColor(this.label, "cyratroBlack");
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextStyler.setText(this.label, itemLabel);
    }
  }
  //setter
  @Override
  public void setItem(ReportListItem item) {
    this.mItem = item;
    synchronized(this) {
        // ORs instead of replacing, so a pending 0x2 style pass survives. After setItem on a clean
        // binding the flags are 0x1, which skips the style block and only refreshes the text.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }
}
