/*
 * Binds the cart screen layout. A twelve-slot array holds the root, four tagged views, two
 * included layouts and five views found by id; most of these go to HeaderBadgeBinding, and this
 * class keeps three views of its own. Construction ends in invalidateAll, which marks this binding
 * and both included bindings dirty and requests a rebind. executeBindings then clears the dirty
 * bits under the lock, passes TextStyler keys to four text views only when bit 0x4 is set, and on
 * every pass forwards to the two included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mh.cyratro.android.R;

import ru.nikartm.support.ImageBadgeView;

import style.TextStyler;

public class CartBindingImpl extends HeaderBadgeBinding {
  /**
   * Twelve slots, matching the count given to mapBindings. Slot 0, the root, hosts the two
   * included layouts, which are placed at slots 5 and 6.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(12);

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sIncludes.setIncludes(0, new String[] {"layout_toolbar_with_back", "layout_loading_indicator"}, new int[] {5, 6}, new int[] {R.layout.layout_toolbar_with_back, R.layout.layout_loading_indicator});
    // Views found by id fill slots 7 to 11. Slots 1 to 4 hold views that mapBindings locates
    // without an entry here.
    sViewsWithIds.put(R.id.recycler_cart, 7);
    sViewsWithIds.put(R.id.img_cart, 8);
    sViewsWithIds.put(R.id.image_chat, 9);
    sViewsWithIds.put(R.id.layout_bottom, 10);
    sViewsWithIds.put(R.id.layout_empty_state, 11);
  }

  private final RelativeLayout rootLayout;

  private final TextView subtotalText;

  private final TextView emptyText;

  /**
   * Starts with every bit set, so the binding already counts as pending before invalidateAll
   * narrows the value to 0x4.
   */
  private long dirtyFlags = -1L;

  public CartBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private CartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the local field count handed to ViewDataBinding. Each element is cast to the type
    // at that position, so the argument order must follow HeaderBadgeBinding's constructor.
    super(bindingComponent, root, 2
        , (TextView) bindings[3]
        , (ImageBadgeView) bindings[9]
        , (ImageBadgeView) bindings[8]
        , (LinearLayout) bindings[10]
        , (RelativeLayout) bindings[11]
        , (LottieAnimationBinding) bindings[6]
        , (ToolbarWithBackBinding) bindings[5]
        , (RecyclerView) bindings[7]
        , (TextView) bindings[2]
        );
    this.titleView.setTag(null);
    // Makes this binding the container of each included binding, so a rebind request from either
    // one is routed up to this binding.
    this.setContainedBinding(toolbar);
    this.setContainedBinding(toolbarWithBack);
    this.rootLayout = (RelativeLayout) bindings[0];
    // Clears the tag that mapBindings read to place this view in the array.
    this.rootLayout.setTag(null);
    this.subtotalText = (TextView) bindings[1];
    this.subtotalText.setTag(null);
    this.emptyText = (TextView) bindings[4];
    this.emptyText.setTag(null);
    this.footerText.setTag(null);
    this.setRootTag(root);
    // Schedules the first pass, so the static styles are applied without waiting for another
    // trigger.
    this.invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the only bit executeBindings tests, so setting it alone is enough to reapply
        // every style.
        dirtyFlags = 0x4L;
    }
    // The included bindings are marked dirty before requestRebind, so the coming pass, which
    // forwards to them, finds their own work pending as well.
    this.toolbarWithBack.invalidateAll();
    this.toolbar.invalidateAll();
    this.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts here, including bits that executeBindings never tests.
        if (dirtyFlags != 0) {
            return true;
        }
    }
    if (this.toolbarWithBack.hasPendingBindings()) {
        return true;
    }
    if (this.toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // The flags are copied and cleared in one locked step. An invalidateAll that arrives after
        // the copy sets the bit again and leads to another pass, so it is not lost.
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    // Example: after invalidateAll the copy is 0x4, and 0x4 & 0x4 is non-zero, so all eleven calls
    // run. On a later pass the copy is 0, and they are skipped.
    if ((dirtyFlags & 0x4L) != 0) {
        TextStyler.applyTextStyle(this.titleView, "cyratroButton");
        TextStyler.applyColor(this.titleView, "cyratroWhite");
        TextStyler.applyText(this.titleView, "cyratro_shop_checkout");
        TextStyler.applyTextStyle(this.subtotalText, "journifyTitle1");
        TextStyler.applyColor(this.subtotalText, "cyratroBlack");
        TextStyler.applyText(this.subtotalText, "cyratro_subtotal");
        TextStyler.applyTextStyle(this.emptyText, "journifyTitle5");
        TextStyler.applyColor(this.emptyText, "journifyGrey72");
        TextStyler.applyText(this.emptyText, "cyratro_shopping_cart_empty");
        TextStyler.applyTextStyle(this.footerText, "journifyTitle1");
        TextStyler.applyColor(this.footerText, "cyratroBlack"); 
    }
    // These calls run on every pass, whether or not this binding's own bit was set.
    ViewDataBinding.executeBindingsOn(this.toolbarWithBack);
    ViewDataBinding.executeBindingsOn(this.toolbar);
  }
}
