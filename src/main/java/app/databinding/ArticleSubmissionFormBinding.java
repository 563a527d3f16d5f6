/*
 * Binds a submission form layout of five edit fields, six text views and paired photo and video
 * slots. The public constructor builds a 30-slot array with mapBindings: slots 0 to 11 come from
 * tags in the layout and slots 12 to 29 from the viewIds table. The private constructor passes 29
 * of those views to the superclass, keeps slot 0 as its own root LinearLayout and clears the tags
 * of the views it styles. executeBindings gives each edit field a style and text key, and each
 * text view a style, colour and text key, through TextStyler once per invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.mh.cyratro.android.R;

import style.TextStyler;

public class ArticleSubmissionFormBinding extends ArticleSubmissionBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(R.id.layout_first_photo, 12);
    viewIds.put(R.id.layout_placeholder, 13);
    viewIds.put(R.id.image_first_add_photo, 14);
    viewIds.put(R.id.image_first_photo, 15);
    viewIds.put(R.id.image_remove_first_photo, 16);
    viewIds.put(R.id.layout_first_video, 17);
    viewIds.put(R.id.image_first_add_video, 18);
    viewIds.put(R.id.video_first, 19);
    viewIds.put(R.id.image_remove_first_video, 20);
    viewIds.put(R.id.layout_second_photo, 21);
    viewIds.put(R.id.image_second_add_photo, 22);
    viewIds.put(R.id.image_second_photo, 23);
    viewIds.put(R.id.image_remove_second_photo, 24);
    viewIds.put(R.id.layout_second_video, 25);
    viewIds.put(R.id.image_second_add_video, 26);
    viewIds.put(R.id.video_second, 27);
    viewIds.put(R.id.image_remove_second_video, 28);
    viewIds.put(R.id.view_divider, 29);
  }

  // views
  private final LinearLayout rootLayout;

  // Staled index.
  private long dirtyFlags = -1L;

  public ArticleSubmissionFormBinding(DataBindingComponent bindingComponent,
      View root) {
    // The size 30 is 12 tagged slots (0 to 11) plus 18 id-mapped slots (12 to 29).
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, includes, viewIds));
  }
  private ArticleSubmissionFormBinding(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The casts must match the widget types in the layout, or building the binding throws
    // ClassCastException. Argument order follows the superclass constructor, not slot order.
    super(bindingComponent, root, 0
          , (EditText) bindings[1]
          , (EditText) bindings[6]
          , (EditText) bindings[5]
          , (EditText) bindings[11]
          , (EditText) bindings[10]
          , (ImageView) bindings[14]
          , (ImageView) bindings[18]
          , (ImageView) bindings[15]
          , (ImageView) bindings[16]
          , (ImageView) bindings[20]
          , (ImageView) bindings[24]
          , (ImageView) bindings[28]
          , (ImageView) bindings[22]
          , (ImageView) bindings[26]
          , (ImageView) bindings[23]
          , (ConstraintLayout) bindings[12]
          , (ConstraintLayout) bindings[17]
          , (LinearLayout) bindings[13]
          , (ConstraintLayout) bindings[21]
          , (ConstraintLayout) bindings[25]
          , (TextView) bindings[2]
          , (TextView) bindings[3]
          , (TextView) bindings[4]
          , (TextView) bindings[7]
          , (TextView) bindings[8]
          , (TextView) bindings[9]
          , (PlayerView) bindings[19]
          , (PlayerView) bindings[27]
          , (View) bindings[29]
          );
    titleEdit.setTag(null);
    bodyEdit.setTag(null);
    emailEdit.setTag(null);
    phoneEdit.setTag(null);
    tagEdit.setTag(null);
    // Slot 0 is not among the views passed to the superclass, so this class keeps its own field
    // for the root.
    rootLayout = (LinearLayout) bindings[0];
    rootLayout.setTag(null);
    headingText.setTag(null);
    subheadingText.setTag(null);
    footText.setTag(null);
    captionText.setTag(null);
    labelText.setTag(null);
    hintText.setTag(null);
    // setRootTag ties the root view to this binding so the binding can be looked up from the view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // The flags are copied and zeroed inside the lock, so an invalidateAll from another thread
    // during the styling is kept for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    // Every key below is a fixed string, so this block depends only on the 0x1 bit.
    if ((dirtyFlags & 0x1L) != 0L) {


          TextStyler.setStyle(this.titleEdit, "cyratroHomeSearch");
          TextStyler.setText(this.titleEdit, "cyratro_article_submission_form_headline");
          TextStyler.setStyle(this.bodyEdit, "cyratroHomeSearch");
          TextStyler.setText(this.bodyEdit, "cyratro_article_submission_form_text");
          TextStyler.setStyle(this.emailEdit, "cyratroHomeSearch");
          TextStyler.setText(this.emailEdit, "cyratro_article_submission_form_insert_youtube");
          TextStyler.setStyle(this.phoneEdit, "cyratroHomeSearch");
          TextStyler.setText(this.phoneEdit, "cyratro_article_submission_form_text");
          TextStyler.setStyle(this.tagEdit, "cyratroHomeSearch");
          TextStyler.setText(this.tagEdit, "cyratro_article_submission_form_insert_youtube");
          TextStyler.setStyle(this.headingText, "journifyDescription7");
          TextStyler.setColor(this.headingText, "cyratroGreyArticleGuidelines");
          TextStyler.setText(this.headingText, "cyratro_article_submission_form_upload_photo_here");
          TextStyler.setStyle(this.subheadingText, "journifyDescription7");
          TextStyler.setColor(this.subheadingText, "cyratroGreyArticleGuidelines");
          TextStyler.setText(this.subheadingText, "cyratro_article_submission_form_upload_photo_desc");
          TextStyler.setStyle(this.footText, "journifyDescription7");
          TextStyler.setColor(this.footText, "cyratroGreyArticleGuidelines");
          TextStyler.setText(this.footText, "cyratro_article_submission_form_upload_video");
          TextStyler.setStyle(this.captionText, "journifyDescription7");
          TextStyler.setColor(this.captionText, "cyratroGreyArticleGuidelines");
          TextStyler.setText(this.captionText, "cyratro_article_submission_form_upload_photo_here");
          TextStyler.setStyle(this.labelText, "journifyDescription7");
          TextStyler.setColor(this.labelText, "cyratroGreyArticleGuidelines");
          TextStyler.setText(this.labelText, "cyratro_article_submission_form_upload_photo_desc");
          TextStyler.setStyle(this.hintText, "journifyDescription7");
          TextStyler.setColor(this.hintText, "cyratroGreyArticleGuidelines");
          TextStyler.setText(this.hintText, "cyratro_article_submission_form_upload_video");
    }
  }
  /**
   * Returns true from construction until the first executeBindings, and again after each
   * invalidateAll.
   */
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
    // Assigning rather than OR-ing is enough because 0x1 is the only bit this class tests.
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

}
