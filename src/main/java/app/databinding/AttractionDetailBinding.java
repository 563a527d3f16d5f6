/*
 * Binds the attraction detail screen: the constructor maps the inflated view tree into a 30-slot
 * array, passes most slots to the base binding, and keeps the root and three divider includes
 * itself. Each included layout is registered as a contained binding, so invalidateAll,
 * hasPendingBindings and executeBindings handle this binding's own flags first and then each of
 * the eleven children. The title and subtitle setters store a string, mark a dirty bit and request
 * a rebind. executeBindings later reads those bits and pushes fixed styles and the two values into
 * the title and subtitle text views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mh.cyratro.android.R;
import style.TextStyler;

public class AttractionDetailBinding extends BaseScreenBinding {
  /**
   * Describes which included layouts sit inside which parent slot: slots 0, 2, 3 and 4 are
   * parents, and their includes land at slot 16 and slots 6 to 15.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps the ids of views that have an id but no binding expression to slots 17 through 29, so
   * mapBindings can place them in the array.
   */
  private static final SparseIntArray sViewsWithIds;
  private final RelativeLayout mboundView0;
  private final ViewOnlyBinding mboundView12;
  private final ViewOnlyBinding mboundView14;
  private final ViewOnlyBinding mboundView8;
  /**
   * Bit set of the parts that need a rebind: 0x400 means everything, 0x200 the title and 0x100 the
   * subtitle. It starts as all ones, but invalidateAll in the constructor replaces it with 0x400.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(30);
    sIncludes.setIncludes(0, new String[] {"layout_loading_indicator"},
        new int[] {16},
        new int[] {R.layout.layout_loading_indicator});
    // The divider layout appears twice under slot 2 (slots 8 and 12). Slots 10 and 14 also hold
    // dividers from other parents. Slots 8, 12 and 14 are kept here as private fields, while slot
    // 10 goes to the base class.
    sIncludes.setIncludes(2, new String[] {"layout_custom_detail_info","layout_custom_merchant_opening_hours_item","layout_custom_divider","layout_custom_submit_review","layout_custom_divider","layout_custom_location_item"},
        new int[] {6,7,8,11,12,15},
        new int[] {R.layout.layout_custom_detail_info,R.layout.layout_custom_merchant_opening_hours_item,R.layout.layout_custom_divider,R.layout.layout_custom_submit_review,R.layout.layout_custom_divider,R.layout.layout_custom_location_item});
    sIncludes.setIncludes(3, new String[] {"layout_custom_detail_recycler_item","layout_custom_divider"},
        new int[] {9,10},
        new int[] {R.layout.layout_custom_detail_recycler_item,R.layout.layout_custom_divider});
    sIncludes.setIncludes(4, new String[] {"layout_custom_other_review_item","layout_custom_divider"},
        new int[] {13,14},
        new int[] {R.layout.layout_custom_other_review_item,R.layout.layout_custom_divider});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_image, 17);
    sViewsWithIds.put(R.id.image_detail, 18);
    sViewsWithIds.put(R.id.layout_photo, 19);
    sViewsWithIds.put(R.id.layout_swipe_refresh, 20);
    sViewsWithIds.put(R.id.scroll_view, 21);
    sViewsWithIds.put(R.id.empty_view, 22);
    sViewsWithIds.put(R.id.layout_toolbar, 23);
    sViewsWithIds.put(R.id.image_back, 24);
    sViewsWithIds.put(R.id.btn_itinerary, 25);
    sViewsWithIds.put(R.id.layout_btm, 26);
    sViewsWithIds.put(R.id.layout_add, 27);
    sViewsWithIds.put(R.id.image_add_itenerary, 28);
    sViewsWithIds.put(R.id.image_redirect, 29);
  }

  public AttractionDetailBinding(DataBindingComponent bindingComponent, View root) {
    // The array size of 30 covers slots 0 to 29, the highest index used by sIncludes and
    // sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30,
    sIncludes, sViewsWithIds));
  }
  private AttractionDetailBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast must match the view or binding type the layout puts in that slot, and the
    // arguments must follow the base constructor's order; a mismatch throws ClassCastException or
    // wires the wrong view.
    super(bindingComponent, root, 8,
        (ImageView) bindings[25], (ViewOnlyBinding) bindings[10], (View) bindings[22],
        (ImageView) bindings[28], (ImageView) bindings[24], (ImageView) bindings[18], (ImageView) bindings[29],
        (LinearLayout) bindings[27], (RelativeLayout) bindings[26], (LinearLayout) bindings[2],
        (RecyclerTextBinding) bindings[9], (LinearLayout) bindings[3],
        (ConstraintLayout) bindings[17], (ArticleDetailBinding) bindings[6],
        (ConstraintItemBinding) bindings[15],
        (OptionsListBinding) bindings[7],
        (LayoutCustomOtherReviewItemBinding) bindings[13], (LinearLayout) bindings[4],
        (LinearLayout) bindings[19], (LottieAnimationBinding) bindings[16],
        (SelectableImageListBinding) bindings[11], (SwipeRefreshLayout) bindings[20],
        (RelativeLayout) bindings[23], (ScrollView) bindings[21], (TextView) bindings[5],
        (TextView) bindings[1]);
    // Registering each include as a contained binding puts it in this binding's rebind cycle. The
    // interleaved setTag(null) calls clear the binding tags that mapBindings used to locate views.
    setContainedBinding(this.imageViewHolder);
    this.layoutRight.setTag(null);
    setContainedBinding(this.headerBinding);
    this.layoutMain.setTag(null);
    setContainedBinding(this.barBinding);
    setContainedBinding(this.footerBinding);
    setContainedBinding(this.tabBinding);
    setContainedBinding(this.actionBinding);
    this.bottomView.setTag(null);
    setContainedBinding(this.titleBinding);
    setContainedBinding(this.swipeBinding);
    // The base class does not take the root or these three dividers, so they are held in private
    // fields here.
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView8 = (ViewOnlyBinding) bindings[8];
    setContainedBinding(this.mboundView8);
    this.mboundView12 = (ViewOnlyBinding) bindings[12];
    setContainedBinding(this.mboundView12);
    this.mboundView14 = (ViewOnlyBinding) bindings[14];
    setContainedBinding(this.mboundView14);
    this.textSubtitle.setTag(null);
    this.textTitle.setTag(null);
    // The root is tied to this binding before invalidateAll schedules the first full bind.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x400 already covers every expression. The children are
        // invalidated outside the lock.
        mDirtyFlags = 0x400L;
    }
    barBinding.invalidateAll();
    tabBinding.invalidateAll();
    mboundView8.invalidateAll();
    headerBinding.invalidateAll();
    imageViewHolder.invalidateAll();
    swipeBinding.invalidateAll();
    mboundView12.invalidateAll();
    actionBinding.invalidateAll();
    mboundView14.invalidateAll();
    footerBinding.invalidateAll();
    titleBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Own bits are checked under the lock. The children are then checked one at a time, and
        // the first one with pending work ends the search with true.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (barBinding.hasPendingBindings()) {
        return true;
    }
    if (tabBinding.hasPendingBindings()) {
        return true;
    }
    if (mboundView8.hasPendingBindings()) {
        return true;
    }
    if (headerBinding.hasPendingBindings()) {
        return true;
    }
    if (imageViewHolder.hasPendingBindings()) {
        return true;
    }
    if (swipeBinding.hasPendingBindings()) {
        return true;
    }
    if (mboundView12.hasPendingBindings()) {
        return true;
    }
    if (actionBinding.hasPendingBindings()) {
        return true;
    }
    if (mboundView14.hasPendingBindings()) {
        return true;
    }
    if (footerBinding.hasPendingBindings()) {
        return true;
    }
    if (titleBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setTitle(@Nullable String Title) {
    // The field is written before the dirty bit is set, so any rebind triggered by the bit reads
    // the new value.
    this.title = Title;
    synchronized(this) {
        // ORing keeps any pending full bind or subtitle change instead of overwriting it.
        mDirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }
  @Override
  public void setSubtitle(@Nullable String Subtitle) {
    this.subtitle = Subtitle;
    synchronized(this) {
        // 0x100 marks only the subtitle text; the masks in executeBindings decide what it
        // triggers.
        mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the flags in one locked step. A setter that runs after this point sets a
    // fresh bit and requests another pass, so its change is not lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Copies the variables into locals once, so both branches below see the same values even if a
    // setter runs meanwhile.
    java.lang.String Subtitle = subtitle;
    java.lang.String Title = title;
    // Only a full invalidation applies these fixed style and colour keys.
    if ((dirtyFlags & 0x400L) != 0) {
        style.TextStyler.setStyle(this.textSubtitle, "cyratroButton");
        style.TextStyler.setStyle(this.textTitle, "cyratroButton");
        style.TextStyler.setColor(this.textTitle, "cyratroBlack");
    }
    // the title variable colours the action view, the subtitle variable sets its text
    if ((dirtyFlags & 0x600L) != 0) {
        style.TextStyler.setColor(this.textSubtitle, Title);
    }
    // 0x500 is 0x400 | 0x100. After setSubtitle alone the flags are 0x100, so only the text is
    // updated and the colour is left as it was.
    if ((dirtyFlags & 0x500L) != 0) {
        style.TextStyler.setText(this.textSubtitle, Subtitle);
    }
    // Runs each contained binding's pending work in the same pass, after this binding's own views.
    androidx.databinding.ViewDataBinding.executeBindingsOn(barBinding);
    androidx.databinding.ViewDataBinding.executeBindingsOn(tabBinding);
    androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView8);
    androidx.databinding.ViewDataBinding.executeBindingsOn(headerBinding);
    androidx.databinding.ViewDataBinding.executeBindingsOn(imageViewHolder);
    androidx.databinding.ViewDataBinding.executeBindingsOn(swipeBinding);
    androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView12);
    androidx.databinding.ViewDataBinding.executeBindingsOn(actionBinding);
    androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView14);
    androidx.databinding.ViewDataBinding.executeBindingsOn(footerBinding);
    androidx.databinding.ViewDataBinding.executeBindingsOn(titleBinding);
  }

}
