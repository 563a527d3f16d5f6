/*
 * Connects an author row layout to its binding: the public constructor has mapBindings fill a
 * five-slot view array, and the private one hands those views to the superclass and starts with
 * every binding dirty. executeBindings takes and clears dirtyFlags under the object's lock. When
 * bit 0x1 is set, it passes fixed style and colour keys for three text views to TextStyler.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.mh.cyratro.android.R;

import style.TextStyler;

public class ArticleItemBinding3 extends AuthorMoreBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewIds = new SparseIntArray();

  static {
    // The image view carries no binding tag, so it is found by its id and put in slot 4; slots 0
    // to 3 come from tags in the layout.
    viewIds.put(R.id.image_article, 4);
  }

  // Staled index.
  private long dirtyFlags = -1L;

  public ArticleItemBinding3(DataBindingComponent bindingComponent, View root) {
    // Five is the array size, covering slots 0 to 4: the tagged views plus the id-mapped image.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIds));
  }
  private ArticleItemBinding3(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
          , (ShapeableImageView) bindings[4]
          , (LinearLayout) bindings[0]
          , (TextView) bindings[2]
          , (TextView) bindings[1]
          , (TextView) bindings[3]
          );
    authorLayout.setTag(null);
    nameText.setTag(null);
    bioText.setTag(null);
    linkText.setTag(null);
    setRootTag(root);
    // After the tags are cleared, invalidateAll sets bit 0x1 and asks for a rebind, so the styles
    // are applied on a later pass rather than here.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    // invalidateAll sets only bit 0x1, and the starting value -1L also passes this test, so this
    // block runs once per invalidation.
    if ((dirtyFlags & 0x1L) != 0L) {


          TextStyler.setStyle(this.nameText, "journifyDescription7");
          TextStyler.setColor(this.nameText, "cyratro_button_color");
          TextStyler.setStyle(this.bioText, "journifyDescription7");
          TextStyler.setColor(this.bioText, "cyratroGreyArticleGuidelines");
          TextStyler.setStyle(this.linkText, "journifyDescription5");
          TextStyler.setColor(this.linkText, "color_black");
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
