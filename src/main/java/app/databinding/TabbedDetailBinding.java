/*
 * Collects the views of a tabbed detail screen: header and bottom frame containers, a header
 * image, four linear layouts, a TabLayout with a ViewPager named pager, thirteen text views, and
 * two included layouts held as LottieAnimationBinding and ToolbarWithBackBinding. The class is
 * abstract with no bind helper; a subclass supplies all twenty-four references to the protected
 * constructor, which stores each in its final field. This class itself does not link tabLayout
 * with pager.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabbedDetailBinding extends ViewDataBinding {
  public final FrameLayout headerContainer;

  public final ImageView headerImage;

  public final LinearLayout topLayout;

  public final FrameLayout bottomContainer;

  public final LottieAnimationBinding includedHeader;

  /**
   * includedSummary is a whole nested binding, so its views are reached through it rather than
   * through fields here.
   */
  public final ToolbarWithBackBinding includedSummary;

  public final LinearLayout firstLayout;

  public final LinearLayout secondLayout;

  public final LinearLayout thirdLayout;

  public final TabLayout tabLayout;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView dateText;

  public final TextView timeText;

  public final TextView priceText;

  public final TextView discountText;

  public final TextView totalText;

  public final TextView taxText;

  public final TextView feeText;

  public final TextView noteText;

  public final TextView statusText;

  public final TextView remarkText;

  public final TextView countText;

  public final ViewPager pager;

  /**
   * Thirteen TextView parameters sit in a row. Their order is the only thing that ties priceText
   * to the price view rather than to discountText or totalText, so a shifted argument compiles and
   * shows up only as wrong text on screen.
   */
  protected TabbedDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout headerContainer, ImageView headerImage, LinearLayout topLayout,
      FrameLayout bottomContainer, LottieAnimationBinding includedHeader,
      ToolbarWithBackBinding includedSummary, LinearLayout firstLayout,
      LinearLayout secondLayout, LinearLayout thirdLayout, TabLayout tabLayout, TextView titleText,
      TextView subtitleText, TextView dateText, TextView timeText, TextView priceText,
      TextView discountText, TextView totalText, TextView taxText, TextView feeText,
      TextView noteText, TextView statusText, TextView remarkText, TextView countText,
      ViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerContainer = headerContainer;
    this.headerImage = headerImage;
    this.topLayout = topLayout;
    this.bottomContainer = bottomContainer;
    this.includedHeader = includedHeader;
    this.includedSummary = includedSummary;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dateText = dateText;
    this.timeText = timeText;
    this.priceText = priceText;
    this.discountText = discountText;
    this.totalText = totalText;
    this.taxText = taxText;
    this.feeText = feeText;
    this.noteText = noteText;
    this.statusText = statusText;
    this.remarkText = remarkText;
    this.countText = countText;
    this.pager = pager;
  }
}
