/*
 * Binds a section with a title, a gallery RecyclerView and four text views. mapBindings fills an
 * eight-slot array, with slots 0 to 4 found through layout tags and slots 5 to 7 through the
 * viewIds table. The two labels in slots 2 and 3 are not passed to the superclass, so this class
 * keeps them in its own fields next to the root. executeBindings gives those labels and two
 * superclass text views fixed style and colour keys through TextStyler, and text keys to three of
 * them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mh.cyratro.android.R;

import style.TextStyler;

public class GalleryTitleBinding extends AdditionalCommentBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(R.id.layout_title, 5);
    viewIds.put(R.id.layout_gallery, 6);
    viewIds.put(R.id.recycler_gallery, 7);
  }

  // views
  private final LinearLayout rootLayout;
  /**
   * Held here only so executeBindings can style it; it is not among the views passed to the
   * superclass.
   */
  private final TextView videoPhotosLabel;
  private final TextView additionalCommentsLabel;

  // Staled index.
  private long dirtyFlags = -1L;

  public GalleryTitleBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIds));
  }
  private GalleryTitleBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The superclass receives slots 6, 5, 7, 4 and 1, in that order; slots 0, 2 and 3 stay with
    // this class.
    super(bindingComponent, root, 0
          , (LinearLayout) bindings[6]
          , (LinearLayout) bindings[5]
          , (RecyclerView) bindings[7]
          , (TextView) bindings[4]
          , (TextView) bindings[1]
          );
    rootLayout = (LinearLayout) bindings[0];
    rootLayout.setTag(null);
    videoPhotosLabel = (TextView) bindings[2];
    videoPhotosLabel.setTag(null);
    additionalCommentsLabel = (TextView) bindings[3];
    additionalCommentsLabel.setTag(null);
    // nameText and dateText are superclass fields, so their tags can only be cleared after super
    // returns.
    nameText.setTag(null);
    dateText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    // nameText gets a style and colour here but no text key, so its text is whatever the layout or
    // other callers set.
    if ((dirtyFlags & 0x1L) != 0L) {


          TextStyler.setStyle(this.videoPhotosLabel, "journifyTitle4");
          TextStyler.setColor(this.videoPhotosLabel, "cyratroBlack");
          TextStyler.setText(this.videoPhotosLabel, "cyratro_video_photos");
          TextStyler.setStyle(this.additionalCommentsLabel, "journifyTitle4");
          TextStyler.setColor(this.additionalCommentsLabel, "cyratroBlack");
          TextStyler.setText(this.additionalCommentsLabel, "cyratro_additional_comments");
          TextStyler.setStyle(this.nameText, "journifyDescription7");
          TextStyler.setColor(this.nameText, "cyratroBlack");
          TextStyler.setStyle(this.dateText, "journifyTitle1");
          TextStyler.setColor(this.dateText, "cyratroBlack");
          TextStyler.setText(this.dateText, "cyratro_escalate_request");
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
