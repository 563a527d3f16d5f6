/*
 * Binds a star rating row of eight slots. The root at 0 stays here; the rating text at 1 and the
 * checkbox and five star images found by id at 2 to 7 go to the superclass. Only the rating text
 * and the root have their tags cleared. After the constructor's invalidateAll, executeBindings
 * applies a description style key and a black color key to the rating text once; the checkbox and
 * stars get no binding work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

import style.TextStyler;

public class RatingBinding2 extends CustomStarCheckboxItemBinding  {
  
  
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  static {
    
      // Checkbox at slot 2 and stars one to five at slots 3 to 7, in the same order the superclass
      // receives them.
      sViewsWithIds = new android.util.SparseIntArray();
      sViewsWithIds.put(R.id.checkbox_rating, 2);
      sViewsWithIds.put(R.id.image_star1, 3);
      sViewsWithIds.put(R.id.image_star2, 4);
      sViewsWithIds.put(R.id.image_star3, 5);
      sViewsWithIds.put(R.id.image_star4, 6);
      sViewsWithIds.put(R.id.image_star5, 7);
  }

  private long mDirtyFlags = -1;
  private final LinearLayout rootLayout;

  public RatingBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Eight slots: the root, the rating text and the six id-mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private RatingBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root_,
      Object[] bindings) {
    super(bindingComponent, root_, 0
            , (AppCompatCheckBox) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (TextView) bindings[1]
            );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.ratingText.setTag(null);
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
      TextStyler.applyStyle(this.ratingText, "cyratroDescription");
      TextStyler.applyColor(this.ratingText, "cyratroBlack");
    }
  }
}
