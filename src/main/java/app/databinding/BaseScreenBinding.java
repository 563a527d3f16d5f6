/*
 * Holds the views and included child bindings of a screen layout as public final fields, filled
 * once by the constructor from arguments a subclass passes after mapping the layout. It declares
 * title and subtitle as string variables whose setters subclasses must implement. There is no
 * binding logic here: ViewDataBinding receives the root view and the observable field count, and
 * every other argument is stored in one field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class BaseScreenBinding extends ViewDataBinding {
    /**
     * Holds the subtitle variable; it stays null until a subclass assigns it, and this class never
     * reads it.
     */
    protected String subtitle;
    public final ImageView actionLeft;
    public final LinearLayout bottomView;
    public final ConstraintItemBinding footerBinding;
    public final ViewOnlyBinding imageViewHolder;
    public final ImageView imageBackground;
    public final ConstraintLayout layoutContainer;
    public final RecyclerTextBinding headerBinding;
    public final ImageView imageLogo;
    public final ImageView imageLeft;
    public final ImageView imageRight;
    protected String title;
    public final LayoutCustomOtherReviewItemBinding actionBinding;
    public final SelectableImageListBinding swipeBinding;
    public final LinearLayout layoutFill;
    public final RelativeLayout layoutLeft;
    public final LinearLayout layoutMain;
    public final LinearLayout layoutRight;
    public final RelativeLayout layoutTransparent;
    public final View dividerView;
    public final ScrollView mainScrollView;
    public final LinearLayout layoutTop;
    public final OptionsListBinding tabBinding;
    public final ArticleDetailBinding barBinding;
    public final LottieAnimationBinding titleBinding;
    public final TextView textSubtitle;
    public final TextView textTitle;
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Arguments are matched by position, and many share a type (five ImageViews, five
     * LinearLayouts, two RelativeLayouts, two TextViews). Two swapped arguments still compile but
     * wire fields to the wrong views, and the argument order also differs from the field
     * declarations.
     */
    protected BaseScreenBinding(Object obj, View view, int localFieldCount, ImageView imageView, ViewOnlyBinding imageViewHolder, View dividerView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, LinearLayout linearLayout, RelativeLayout relativeLayout, LinearLayout linearLayout2, RecyclerTextBinding includeHeaderBinding, LinearLayout linearLayout3, ConstraintLayout constraintLayout, ArticleDetailBinding includeBarBinding, ConstraintItemBinding includeFooterBinding, OptionsListBinding includeTabBinding, LayoutCustomOtherReviewItemBinding includeActionBinding, LinearLayout linearLayout4, LinearLayout linearLayout5, LottieAnimationBinding includeTitleBinding, SelectableImageListBinding includeSwipeBinding, SwipeRefreshLayout swipeRefreshLayout, RelativeLayout relativeLayout2, ScrollView scrollView, TextView textView, TextView textView2) {
        // localFieldCount is the number of observable fields the superclass tracks for change
        // listeners.
        super(obj, view, localFieldCount);
        this.actionLeft = imageView;
        this.imageViewHolder = imageViewHolder;
        // dividerView is the plain View divider, placed between the holder and the ImageViews.
        this.dividerView = dividerView;
        this.imageBackground = imageView2;
        this.imageLogo = imageView3;
        this.imageLeft = imageView4;
        this.imageRight = imageView5;
        this.layoutFill = linearLayout;
        this.layoutLeft = relativeLayout;
        this.layoutRight = linearLayout2;
        this.headerBinding = includeHeaderBinding;
        this.layoutMain = linearLayout3;
        this.layoutContainer = constraintLayout;
        this.barBinding = includeBarBinding;
        this.footerBinding = includeFooterBinding;
        this.tabBinding = includeTabBinding;
        this.actionBinding = includeActionBinding;
        this.bottomView = linearLayout4;
        this.layoutTop = linearLayout5;
        this.titleBinding = includeTitleBinding;
        this.swipeBinding = includeSwipeBinding;
        this.swipeRefresh = swipeRefreshLayout;
        this.layoutTransparent = relativeLayout2;
        this.mainScrollView = scrollView;
        // The first TextView argument becomes textSubtitle and the second becomes textTitle.
        this.textSubtitle = textView;
        this.textTitle = textView2;
    }

    /**
     * Subclasses decide how a new subtitle reaches the views; nothing in this class calls it.
     */
    public abstract void setSubtitle(String str);

    /**
     * Same contract as setSubtitle, for the title variable.
     */
    public abstract void setTitle(String str);
}
