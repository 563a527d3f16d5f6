/*
 * Binds a trip overview screen mapped into 38 slots, with three included bindings. The root holds
 * a search toolbar and a loading indicator, and the header layout in slot 1 holds a second loading
 * indicator. The constructor passes the views to the base class in its parameter order, clears
 * binding tags and registers the includes as contained. invalidateAll sets bit 0x8 and invalidates
 * the includes. executeBindings then applies fixed text, style and colour keys to seven text views
 * and the edit field before running the included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.mh.cyratro.android.R;
import style.TextStyler;

public class TripOverviewBinding extends ExtendedScreenBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  private final RelativeLayout mboundView0;

  /**
   * Only bit 0x8 is used; it marks a full styling pass.
   */
  private long mDirtyFlags = -1L;

  static {
    // Slot 0 includes the search toolbar at 11 and a loading indicator at 13, and slot 1 includes
    // another loading indicator at 12, so two separate indicator bindings exist.
    sIncludes = new ViewDataBinding.IncludedLayouts(38);
    sIncludes.setIncludes(0, new String[] {"layout_toolbar_with_search","layout_loading_indicator"},
        new int[] {11,13},
        new int[] {R.layout.layout_toolbar_with_search,R.layout.layout_loading_indicator});
    sIncludes.setIncludes(1, new String[] {"layout_loading_indicator"},
        new int[] {12},
        new int[] {R.layout.layout_loading_indicator});
    // Slot 10 and slots 14 to 37 are views located by id only; none receive binding expressions.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_bottom_sheet, 10);
    sViewsWithIds.put(R.id.img_top, 14);
    sViewsWithIds.put(R.id.nestedScrollView_overview, 15);
    sViewsWithIds.put(R.id.image_visibility, 16);
    sViewsWithIds.put(R.id.image_more, 17);
    sViewsWithIds.put(R.id.layout_trip_mates, 18);
    sViewsWithIds.put(R.id.add_tripmate, 19);
    sViewsWithIds.put(R.id.rv_tripmates, 20);
    sViewsWithIds.put(R.id.ll_overview, 21);
    sViewsWithIds.put(R.id.border_overview, 22);
    sViewsWithIds.put(R.id.ll_itineraries, 23);
    sViewsWithIds.put(R.id.border_itineraries, 24);
    sViewsWithIds.put(R.id.ll_expenses, 25);
    sViewsWithIds.put(R.id.border_expenses, 26);
    sViewsWithIds.put(R.id.ll_travel_document, 27);
    sViewsWithIds.put(R.id.border_travel_doc, 28);
    sViewsWithIds.put(R.id.ll_checklist_planner, 29);
    sViewsWithIds.put(R.id.border_checklist_planner, 30);
    sViewsWithIds.put(R.id.layout_container_itinerary, 31);
    sViewsWithIds.put(R.id.layout_container, 32);
    sViewsWithIds.put(R.id.layout_container_expenses, 33);
    sViewsWithIds.put(R.id.layout_container_checklist, 34);
    sViewsWithIds.put(R.id.layout_container_travel, 35);
    sViewsWithIds.put(R.id.img_map, 36);
    sViewsWithIds.put(R.id.img_scrollup, 37);
  }

  public TripOverviewBinding(DataBindingComponent bindingComponent, View root) {
    // The size of 38 matches IncludedLayouts(38) and covers slots 0 to 37.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 38,
    sIncludes, sViewsWithIds));
  }
  private TripOverviewBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots 2 to 9 are the edit field and text views styled below. The remaining slots are passed
    // through for the base class to hold, and each cast must match the type the layout puts in
    // that slot.
    super(bindingComponent, root, 3, (ImageView) bindings[19], (View) bindings[30], (View) bindings[26],
        (View) bindings[24], (View) bindings[22], (View) bindings[28], (ConstraintLayout) bindings[1],
        (ImageView) bindings[17], (ImageView) bindings[16], (ImageView) bindings[36], (ImageView) bindings[37],
        (ShapeableImageView) bindings[14], (View) bindings[10], (FrameLayout) bindings[32],
        (FrameLayout) bindings[34], (FrameLayout) bindings[33], (FrameLayout) bindings[31],
        (FrameLayout) bindings[35], (LottieAnimationBinding) bindings[13],
        (LottieAnimationBinding) bindings[12], (ReviewEditBinding) bindings[11],
        (LinearLayout) bindings[18], (LinearLayout) bindings[29], (LinearLayout) bindings[25],
        (LinearLayout) bindings[23], (LinearLayout) bindings[21], (LinearLayout) bindings[27],
        (NestedScrollView) bindings[15], (RecyclerView) bindings[20], (TextView) bindings[4],
        (TextView) bindings[3], (TextView) bindings[9], (TextView) bindings[7], (TextView) bindings[6],
        (TextView) bindings[5], (EditText) bindings[2], (TextView) bindings[8]);
    // Binding tags are cleared on slot 1, the root and slots 2 to 9, the views that carried tags
    // during mapping.
    this.layoutHeader.setTag(null);
    setContainedBinding(this.headerTitleBinding);
    setContainedBinding(this.sectionTitleBinding);
    setContainedBinding(this.detailBinding);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textTitle.setTag(null);
    this.textSubtitle.setTag(null);
    this.textName.setTag(null);
    this.textInfo.setTag(null);
    this.textStatus.setTag(null);
    this.textHint.setTag(null);
    this.editInput.setTag(null);
    this.vipText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit covers every expression, so this binding has no partial updates.
        mDirtyFlags = 0x8L;
    }
    detailBinding.invalidateAll();
    sectionTitleBinding.invalidateAll();
    headerTitleBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Returns early on its own flags, then checks the includes in the same order they are
    // invalidated and executed.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (detailBinding.hasPendingBindings()) {
        return true;
    }
    if (sectionTitleBinding.hasPendingBindings()) {
        return true;
    }
    if (headerTitleBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Snapshot and clear happen in one locked step so a concurrent invalidateAll schedules a
        // fresh pass rather than being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // All fixed styling runs only when invalidateAll has set bit 0x8. Each view gets its style key
    // before its colour or text key.
    if ((dirtyFlags & 0x8L) != 0) {
        style.TextStyler.setStyle(this.textTitle, "cyratroDealsOff");
        style.TextStyler.setColor(this.textTitle, "cyratroWhite");
        style.TextStyler.setStyle(this.textSubtitle, "cyratroNavigation");
        style.TextStyler.setText(this.textSubtitle, "cyratro_book_this_trip");
        style.TextStyler.setColor(this.textSubtitle, "cyratro_button_color");
        style.TextStyler.setStyle(this.textName, "journifyTitle4");
        style.TextStyler.setColor(this.textName, "cyratroBlack");
        style.TextStyler.setText(this.textName, "cyratro_plan_checklist");
        style.TextStyler.setStyle(this.textInfo, "journifyTitle4");
        style.TextStyler.setColor(this.textInfo, "cyratroBlack");
        style.TextStyler.setText(this.textInfo, "cyratro_plan_expenses");
        style.TextStyler.setStyle(this.textStatus, "journifyTitle4");
        style.TextStyler.setColor(this.textStatus, "cyratroBlack");
        style.TextStyler.setText(this.textStatus, "cyratro_plan_itineraries");
        style.TextStyler.setStyle(this.textHint, "journifyTitle4");
        style.TextStyler.setColor(this.textHint, "cyratroPrimary");
        style.TextStyler.setText(this.textHint, "cyratro_plan_overview");
        style.TextStyler.setStyle(this.editInput, "journifyTitle16");
        style.TextStyler.setColor(this.editInput, "cyratroWhite");
        style.TextStyler.setStyle(this.vipText, "journifyTitle4");
        style.TextStyler.setColor(this.vipText, "cyratroBlack");
        style.TextStyler.setText(this.vipText, "cyratro_travel_document");
    }
    // The included bindings run after this layout's own views, in the same order that
    // invalidateAll touches them.
    androidx.databinding.ViewDataBinding.executeBindingsOn(detailBinding);
    androidx.databinding.ViewDataBinding.executeBindingsOn(sectionTitleBinding);
    androidx.databinding.ViewDataBinding.executeBindingsOn(headerTitleBinding);
  }

}
