/*
 * Binds an opening-hours section made of a title, a subtitle and seven rows, each row a container
 * plus an included layout_custom_opening_hours binding. The constructor registers the seven row
 * bindings as contained. executeBindings applies the heading keys when bit 0x80 is set and then
 * forwards to each row on every pass. invalidateAll and hasPendingBindings fan out to all seven
 * rows the same way, so the section counts as pending while any row is.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

import style.TextStyler;

public class OpeningHoursBinding2 extends OptionsListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Eighteen slots: each tagged row container at index 2 to 8 holds one include whose binding
    // lands in slot 10 to 16 in the same order, e.g. the container at index 5 puts its binding in
    // slot 13.
    sIncludes = new ViewDataBinding.IncludedLayouts(18);
    sIncludes.setIncludes(2, new String[]{"layout_custom_opening_hours"}, new int[]{10}, new int[]{R.layout.layout_custom_opening_hours});
    sIncludes.setIncludes(3, new String[]{"layout_custom_opening_hours"}, new int[]{11}, new int[]{R.layout.layout_custom_opening_hours});
    sIncludes.setIncludes(4, new String[]{"layout_custom_opening_hours"}, new int[]{12}, new int[]{R.layout.layout_custom_opening_hours});
    sIncludes.setIncludes(5, new String[]{"layout_custom_opening_hours"}, new int[]{13}, new int[]{R.layout.layout_custom_opening_hours});
    sIncludes.setIncludes(6, new String[]{"layout_custom_opening_hours"}, new int[]{14}, new int[]{R.layout.layout_custom_opening_hours});
    sIncludes.setIncludes(7, new String[]{"layout_custom_opening_hours"}, new int[]{15}, new int[]{R.layout.layout_custom_opening_hours});
    sIncludes.setIncludes(8, new String[]{"layout_custom_opening_hours"}, new int[]{16}, new int[]{R.layout.layout_custom_opening_hours});
    sViewsWithIds = new SparseIntArray();
    // The fifth row container is found by id and placed in slot 17, and that is the container
    // handed to the superclass for row five; the tagged view at index 6 is kept here as
    // mHourLayout instead.
    sViewsWithIds.put(R.id.layout_hour_5, 17);
  }

  private long mDirtyFlags = -1L;

  @NonNull
  private final LinearLayout mHeaderLayout;

  @NonNull
  private final LinearLayout mHourLayout;

  public OpeningHoursBinding2(@NonNull DataBindingComponent component, @NonNull View view) {
    this(component, view, ViewDataBinding.mapBindings(component, view, 18, sIncludes, sViewsWithIds));
  }

  private OpeningHoursBinding2(DataBindingComponent component, View view, Object[] children) {
    // Arguments alternate container and row binding for rows one to seven, then end with the title
    // (slot 1) and the subtitle (slot 9).
    super(component, view, 7
            , (LinearLayout) children[2]
            , (TripleTextBinding2) children[10]
            , (LinearLayout) children[3]
            , (TripleTextBinding2) children[11]
            , (LinearLayout) children[4]
            , (TripleTextBinding2) children[12]
            , (LinearLayout) children[5]
            , (TripleTextBinding2) children[13]
            , (LinearLayout) children[17]
            , (TripleTextBinding2) children[14]
            , (LinearLayout) children[7]
            , (TripleTextBinding2) children[15]
            , (LinearLayout) children[8]
            , (TripleTextBinding2) children[16]
            , (TextView) children[1]
            , (TextView) children[9]
    );
    this.optionOneContainer.setTag(null);
    // Each row binding is registered as contained so this binding tracks it as a child.
    setContainedBinding(this.optionOneValue);
    this.optionTwoContainer.setTag(null);
    setContainedBinding(this.optionTwoValue);
    this.optionThreeContainer.setTag(null);
    setContainedBinding(this.optionThreeValue);
    this.optionFourContainer.setTag(null);
    setContainedBinding(this.optionFourValue);
    // Row five's container gets no setTag(null) because it was located by id and never carried a
    // binding tag.
    setContainedBinding(this.optionFiveValue);
    this.optionSixContainer.setTag(null);
    setContainedBinding(this.optionSixValue);
    this.optionSevenContainer.setTag(null);
    setContainedBinding(this.optionSevenValue);

    this.mHeaderLayout = (LinearLayout) children[0];
    this.mHeaderLayout.setTag(null);

    this.mHourLayout = (LinearLayout) children[6];
    this.mHourLayout.setTag(null);

    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }

    // 0x80 is the only bit invalidateAll sets and the only one tested, so the heading keys are
    // applied after each full invalidation and skipped otherwise.
    if ((dirtyFlags & 0x80L) != 0L) {
      TextStyler.applyTextStyle(titleText, "journifyTitle3");
      TextStyler.applyColor(titleText, "cyratroBlack");
      TextStyler.applyText(titleText, "detail_opening_hours");

      TextStyler.applyTextStyle(subtitleText, "cyratroHint");
      TextStyler.applyColor(subtitleText, "cyratroBlack");
      TextStyler.applyText(subtitleText, "detail_opening_public");
    }

    // Row bindings are run on every pass whatever this binding's own flags are, in the order row
    // one to row seven.
    ViewDataBinding.executeBindingsOn(this.optionOneValue);
    ViewDataBinding.executeBindingsOn(this.optionTwoValue);
    ViewDataBinding.executeBindingsOn(this.optionThreeValue);
    ViewDataBinding.executeBindingsOn(this.optionFourValue);
    ViewDataBinding.executeBindingsOn(this.optionFiveValue);
    ViewDataBinding.executeBindingsOn(this.optionSixValue);
    ViewDataBinding.executeBindingsOn(this.optionSevenValue);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Checked only when this binding has no flags of its own; stops at the first pending row.
    return this.optionOneValue.hasPendingBindings() ||
            this.optionTwoValue.hasPendingBindings() ||
            this.optionThreeValue.hasPendingBindings() ||
            this.optionFourValue.hasPendingBindings() ||
            this.optionFiveValue.hasPendingBindings() ||
            this.optionSixValue.hasPendingBindings() ||
            this.optionSevenValue.hasPendingBindings();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x80L;
    }
    // All seven rows are invalidated before this binding requests its single rebind, whose pass
    // then runs each row.
    this.optionOneValue.invalidateAll();
    this.optionTwoValue.invalidateAll();
    this.optionThreeValue.invalidateAll();
    this.optionFourValue.invalidateAll();
    this.optionFiveValue.invalidateAll();
    this.optionSixValue.invalidateAll();
    this.optionSevenValue.invalidateAll();
    requestRebind();
  }
}
