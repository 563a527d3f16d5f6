/*
 * Holds every view of an intro screen: an app bar, a toolbar, a ViewPager with a circle page
 * indicator, four images, four linear layouts, nine labels, a checkbox, a frame, a recycler view
 * and an included toolbar sub-binding. It has no inflate or bind factory, so it is only a typed
 * view holder whose fields are set once in the constructor. The pager and the indicator are stored
 * separately and nothing in this class connects them.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;

import me.relex.circleindicator.CircleIndicator;

public abstract class IntroPagerBinding extends ViewDataBinding {

  public final AppBarLayout appBar;

  public final AppCompatCheckBox checkBox;

  public final ImageView firstImage;

  public final ImageView secondImage;

  public final ImageView thirdImage;

  public final ImageView fourthImage;

  /**
   * Classic ViewPager, so its pages come from a PagerAdapter that a caller sets, not from a
   * RecyclerView adapter.
   */
  public final ViewPager viewPager;

  /**
   * Draws one dot per page of the pager it is attached to; attaching it is left to the caller.
   */
  public final CircleIndicator pageIndicator;

  public final FrameLayout frameContainer;

  public final LinearLayout firstLayout;

  public final LinearLayout secondLayout;

  public final LinearLayout thirdLayout;

  /**
   * Included toolbar sub-binding, held alongside the plain toolbar field; the two are different
   * objects.
   */
  public final LottieAnimationBinding includedToolbar;

  public final LinearLayout fourthLayout;

  /**
   * AppCompat Toolbar, which a host AppCompatActivity can install as its action bar.
   */
  public final Toolbar toolbar;

  public final RecyclerView recyclerView;

  public final TextView firstText;

  public final TextView secondText;

  public final TextView thirdText;

  public final TextView fourthText;

  public final TextView fifthText;

  public final TextView sixthText;

  public final TextView seventhText;

  public final TextView eighthText;

  public final TextView ninthText;

  protected IntroPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, AppCompatCheckBox checkBox, ImageView firstImage, ImageView secondImage,
      ImageView thirdImage, ImageView fourthImage, ViewPager viewPager,
      CircleIndicator pageIndicator, FrameLayout frameContainer, LinearLayout firstLayout,
      LinearLayout secondLayout, LinearLayout thirdLayout, LottieAnimationBinding includedToolbar,
      LinearLayout fourthLayout, Toolbar toolbar, RecyclerView recyclerView, TextView firstText,
      TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText,
      TextView sixthText, TextView seventhText, TextView eighthText, TextView ninthText) {
    // A concrete subclass must pass the views in exactly the declared parameter order; with four
    // images, four layouts and nine labels sharing types, a swap compiles but stores each view
    // under the wrong name.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.checkBox = checkBox;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.viewPager = viewPager;
    this.pageIndicator = pageIndicator;
    this.frameContainer = frameContainer;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.includedToolbar = includedToolbar;
    this.fourthLayout = fourthLayout;
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.seventhText = seventhText;
    this.eighthText = eighthText;
    this.ninthText = ninthText;
  }
}
