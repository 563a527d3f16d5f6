/*
 * Holds seventeen references for one screen: an EditText, four ImageViews and two ImageBadgeViews,
 * a ConstraintLayout container, a bottom LinearLayout, a ListView, a TabLayout with a ViewPager,
 * title and subtitle text views, a RelativeLayout content area, and the bindings of two included
 * layouts. The class is abstract with a protected constructor and has no bind or inflate factory,
 * so only a subclass that passes every reference creates it, and each reference is fixed in a
 * final field.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import ru.nikartm.support.ImageBadgeView;

public abstract class ShopDetailBinding extends ViewDataBinding {

    public final EditText editText;

    public final ImageView avatarView;

    public final ImageBadgeView cartBadge;

    public final ImageView shareView;

    public final ImageView bookmarkView;

    public final ImageBadgeView wishlistBadge;

    public final ImageView callView;

    public final ConstraintLayout rootLayout;

    public final LottieAnimationBinding includedHeader;

    /**
     * Typed as ShopNameFollowChatItemBinding, so this included part exposes that class's avatar,
     * follow, chat, name, status and time views through this field.
     */
    public final ShopNameFollowChatItemBinding includedShopInfo;

    public final LinearLayout bottomBar;

    public final ListView listView;

    /**
     * TabLayout and ViewPager are independent here; tabs follow pages only after the caller links
     * them, for example with TabLayout.setupWithViewPager.
     */
    public final TabLayout tabLayout;

    public final TextView titleView;

    public final TextView subtitleView;

    public final RelativeLayout contentLayout;

    public final ViewPager viewPager;

    protected ShopDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText editText, ImageView avatarView, ImageBadgeView cartBadge, ImageView shareView,
        ImageView bookmarkView, ImageBadgeView wishlistBadge, ImageView callView,
        ConstraintLayout rootLayout, LottieAnimationBinding includedHeader,
        ShopNameFollowChatItemBinding includedShopInfo, LinearLayout bottomBar, ListView listView,
        TabLayout tabLayout, TextView titleView, TextView subtitleView,
        RelativeLayout contentLayout, ViewPager viewPager) {
      super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.avatarView = avatarView;
        this.cartBadge = cartBadge;
        this.shareView = shareView;
        this.bookmarkView = bookmarkView;
        this.wishlistBadge = wishlistBadge;
        this.callView = callView;
        this.rootLayout = rootLayout;
        this.includedHeader = includedHeader;
        this.includedShopInfo = includedShopInfo;
        this.bottomBar = bottomBar;
        this.listView = listView;
        this.tabLayout = tabLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.contentLayout = contentLayout;
        this.viewPager = viewPager;
    }
}
