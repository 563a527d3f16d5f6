/*
 * Concrete binding for a layout whose root LinearLayout holds a title TextView and a
 * CircularTextView count. The public constructor has ViewDataBinding.mapBindings fill an array
 * from the view tree. The private constructor hands slot 2 and slot 1 to the CircularTextBinding
 * base and keeps slot 0 as the root. The layout has no expressions, so invalidateAll only sets a
 * dirty bit and schedules a rebind, and executeBindings only clears it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

public class BadgeCountBinding extends CircularTextBinding {
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  // Index of each view in the bindings array
  static {
      sViewsWithIds.put(R.id.text_title, 1);
      sViewsWithIds.put(R.id.text_count, 2);
  }

  // views
  private final android.widget.LinearLayout rootLayout;

  // runtime
  private long dirtyFlags = -1;

  public BadgeCountBinding(DataBindingComponent bindingComponent,
              View root) {
      // Three slots: index 0 for the root, and 1 and 2 for the ids registered in the static block.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private BadgeCountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
      , (com.mh.cyratro.android.custom.CircularTextView) bindings[2]
      , (android.widget.TextView) bindings[1]
      );
      this.rootLayout = (android.widget.LinearLayout) bindings[0];
      this.rootLayout.setTag(null);
      // Attaches this binding to the root view so it can be found from that view later.
      setRootTag(root);
      invalidateAll();
  }
  // Nothing to bind; only clears the dirty flags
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
