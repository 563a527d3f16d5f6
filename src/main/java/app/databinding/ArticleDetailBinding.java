/*
 * Abstract holder for a layout with title, date, author and category texts, four count texts, an
 * avatar image, an icon, a content layout, a divider and a nested ImageGridBinding. The
 * constructor forwards the component, root and local field count to ViewDataBinding and stores
 * each reference unchanged. Callers reach every view through these final fields, and the views of
 * the included layout through the nested binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ArticleDetailBinding extends ViewDataBinding {
  public final TextView titleText;

  /**
   * Material image view that can clip its image to a shape.
   */
  public final ShapeableImageView avatarImage;

  public final ImageView iconImage;

  public final LinearLayout contentLayout;

  /**
   * Binding of an included layout, not a view; its own views are reached through its fields.
   */
  public final ImageGridBinding avatarBinding;

  public final TextView dateText;

  public final TextView authorText;

  public final TextView categoryText;

  public final TextView viewCountText;

  public final TextView likeCountText;

  public final TextView commentCountText;

  public final TextView shareCountText;

  public final View dividerView;

  protected ArticleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ShapeableImageView avatarImage, ImageView iconImage,
      LinearLayout contentLayout, ImageGridBinding avatarBinding, TextView dateText,
      TextView authorText, TextView categoryText, TextView viewCountText, TextView likeCountText,
      TextView commentCountText, TextView shareCountText, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.avatarImage = avatarImage;
    this.iconImage = iconImage;
    this.contentLayout = contentLayout;
    this.avatarBinding = avatarBinding;
    this.dateText = dateText;
    this.authorText = authorText;
    this.categoryText = categoryText;
    this.viewCountText = viewCountText;
    this.likeCountText = likeCountText;
    this.commentCountText = commentCountText;
    this.shareCountText = shareCountText;
    this.dividerView = dividerView;
  }
}
