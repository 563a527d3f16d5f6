/*
 * Maps a layout with two view pagers and their circle indicators onto the superclass fields; no
 * view gets bound values. mapBindings fills an eight-slot array: slot 0 is the root LinearLayout,
 * found from its tag, and slots 1 to 7 come from the viewIds table. executeBindings just clears
 * dirtyFlags, so invalidateAll only schedules an empty pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.mh.cyratro.android.R;

import me.relex.circleindicator.CircleIndicator;

public class ExchangeViewPagerBinding extends PagerIndicatorBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewIds = new SparseIntArray();

  static {
    // All non-root views are found by id in slots 1 to 7; a new entry needs the size passed to
    // mapBindings to grow past 8.
    viewIds.put(R.id.layout_return_viewpager, 1);
    viewIds.put(R.id.view_divider, 2);
    viewIds.put(R.id.viewpager_type, 3);
    viewIds.put(R.id.indicator, 4);
    viewIds.put(R.id.layout_exchange_viewpager, 5);
    viewIds.put(R.id.viewpager_exchange_type, 6);
    viewIds.put(R.id.indicator_exchange, 7);
  }

  // views
  private final LinearLayout rootLayout;

  // Staled index.
  private long dirtyFlags = -1L;

  public ExchangeViewPagerBinding(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIds));
  }
  private ExchangeViewPagerBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero is the local field count, so no observed field triggers a rebind; only invalidateAll
    // does.
    super(bindingComponent, root, 0
          , (CircleIndicator) bindings[4]
          , (CircleIndicator) bindings[7]
          , (LinearLayout) bindings[5]
          , (LinearLayout) bindings[1]
          , (View) bindings[2]
          , (ViewPager) bindings[6]
          , (ViewPager) bindings[3]
          );
    rootLayout = (LinearLayout) bindings[0];
    rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0L;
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
