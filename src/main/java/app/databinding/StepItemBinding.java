/*
 * Binds a step row made of an image and two text views under a LinearLayout root. mapBindings
 * fills four slots, 0 to 2 from layout tags and 3 from the step image's id. The constructor passes
 * slots 3, 2 and 1 to the superclass and keeps slot 0. Once invalidateAll has set bit 0x1,
 * executeBindings gives both text views a style and colour key through TextStyler, with no text
 * key.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

import style.TextStyler;

public class StepItemBinding extends ImageTextBinding2 {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(R.id.img_step, 3);
  }

  // views
  private final LinearLayout rootLayout;

  // Staled index.
  private long dirtyFlags = -1L;

  public StepItemBinding(DataBindingComponent bindingComponent, View root) {
    // The four slots hold the root, two tagged text views and the id-mapped image.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIds));
  }
  private StepItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    super(bindingComponent, root, 0
          , (ImageView) bindings[3]
          , (TextView) bindings[2]
          , (TextView) bindings[1]
          );
    rootLayout = (LinearLayout) bindings[0];
    rootLayout.setTag(null);
    // titleText and subtitleText are set by the superclass constructor, so clearing their tags has
    // to wait until it returns.
    titleText.setTag(null);
    subtitleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    // The two views share a colour key but take different style keys.
    if ((dirtyFlags & 0x1L) != 0L) {


          TextStyler.setStyle(this.titleText, "journifyDescription7");
          TextStyler.setColor(this.titleText, "cyratroBlack");
          TextStyler.setStyle(this.subtitleText, "journifyTitle4");
          TextStyler.setColor(this.subtitleText, "cyratroBlack");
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
