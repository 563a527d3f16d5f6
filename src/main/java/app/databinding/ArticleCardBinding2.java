/*
 * Keeps final references to the 23 views of an article card: two check boxes, four image buttons,
 * three plain or shaped image views, three linear layouts and eleven text views. A subclass passes
 * the views in once through the constructor, which also hands the component, root and field count
 * to ViewDataBinding. Nothing here reads or changes the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ArticleCardBinding2 extends androidx.databinding.ViewDataBinding {
    public final AppCompatCheckBox bookmarkCheck;
    public final AppCompatCheckBox likeCheck;
    public final ImageButton shareButton;
    public final ImageView menuIcon;
    public final ImageButton moreButton;
    public final ImageButton commentButton;
    public final ImageView thumbnailBadge;
    public final ImageButton overflowButton;
    /**
     * articleImage is the only ShapeableImageView, the Material type that can draw shaped corners,
     * so it is the one image here that takes a shape appearance.
     */
    public final ShapeableImageView articleImage;
    public final LinearLayout headerLayout;
    public final LinearLayout contentLayout;
    public final LinearLayout footerLayout;
    public final TextView titleText;
    public final TextView authorText;
    public final TextView dateText;
    public final TextView categoryText;
    public final TextView readTimeText;
    public final TextView likeCountText;
    public final TextView commentCountText;
    public final TextView shareCountText;
    public final TextView tagText;
    public final TextView sourceText;
    public final TextView summaryText;

    /**
     * Arguments are assigned in declaration order, and eleven of them share the TextView type.
     * Swapping two of them still compiles but wires the wrong view to a field, so callers must
     * keep the order exactly.
     */
    protected ArticleCardBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatCheckBox bookmarkCheck, AppCompatCheckBox likeCheck, ImageButton shareButton,
        ImageView menuIcon, ImageButton moreButton, ImageButton commentButton,
        ImageView thumbnailBadge, ImageButton overflowButton, ShapeableImageView articleImage,
        LinearLayout headerLayout, LinearLayout contentLayout, LinearLayout footerLayout,
        TextView titleText, TextView authorText, TextView dateText, TextView categoryText,
        TextView readTimeText, TextView likeCountText, TextView commentCountText,
        TextView shareCountText, TextView tagText, TextView sourceText, TextView summaryText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bookmarkCheck = bookmarkCheck;
        this.likeCheck = likeCheck;
        this.shareButton = shareButton;
        this.menuIcon = menuIcon;
        this.moreButton = moreButton;
        this.commentButton = commentButton;
        this.thumbnailBadge = thumbnailBadge;
        this.overflowButton = overflowButton;
        this.articleImage = articleImage;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.titleText = titleText;
        this.authorText = authorText;
        this.dateText = dateText;
        this.categoryText = categoryText;
        this.readTimeText = readTimeText;
        this.likeCountText = likeCountText;
        this.commentCountText = commentCountText;
        this.shareCountText = shareCountText;
        this.tagText = tagText;
        this.sourceText = sourceText;
        this.summaryText = summaryText;
    }
}
