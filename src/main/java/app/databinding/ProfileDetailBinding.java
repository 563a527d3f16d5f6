/*
 * Gives typed access to the views of a profile detail screen: a Material AppBarLayout and
 * CollapsingToolbarLayout, badge and action icons, header, content and footer sections, two cards,
 * two ListViews, a RecyclerView, a sort Spinner and title texts. The class is abstract with a
 * protected constructor. A subclass therefore supplies all 32 references in one call, and each
 * lands in a final field that is never reassigned.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import ru.nikartm.support.ImageBadgeView;

public abstract class ProfileDetailBinding extends ViewDataBinding {

  /**
   * ImageBadgeView comes from the ru.nikartm support library; cartBadge has the same type.
   */
  public final ImageBadgeView notificationBadge;

  public final ImageView backIcon;

  public final ImageView shareIcon;

  public final ImageView menuIcon;

  /**
   * Typed as plain View, so the constructor accepts any view here, and only View methods are
   * reachable without a cast.
   */
  public final View statusBar;

  public final ImageView photoIcon;

  public final ImageView editIcon;

  public final ImageBadgeView cartBadge;

  public final ImageView favoriteIcon;

  public final ImageView searchIcon;

  public final LinearLayout headerLayout;

  /**
   * Material AppBarLayout; its CollapsingToolbarLayout counterpart is the last field and the last
   * constructor argument.
   */
  public final AppBarLayout appBar;

  public final LinearLayout contentLayout;

  public final RelativeLayout actionLayout;

  public final LinearLayout footerLayout;

  public final ConstraintLayout topCard;

  public final ConstraintLayout bottomCard;

  public final FrameLayout containerLayout;

  /**
   * Three included layouts appear here as bindings of different types: LottieAnimationBinding,
   * DetailHeaderBinding and SearchInputBinding. Their views are reached through them.
   */
  public final LottieAnimationBinding toolbarInclude;

  public final RelativeLayout sectionLayout;

  public final DetailHeaderBinding profileInclude;

  public final LinearLayout infoLayout;

  public final SearchInputBinding footerInclude;

  public final LinearLayout leftLayout;

  public final LinearLayout rightLayout;

  /**
   * leftList and rightList are framework ListViews, distinct from recyclerView and from leftLayout
   * and rightLayout.
   */
  public final ListView leftList;

  public final ListView rightList;

  public final RecyclerView recyclerView;

  public final Spinner sortSpinner;

  public final TextView titleText;

  public final TextView subtitleText;

  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * The order is fixed and does not group related views: collapsingToolbar comes last, after the
   * texts. Seven ImageViews and six LinearLayouts share types, as do the pairs of badges, cards,
   * RelativeLayouts, ListViews and TextViews. A subclass that swaps two views of a kind still
   * compiles but misbinds them.
   */
  protected ProfileDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageBadgeView notificationBadge, ImageView backIcon, ImageView shareIcon, ImageView menuIcon,
      View statusBar, ImageView photoIcon, ImageView editIcon, ImageBadgeView cartBadge,
      ImageView favoriteIcon, ImageView searchIcon, LinearLayout headerLayout, AppBarLayout appBar,
      LinearLayout contentLayout, RelativeLayout actionLayout, LinearLayout footerLayout,
      ConstraintLayout topCard, ConstraintLayout bottomCard, FrameLayout containerLayout,
      LottieAnimationBinding toolbarInclude, RelativeLayout sectionLayout,
      DetailHeaderBinding profileInclude, LinearLayout infoLayout, SearchInputBinding footerInclude,
      LinearLayout leftLayout, LinearLayout rightLayout, ListView leftList, ListView rightList,
      RecyclerView recyclerView, Spinner sortSpinner, TextView titleText, TextView subtitleText,
      CollapsingToolbarLayout collapsingToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationBadge = notificationBadge;
    this.backIcon = backIcon;
    this.shareIcon = shareIcon;
    this.menuIcon = menuIcon;
    this.statusBar = statusBar;
    this.photoIcon = photoIcon;
    this.editIcon = editIcon;
    this.cartBadge = cartBadge;
    this.favoriteIcon = favoriteIcon;
    this.searchIcon = searchIcon;
    this.headerLayout = headerLayout;
    this.appBar = appBar;
    this.contentLayout = contentLayout;
    this.actionLayout = actionLayout;
    this.footerLayout = footerLayout;
    this.topCard = topCard;
    this.bottomCard = bottomCard;
    this.containerLayout = containerLayout;
    this.toolbarInclude = toolbarInclude;
    this.sectionLayout = sectionLayout;
    this.profileInclude = profileInclude;
    this.infoLayout = infoLayout;
    this.footerInclude = footerInclude;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.leftList = leftList;
    this.rightList = rightList;
    this.recyclerView = recyclerView;
    this.sortSpinner = sortSpinner;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.collapsingToolbar = collapsingToolbar;
  }
}
