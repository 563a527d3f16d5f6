/*
 * Binds a review form layout of eleven slots. The root includes a loading indicator, and the inner
 * linear layout includes a back toolbar. Both included bindings are registered as contained, so
 * invalidating, checking for pending work and executing each handle this binding's single dirty
 * bit first and then both children. On a full bind the edit field and labels receive fixed style,
 * colour and string keys via TextStyler. The rating view in slot 10 is mapped by id only and gets
 * no binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.saran2020.dragrating.DragRatingView;
import com.mh.cyratro.android.R;
import style.TextStyler;

public class ReviewFormBinding extends SearchInputBinding2 {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  private final RelativeLayout mboundView0;
  /**
   * Only bit 0x4 is used. The constructor's invalidateAll replaces the initial all-ones value.
   */
  private long mDirtyFlags = -1L;

  static {
    // Slot 0 (the root) includes the loading indicator at slot 9, and slot 1 includes the toolbar
    // at slot 8. The rating view at slot 10 is found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(0, new String[] {"layout_loading_indicator"},
        new int[] {9},
        new int[] {R.layout.layout_loading_indicator});
    sIncludes.setIncludes(1, new String[] {"layout_toolbar_with_back"},
        new int[] {8},
        new int[] {R.layout.layout_toolbar_with_back});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rating_review, 10);
  }
  /**
   * The inner layout at slot 1 that hosts the toolbar include; the base constructor does not take
   * it, so it is held here.
   */
  private final LinearLayout mboundView1;
  public ReviewFormBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11,
    sIncludes, sViewsWithIds));
  }
  private ReviewFormBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts must match the types the layout puts in each slot, or construction fails with
    // ClassCastException.
    super(bindingComponent, root, 2
        , (EditText) bindings[5]
        , (LottieAnimationBinding) bindings[9]
        , (ToolbarWithBackBinding) bindings[8]
        , (DragRatingView) bindings[10]
        , (TextView) bindings[6]
        , (TextView) bindings[4]
        , (TextView) bindings[7]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    this.searchEdit.setTag(null);
    // Registering both includes as contained lets invalidateAll, hasPendingBindings and
    // executeBindings below drive them.
    setContainedBinding(this.titleBinding);
    setContainedBinding(this.ratingBinding);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.textTitle.setTag(null);
    this.textSubtitle.setTag(null);
    this.textLabel.setTag(null);
    this.textCounter.setTag(null);
    this.textSubmit.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the bit, invalidates both children, then schedules one rebind for all of them.
        mDirtyFlags = 0x4L;
    }
    ratingBinding.invalidateAll();
    titleBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Children are consulted only when this binding's own flags are clear; the first one with
    // pending work returns true.
    if (ratingBinding.hasPendingBindings()) {
        return true;
    }
    if (titleBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Snapshot and clear happen under one lock so a concurrent invalidateAll is not lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // With no variables there are no partial updates; all styling happens on a full invalidation.
    if ((dirtyFlags & 0x4L) != 0) {
        style.TextStyler.setStyle(this.searchEdit, "journifyDescription2");
        style.TextStyler.setColor(this.searchEdit, "cyratroBlack");
        style.TextStyler.setStyle(this.textTitle, "journifyDescription2");
        style.TextStyler.setColor(this.textTitle, "journifyGrey72");
        style.TextStyler.setStyle(this.textSubtitle, "journifyDescription2");
        style.TextStyler.setColor(this.textSubtitle, "journifyGrey72");
        style.TextStyler.setStyle(this.textLabel, "journifyDescription2");
        style.TextStyler.setText(this.textLabel, "inappropriate_desc");
        style.TextStyler.setStyle(this.textCounter, "journifyTitle5");
        style.TextStyler.setColor(this.textCounter, "cyratroBlack");
        style.TextStyler.setStyle(this.textSubmit, "cyratroVoucherOfferDesc");
        style.TextStyler.setColor(this.textSubmit, "cyratroBlack");
        style.TextStyler.setText(this.textSubmit, "rate_your_experience");
    }
    // Children are executed in the same pass, after this layout's own views.
    androidx.databinding.ViewDataBinding.executeBindingsOn(ratingBinding);
    androidx.databinding.ViewDataBinding.executeBindingsOn(titleBinding);
  }

}
