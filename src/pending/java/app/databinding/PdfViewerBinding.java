package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.mh.cyratro.android.R;

public class PdfViewerBinding extends PdfViewBinding {
  /**
   * Two layouts are included under the root, bound into slots 1 and 2. Their views are reached
   * through the child bindings.
   */
  private static final ViewDataBinding.IncludedLayouts includes;
  private static final SparseIntArray viewIds;
  static {
      includes = new ViewDataBinding.IncludedLayouts(5);
      includes.setIncludes(0, new String[] {"layout_toolbar_with_right_icon", "layout_loading_indicator"}, new int[] {1, 2}, new int[] {R.layout.layout_toolbar_with_right_icon, R.layout.layout_loading_indicator});
    viewIds = new SparseIntArray();
    viewIds.put(R.id.pdfView, 3);
    viewIds.put(R.id.image_travel_doc, 4);
  }

  // views
  private final RelativeLayout rootLayout;

  // Staled index.
  private long dirtyFlags = -1L;

  public PdfViewerBinding(DataBindingComponent bindingComponent, View root) {
    // Five slots: the root, the two includes, the PDF view and the image.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIds));
  }
  private PdfViewerBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 2 declares two tracked fields in the base. Bits 0x1 and 0x2 go to them, which is why
    // invalidateAll uses 0x4.
    super(bindingComponent, root, 2
          , (ImageView) bindings[4]
          , (LottieAnimationBinding) bindings[2]
          , (RelativeRowBinding) bindings[1]
          , (PDFView) bindings[3]
          );
    // Marks each included binding as contained by this one, so its rebinds are driven from here.
    setContainedBinding(includedLayout);
    setContainedBinding(includedBar);
    rootLayout = (RelativeLayout) bindings[0];
    rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    // Only this binding's own flags are cleared. The children are executed on every pass and keep
    // their own dirty state.
    synchronized(this) {
      dirtyFlags = 0L;
      }
      ViewDataBinding.executeBindingsOn(includedBar);
      ViewDataBinding.executeBindingsOn(includedLayout);
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending if this binding or either included binding still has work.
    if (includedBar.hasPendingBindings()) {
      return true;
    }
    if (includedLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is this binding's invalidate bit, placed above the two field bits. The children are
        // invalidated too, so the next pass rebuilds the whole tree.
        dirtyFlags = 0x4L;
    }
    includedBar.invalidateAll();
    includedLayout.invalidateAll();
    requestRebind();
  }

}
