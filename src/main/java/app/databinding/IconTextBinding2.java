/*
 * Binds a category row with an icon, a container and two texts, a name and an amount. The icon is
 * the only id-mapped view, at slot 3, and the container and texts are tagged views at slots 0 to
 * 2. The first executeBindings pass sends the same color key and the same style key to both texts
 * through TextStyler. Later passes do nothing until invalidateAll sets bit 0x1 again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

import style.TextStyler;

public class IconTextBinding2 extends ExpenseCategoryItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_icon, 3);
  }

  private long mDirtyFlags = -1L;

  public IconTextBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private IconTextBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Superclass order is icon (3), container (0), then the texts at slots 2 and 1; the icon has
    // no binding tag to clear, so only the other three are cleared below.
    super(bindingComponent, root, 0
      , (ImageView) bindings[3]
      , (LinearLayout) bindings[0]
      , (TextView) bindings[2]
      , (TextView) bindings[1]
    );
    this.categoryContainer.setTag(null);
    this.categoryNameText.setTag(null);
    this.categoryAmountText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }

    // Both texts get identical keys; the icon is not touched by this or any other pass here.
    if ((dirtyFlags & 0x1L) != 0L) {
      TextStyler.applyColor(this.categoryNameText, "journifyGrey77");
      TextStyler.applyTextStyle(this.categoryNameText, "journifyTitle11");

      TextStyler.applyColor(this.categoryAmountText, "journifyGrey77");
      TextStyler.applyTextStyle(this.categoryAmountText, "journifyTitle11");
    }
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
      this.mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
