/*
 * Binds a plan-section item with an input field, a title text, a divider, two icons and a list.
 * The divider, icons and RecyclerView come from the id table at slots 3 to 6, and the root, input
 * and title are tagged views at slots 0 to 2. The first executeBindings pass sends style, color
 * and text keys for the input and the title to TextStyler. The list, icons and divider are not
 * touched by any pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mh.cyratro.android.R;

import style.TextStyler;

public class PlanPlacesBinding2 extends PlanPlacesSectionItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Id-mapped views get slots 3 to 6, after the three tagged views at slots 0 to 2.
    sViewsWithIds.put(R.id.view_divider, 3);
    sViewsWithIds.put(R.id.img_dropdown, 4);
    sViewsWithIds.put(R.id.img_more, 5);
    sViewsWithIds.put(R.id.recycler_places, 6);
  }

  private long mDirtyFlags = -1L;

  @NonNull
  private final LinearLayout mRoot;

  public PlanPlacesBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private PlanPlacesBinding2(DataBindingComponent bindingComponent,
                            View root,
                            Object[] bindings) {
    // The superclass receives input (1), the two icons (4, 5), the list (6), the title (2) and the
    // divider (3); the root has no superclass parameter and is kept here as mRoot.
    super(bindingComponent, root, 0
      , (EditText) bindings[1]
      , (ImageView) bindings[4]
      , (ImageView) bindings[5]
      , (RecyclerView) bindings[6]
      , (TextView) bindings[2]
      , (View) bindings[3]
    );
    // Only the three tagged views are cleared; the id-mapped views never had a binding tag.
    this.searchInput.setTag(null);
    this.mRoot = (LinearLayout) bindings[0];
    this.mRoot.setTag(null);
    this.sectionTitleText.setTag(null);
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

    if ((dirtyFlags & 0x1L) != 0L) {
      // Each of the two texts gets its style key, then its color key, then its text key.
      TextStyler.applyTextStyle(searchInput, "journifyTitle3");
      TextStyler.applyColor(searchInput, "cyratroBlack");
      TextStyler.applyText(searchInput, "cyratro_plan_add_a_title");

      TextStyler.applyTextStyle(sectionTitleText, "cyratroViewAll");
      TextStyler.applyColor(sectionTitleText, "cyratroRedError");
      TextStyler.applyText(sectionTitleText, "cyratro_section_name_error");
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
