/*
 * Binds a review block with five rating images, their layouts, a fifth layout that depends on the
 * selected flag, and five texts. setSelected and invalidateAll set different dirty bits, and
 * executeBindings tests them separately. Either bit refreshes layoutFive's visibility and the text
 * keys of textFour and textFive, but only invalidateAll's bit reapplies the style and color keys
 * of all five texts. The rating images and their layouts are only looked up and passed to the
 * superclass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

import style.TextStyler;

public class ReviewRatingBinding extends SelectableImageListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Ten id-mapped views at slots 7 to 16 alternate layout and image for ratings one to five;
    // e.g. layout_rate_3 is slot 11 and image_rate_3 is slot 12.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_rate_1, 7);
    sViewsWithIds.put(R.id.image_rate_1, 8);
    sViewsWithIds.put(R.id.layout_rate_2, 9);
    sViewsWithIds.put(R.id.image_rate_2, 10);
    sViewsWithIds.put(R.id.layout_rate_3, 11);
    sViewsWithIds.put(R.id.image_rate_3, 12);
    sViewsWithIds.put(R.id.layout_rate_4, 13);
    sViewsWithIds.put(R.id.image_rate_4, 14);
    sViewsWithIds.put(R.id.layout_rate_5, 15);
    sViewsWithIds.put(R.id.image_rate_5, 16);
  }

  private long mDirtyFlags = -1L;

  @NonNull
  private final LinearLayout mRoot;

  public ReviewRatingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private ReviewRatingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The five images (slots 8 to 16, every second one) come first, then the five rating layouts,
    // then layoutFive (tagged slot 3) and the texts at slots 6, 5, 4, 1 and 2.
    super(bindingComponent, root, 0
            , (ImageView) bindings[8]
            , (ImageView) bindings[10]
            , (ImageView) bindings[12]
            , (ImageView) bindings[14]
            , (ImageView) bindings[16]
            , (LinearLayout) bindings[7]
            , (RelativeLayout) bindings[9]
            , (RelativeLayout) bindings[11]
            , (RelativeLayout) bindings[13]
            , (RelativeLayout) bindings[15]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
    );
    this.layoutFive.setTag(null);
    this.mRoot = (LinearLayout) bindings[0];
    this.mRoot.setTag(null);
    this.textOne.setTag(null);
    this.textTwo.setTag(null);
    this.textThree.setTag(null);
    this.textFour.setTag(null);
    this.textFive.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setSelected(Boolean value) {
    // The field is written before the flag, so the pass triggered by the flag reads the new value.
    this.selected = value;
    synchronized (this) {
      // ORs bit 0x1 into the flags rather than assigning, so a pending 0x2 from invalidateAll is
      // kept and the full refresh is not dropped.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }

    Boolean isSelected = this.selected;
    int visibilityLayoutFive = 0;
    String variableText1 = null;
    String variableText2 = null;

    if ((dirtyFlags & 0x3L) != 0L) {
      // safeUnbox turns a null Boolean into false, so a null selected takes the same path as
      // false: layoutFive GONE and the detail_submit_review keys.
      isSelected = ViewDataBinding.safeUnbox(isSelected);

      if ((dirtyFlags & 0x3L) != 0L) {
        if (isSelected) {
          dirtyFlags |= 0x8L;
          dirtyFlags |= 0x20L;
          dirtyFlags |= 0x80L;
        } else {
          dirtyFlags |= 0x4L;
          dirtyFlags |= 0x10L;
          dirtyFlags |= 0x40L;
        }
      }

      variableText1 = isSelected ? "detail_submitted_review_desc" : "detail_submit_review_desc";
      // With selected = true, layoutFive is shown with
      // "detail_submitted_review" and "detail_submitted_review_desc"; with false it is hidden and
      // the "detail_submit_review" keys are used.
      visibilityLayoutFive = isSelected ? View.VISIBLE : View.GONE;
      variableText2 = isSelected ? "detail_submitted_review" : "detail_submit_review";
    }

    // Text keys reach textFour and textFive here, before the block below, so on a full refresh
    // each text gets its text key before its style and color keys.
    if ((dirtyFlags & 0x3L) != 0L) {
      this.layoutFive.setVisibility(visibilityLayoutFive);

      TextStyler.applyText(this.textFour, variableText2);
      TextStyler.applyText(this.textFive, variableText1);
    }

    // Bit 0x2 is set only by invalidateAll; e.g. after setSelected alone the flags are 0x1, so
    // only the visibility and the two text keys are refreshed.
    if ((dirtyFlags & 0x2L) != 0L) {
      TextStyler.applyTextStyle(this.textOne, "journifyDescription4");
      TextStyler.applyColor(this.textOne, "cyratroBlack");

      TextStyler.applyTextStyle(this.textTwo, "journifyDescription2");
      TextStyler.applyColor(this.textTwo, "journifyGrey72");

      TextStyler.applyTextStyle(this.textThree, "journifyTitle5");
      TextStyler.applyColor(this.textThree, "cyratroBlack");

      TextStyler.applyTextStyle(this.textFour, "journifyTitle3");
      TextStyler.applyColor(this.textFour, "cyratroBlack");

      TextStyler.applyTextStyle(this.textFive, "journifyDescription4");
      TextStyler.applyColor(this.textFive, "journifyGrey72");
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
      // Assignment replaces any pending 0x1, but 0x2 still matches the 0x3 mask in
      // executeBindings, so the selection-dependent part reruns as well.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }
}
