/*
 * Binds a search bar of six slots. The root LinearLayout at 0 is kept here, while the input at 1
 * and the card, search, clear and chat views found by id at 2 to 5 go to the superclass, the chat
 * view as an ImageBadgeView. After the constructor's invalidateAll, executeBindings applies a
 * search style key and a black color key to the input only.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

import ru.nikartm.support.ImageBadgeView;

import style.TextStyler;

public class SearchBarBinding extends BadgeCardBinding  {
  
  
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  static {
    
      sViewsWithIds = new android.util.SparseIntArray();
      sViewsWithIds.put(R.id.layout_search, 2);
      sViewsWithIds.put(R.id.image_search, 3);
      sViewsWithIds.put(R.id.image_clear, 4);
      sViewsWithIds.put(R.id.image_chat, 5);
  }

  private long mDirtyFlags = -1;
  private final LinearLayout rootLayout;

  public SearchBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private SearchBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root_,
      Object[] bindings) {
    // Arguments run slot 1, then slots 5 down to 2: chat, clear, search image, then the card.
    super(bindingComponent, root_, 0
            , (EditText) bindings[1]
            , (ImageBadgeView) bindings[5]
            , (ImageView) bindings[4]
            , (ImageView) bindings[3]
            , (CardView) bindings[2]
            );
    this.input.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root_);
    
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // Checks only this binding's own flags, which are set from construction until the first
    // executeBindings clears them.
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
      TextStyler.applyStyle(this.input, "cyratroHomeSearch");
      TextStyler.applyColor(this.input, "cyratroBlack");
    }
  }
}
