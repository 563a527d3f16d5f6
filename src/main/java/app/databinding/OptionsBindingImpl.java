/*
 * Binds a layout that has a root, four text views in slots 1 to 4 and four id-mapped views in
 * slots 5 to 8; everything except the root goes to ProfileItemBinding2. There are no includes and
 * no local fields, so the only state is the dirty flag. invalidateAll sets 0x1 and requests a
 * rebind. executeBindings clears the flag and, when 0x1 was set, passes TextStyler keys to the
 * four text views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

import style.TextStyler;

public class OptionsBindingImpl extends ProfileItemBinding2 {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.layout_option_1, 5);
    sViewsWithIds.put(R.id.image_option_1, 6);
    sViewsWithIds.put(R.id.layout_option_2, 7);
    sViewsWithIds.put(R.id.image_option_2, 8);
  }

  private final LinearLayout rootLayout;

  private long dirtyFlags = -1L;

  public OptionsBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Nine slots: the root at 0, the tagged text views at 1 to 4 and the id-mapped views at 5 to
    // 8.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private OptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The text views are passed in slot order 1, 3, 4, 2. The casts depend on that order matching
    // ProfileItemBinding2's constructor.
    super(bindingComponent, root, 0
        , (ImageView) bindings[6]
        , (ImageView) bindings[8]
        , (RelativeLayout) bindings[5]
        , (RelativeLayout) bindings[7]
        , (TextView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Clears the tags that mapBindings used to place these four text views in the array.
    this.textOne.setTag(null);
    this.textTwo.setTag(null);
    this.textThree.setTag(null);
    this.textFour.setTag(null);
    this.setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit executeBindings tests.
        dirtyFlags = 0x1L;
    }
    this.requestRebind();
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
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    // Example: the first pass sees 0x1 and makes nine calls. A pass that finds the flag already
    // cleared makes none.
    if ((dirtyFlags & 0x1L) != 0) {
        // Only textOne gets a text key here; the other three keep whatever text they already hold.
        TextStyler.applyTextStyle(this.textOne, "cyratroViewAll");
        TextStyler.applyColor(this.textOne, "cyratroWhite");
        TextStyler.applyText(this.textOne, "homepage_close");
        TextStyler.applyTextStyle(this.textTwo, "journifyTitle2");
        TextStyler.applyColor(this.textTwo, "cyratroGradientStart");
        TextStyler.applyTextStyle(this.textThree, "journifyTitle2");
        TextStyler.applyColor(this.textThree, "cyratroGradientStart");
        TextStyler.applyTextStyle(this.textFour, "journifyTitle1");
        TextStyler.applyColor(this.textFour, "cyratroWhite"); 
    }
  }
}
