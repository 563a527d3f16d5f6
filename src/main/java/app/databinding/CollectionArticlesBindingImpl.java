/*
 * Binds a list layout. A seven-slot array holds a root frame at 0, a container at 1 that hosts one
 * included layout placed at slot 3, a text view at 2, and three views found by id at 4 to 6. Most
 * views go to SwipeRefreshListBinding; this class keeps the root and emptyText. invalidateAll sets
 * bit 0x2 and invalidates the included binding. executeBindings clears the flags and, when 0x2 was
 * set, passes three TextStyler keys to emptyText; it then always forwards to the included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mh.cyratro.android.R;

import style.TextStyler;

public class CollectionArticlesBindingImpl extends SwipeRefreshListBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The first argument is the slot of the view that contains the include; here that is slot 1,
    // not the root.
    sIncludes.setIncludes(1, new String[] {"layout_loading_indicator"}, new int[] {3}, new int[] {R.layout.layout_loading_indicator});
    sViewsWithIds.put(R.id.layout_swipe_refresh, 4);
    sViewsWithIds.put(R.id.recycler_article, 5);
    sViewsWithIds.put(R.id.layout_empty_state, 6);
  }

  private final FrameLayout rootLayout3;

  private final TextView emptyText;

  /**
   * Starts with all bits set, so the binding is pending from the start; invalidateAll replaces the
   * value with 0x2.
   */
  private long dirtyFlags = -1L;

  public CollectionArticlesBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private CollectionArticlesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field is declared. The casts depend on the argument order matching
    // SwipeRefreshListBinding's constructor.
    super(bindingComponent, root, 1
        , (LinearLayout) bindings[6]
        , (LottieAnimationBinding) bindings[3]
        , (RelativeLayout) bindings[1]
        , (SwipeRefreshLayout) bindings[4]
        , (RecyclerView) bindings[5]
        );
    // Routes rebind requests from the included binding up to this one.
    this.setContainedBinding(toolbar);
    this.emptyLayout.setTag(null);
    this.rootLayout3 = (FrameLayout) bindings[0];
    this.rootLayout3.setTag(null);
    this.emptyText = (TextView) bindings[2];
    this.emptyText.setTag(null);
    this.setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only bit executeBindings tests.
        dirtyFlags = 0x2L;
    }
    this.toolbar.invalidateAll();
    this.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included binding also counts as pending here.
    if (this.toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock, so an invalidation that arrives afterwards
    // triggers a new pass.
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
        TextStyler.applyTextStyle(this.emptyText, "journifyTitle7");
        TextStyler.applyColor(this.emptyText, "cyratroBlack");
        TextStyler.applyText(this.emptyText, "cyratro_collection_articles_empty_state"); 
    }
    // This runs on every pass, even when bit 0x2 was clear.
    ViewDataBinding.executeBindingsOn(this.toolbar);
  }
}
