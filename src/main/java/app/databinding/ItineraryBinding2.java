/*
 * Binds the itinerary screen's layout. The constructor maps the inflated tree into 12 slots,
 * passes the two included bindings and the id-only views to SpinnerListBinding2, keeps the root
 * and three other views itself, then calls invalidateAll. That sets dirty bit 0x4, so the next
 * executeBindings pass applies fixed TextStyler style, colour and text keys once. On every pass it
 * then runs both included bindings. hasPendingBindings and invalidateAll also reach into both
 * includes, so all three bindings rebind together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mh.cyratro.android.R;

import style.TextStyler;

public class ItineraryBinding2 extends SpinnerListBinding2 {
  /**
   * Slot 0, the root FrameLayout, holds the loading-indicator include at slot 6. Slot 1, the
   * LinearLayout, holds the toolbar include at slot 5. The size 12 must equal the count passed to
   * mapBindings.
   */
  private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(12);

  /**
   * Id-only views fill slots 7 to 11. The constructor's casts depend on these slot numbers, so a
   * view moved here must be moved there too.
   */
  private static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
      includes.setIncludes(0, new String[] {"layout_loading_indicator"}, new int[] {6}, new int[] {R.layout.layout_loading_indicator});
      includes.setIncludes(1, new String[] {"layout_toolbar_with_back"}, new int[] {5}, new int[] {R.layout.layout_toolbar_with_back});
      viewsWithIds.put(R.id.layout_state, 7);
      viewsWithIds.put(R.id.spinner_state, 8);
      viewsWithIds.put(R.id.layout_swipe, 9);
      viewsWithIds.put(R.id.recycler_itinerary, 10);
      viewsWithIds.put(R.id.layout_empty_state, 11);
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces it with 0x4.
   */
  private long dirtyFlags = -1;
  @NonNull

  private final FrameLayout rootLayout;
  @NonNull

  private final LinearLayout stateLayout;

  @NonNull
  private final TextView titleText8;

  @NonNull
  private final TextView messageText;

  public ItineraryBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
  }

  private ItineraryBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
        , (LinearLayout) bindings[11]
        , (LottieAnimationBinding) bindings[6]
        , (FrameLayout) bindings[7]
        , (SwipeRefreshLayout) bindings[9]
        , (ToolbarWithBackBinding) bindings[5]
        , (RecyclerView) bindings[10]
        , (Spinner) bindings[8]
        , (TextView) bindings[2]
        );
    // Marks each include as contained by this binding, so their rebind requests are routed through
    // it.
    setContainedBinding(toolbarInclude);
    setContainedBinding(emptyInclude);
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.stateLayout = (LinearLayout) bindings[1];
    this.stateLayout.setTag(null);
    this.titleText8 = (TextView) bindings[3];
    this.titleText8.setTag(null);
    this.messageText = (TextView) bindings[4];
    this.messageText.setTag(null);
    // titleText is a superclass field taken from slot 2; its mapping tag is cleared like those of
    // the local views.
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    // Snapshot and reset under the lock, so an invalidateAll arriving mid-pass sets bits for a
    // later pass instead of being wiped.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    // After invalidateAll the flags are 0x4, so 0x4 & 0x4 is nonzero and the styling runs. Once
    // the snapshot has cleared the field, the next pass sees 0 and skips it.
    if ((dirtyFlags & 0x4L) != 0) {
        // static text, colour and style, applied after invalidateAll()
        TextStyler.applyTextStyle(this.titleText8, "journifyDeals2");
        TextStyler.applyTextColor(this.titleText8, "cyratroBlack");
        TextStyler.applyText(this.titleText8, "cyratro_plan_content_not_found");
        TextStyler.applyTextStyle(this.messageText, "journifyTitle3");
        TextStyler.applyTextColor(this.messageText, "cyratroBlack");
        TextStyler.applyText(this.messageText, "cyratro_plan_try_again_msg");
        TextStyler.applyTextStyle(this.titleText, "cyratroDeals");
        TextStyler.applyTextColor(this.titleText, "cyratroBlack");
    }
    // Runs on every pass, whether or not bit 0x4 was set.
    ViewDataBinding.executeBindingsOn(emptyInclude);
    ViewDataBinding.executeBindingsOn(toolbarInclude);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    if (emptyInclude.hasPendingBindings()) {
            return true;
        }
    if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Assigns rather than ORs. Only bit 0x4 is tested in this class, so nothing read here
            // is lost.
            dirtyFlags = 0x4L;
    }
    emptyInclude.invalidateAll();
    toolbarInclude.invalidateAll();
    requestRebind();
  }
}
