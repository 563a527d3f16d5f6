/*
 * Holds the views and included child bindings of a larger screen layout as public final fields.
 * Each is assigned once in the constructor from an argument a subclass supplies after mapping the
 * layout. There are no variables, setters or binding logic; only the root view and the observable
 * field count go to ViewDataBinding. The two title bindings and the detail binding are stored
 * here, not driven.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ExtendedScreenBinding extends ViewDataBinding {
    public final ImageView imageBack;
    public final View topSpace;
    public final View headerDivider;
    public final View contentDivider;
    public final View footerDivider;
    public final View bottomView;
    public final ConstraintLayout layoutHeader;
    public final ImageView actionLeft;
    public final ImageView actionRight;
    public final ImageView vipLogo;
    public final ImageView vipBadge;
    public final ShapeableImageView avatarImage;
    public final View vipSpace;
    public final FrameLayout avatarFrame;
    public final FrameLayout vipCard;
    public final FrameLayout contentFrame;
    public final FrameLayout listFrame;
    public final FrameLayout footerFrame;
    public final LottieAnimationBinding headerTitleBinding;
    public final LottieAnimationBinding sectionTitleBinding;
    public final ReviewEditBinding detailBinding;
    public final LinearLayout layoutFill;
    public final LinearLayout layoutLeft;
    public final LinearLayout layoutRight;
    public final LinearLayout layoutMain;
    public final LinearLayout layoutTransparent;
    public final LinearLayout layoutBottom;
    public final NestedScrollView scrollView;
    public final RecyclerView recyclerView;
    public final TextView textTitle;
    public final TextView textSubtitle;
    public final TextView textName;
    public final TextView textInfo;
    public final TextView textStatus;
    public final TextView textHint;
    public final EditText editInput;
    public final TextView vipText;

    /**
     * Arguments are matched by position: six plain Views, five ImageViews, five FrameLayouts, six
     * LinearLayouts and seven TextViews. Any view type fits a View parameter and same-typed
     * arguments swap silently, so a subclass that reorders them still compiles but binds fields to
     * the wrong widgets.
     */
    protected ExtendedScreenBinding(Object obj, View view, int localFieldCount, ImageView imageView, View topSpace, View headerDivider, View contentDivider, View footerDivider, View bottomView, ConstraintLayout constraintLayout, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ShapeableImageView shapeableImageView, View vipSpace, FrameLayout frameLayout, FrameLayout frameLayout2, FrameLayout frameLayout3, FrameLayout frameLayout4, FrameLayout frameLayout5, LottieAnimationBinding includeTitleBinding, LottieAnimationBinding includeTitleBinding2, ReviewEditBinding includeDetailBinding, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5, LinearLayout linearLayout6, NestedScrollView nestedScrollView, RecyclerView recyclerView, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, EditText editText, TextView textView7) {
        super(obj, view, localFieldCount);
        // imageBack takes the first ImageView; actionLeft, actionRight, vipLogo and vipBadge take
        // the next four in that order.
        this.imageBack = imageView;
        this.topSpace = topSpace;
        this.headerDivider = headerDivider;
        this.contentDivider = contentDivider;
        this.footerDivider = footerDivider;
        this.bottomView = bottomView;
        this.layoutHeader = constraintLayout;
        this.actionLeft = imageView2;
        this.actionRight = imageView3;
        this.vipLogo = imageView4;
        this.vipBadge = imageView5;
        // A plain ImageView won't compile here, though a ShapeableImageView would fit any of the
        // ImageView parameters.
        this.avatarImage = shapeableImageView;
        // vipSpace is the sixth View argument and comes after the avatar, not with the dividers.
        this.vipSpace = vipSpace;
        this.avatarFrame = frameLayout;
        this.vipCard = frameLayout2;
        this.contentFrame = frameLayout3;
        this.listFrame = frameLayout4;
        this.footerFrame = frameLayout5;
        // The two LottieAnimationBinding arguments share a type: the first is the header title, the
        // second the section title.
        this.headerTitleBinding = includeTitleBinding;
        this.sectionTitleBinding = includeTitleBinding2;
        this.detailBinding = includeDetailBinding;
        // The six LinearLayout arguments fill layoutFill through layoutBottom in declaration
        // order.
        this.layoutFill = linearLayout;
        this.layoutLeft = linearLayout2;
        this.layoutRight = linearLayout3;
        this.layoutMain = linearLayout4;
        this.layoutTransparent = linearLayout5;
        this.layoutBottom = linearLayout6;
        this.scrollView = nestedScrollView;
        this.recyclerView = recyclerView;
        // The first six TextViews map in order to textTitle, textSubtitle, textName, textInfo,
        // textStatus and textHint. The seventh comes after the EditText and goes to vipText.
        this.textTitle = textView;
        this.textSubtitle = textView2;
        this.textName = textView3;
        this.textInfo = textView4;
        this.textStatus = textView5;
        this.textHint = textView6;
        this.editInput = editText;
        this.vipText = textView7;
    }
}
