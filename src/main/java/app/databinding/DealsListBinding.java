/*
 * Gives typed access to the views of a deals list screen: four corner images, header, filter,
 * list, empty, bottom and footer sections, a pull-to-refresh container, a scroll view and a set of
 * text fields. There is no bind or inflate helper, so instances come only from a concrete
 * subclass. That subclass hands every view to the protected constructor, which stores each one
 * once in a final field.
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

import com.mh.mobileapp.cyratro.ui.deals.item.TightTextView;

public abstract class DealsListBinding extends ViewDataBinding {

  public final ImageView imageTopLeft;

  public final ImageView imageTopRight;

  public final ImageView imageBottomLeft;

  public final ImageView imageBottomRight;

  public final RelativeLayout contentLayout;

  public final LinearLayout headerLayout;

  public final ConstraintLayout rootLayout;

  public final LinearLayout footerLayout;

  /**
   * A LottieAnimationBinding rather than a view: the included layout's root and children are
   * reached through this object.
   */
  public final LottieAnimationBinding toolbarInclude;

  public final LinearLayout filterLayout;

  public final LinearLayout listLayout;

  public final SwipeRefreshLayout refreshLayout;

  public final LinearLayout emptyLayout;

  public final LinearLayout bottomLayout;

  public final ScrollView scrollView;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView priceText;

  public final TextView dateText;

  public final TextView statusText;

  public final TextView countText;

  public final TextView summaryText;

  /**
   * Held with its own type from the app's deals item package, so its members are usable without a
   * cast.
   */
  public final TightTextView tightText;

  public final TextView footerText;

  /**
   * After the three base arguments come 24 references in a fixed order. Eight TextViews, six
   * LinearLayouts and four ImageViews share types within each group, so swapping two of a group
   * compiles yet binds the wrong view.
   */
  protected DealsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageTopLeft, ImageView imageTopRight, ImageView imageBottomLeft,
      ImageView imageBottomRight, RelativeLayout contentLayout, LinearLayout headerLayout,
      ConstraintLayout rootLayout, LinearLayout footerLayout, LottieAnimationBinding toolbarInclude,
      LinearLayout filterLayout, LinearLayout listLayout, SwipeRefreshLayout refreshLayout,
      LinearLayout emptyLayout, LinearLayout bottomLayout, ScrollView scrollView, TextView titleText,
      TextView subtitleText, TextView priceText, TextView dateText, TextView statusText,
      TextView countText, TextView summaryText, TightTextView tightText, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageTopLeft = imageTopLeft;
    this.imageTopRight = imageTopRight;
    this.imageBottomLeft = imageBottomLeft;
    this.imageBottomRight = imageBottomRight;
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.rootLayout = rootLayout;
    this.footerLayout = footerLayout;
    this.toolbarInclude = toolbarInclude;
    this.filterLayout = filterLayout;
    this.listLayout = listLayout;
    this.refreshLayout = refreshLayout;
    this.emptyLayout = emptyLayout;
    this.bottomLayout = bottomLayout;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.dateText = dateText;
    this.statusText = statusText;
    this.countText = countText;
    this.summaryText = summaryText;
    this.tightText = tightText;
    this.footerText = footerText;
  }
}
