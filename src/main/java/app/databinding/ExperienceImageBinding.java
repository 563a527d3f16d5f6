/*
 * Binds a card with a shapeable image inside a constraint layout, a container and a title text.
 * mapBindings fills four slots: the image layout and image come from the id table at slots 2 and
 * 3, and the container and title are tagged views at slots 0 and 1. The first executeBindings pass
 * sends a style key and a color key for the title to TextStyler. The image and its layout are only
 * looked up here, never changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.mh.cyratro.android.R;

import style.TextStyler;

public class ExperienceImageBinding extends ShapeableImageCardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_image, 2);
    sViewsWithIds.put(R.id.image_experience, 3);
  }

  private long mDirtyFlags = -1L;

  public ExperienceImageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ExperienceImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass receives the image (slot 3), the container (slot 0), the image layout (slot
    // 2) and the title (slot 1), so its argument order does not follow slot order.
    super(bindingComponent, root, 0
            , (ShapeableImageView) bindings[3]
            , (RelativeLayout) bindings[0]
            , (ConstraintLayout) bindings[2]

            , (TextView) bindings[1]
    );
    this.cardContainer.setTag(null);
    this.cardTitleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    // Bit 0x1 is set only by invalidateAll, so the title keys are applied once after each full
    // invalidation and skipped on every other pass.
    if ((dirtyFlags & 0x1L) != 0) {
      TextStyler.applyTextStyle(this.cardTitleText, "journifyTitle2");
      TextStyler.applyColor(this.cardTitleText, "cyratroBlack");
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
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

}
