/*
 * Collects the views of the main screen: a search input, back, filter and menu icons, cart and
 * notification badges, a bottom layout, two frame layouts, a swipe-refresh container, a ListView
 * and a RecyclerView, plus a nested toolbar binding. Every field is public, final and assigned
 * once in the protected constructor, so a subclass must supply all thirteen in the parameter order
 * shown.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ru.nikartm.support.ImageBadgeView;

public abstract class MainActivityBinding extends ViewDataBinding {
    @NonNull
    public final EditText searchInput;
    /**
     * cartBadge and notificationBadge are ImageBadgeView instances from the ru.nikartm support
     * library, unlike the three plain ImageView icons.
     */
    @NonNull
    public final ImageBadgeView cartBadge;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final ImageView filterIcon;
    @NonNull
    public final ImageBadgeView notificationBadge;
    @NonNull
    public final ImageView menuIcon;
    @NonNull
    public final LinearLayout bottomLayout;
    /**
     * toolbar is the binding of an included layout, not a view, so its views are reached through
     * its own fields.
     */
    @NonNull
    public final LottieAnimationBinding toolbar;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final FrameLayout overlayFrame;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final ListView listView;
    @NonNull
    public final RecyclerView recycler;

    protected MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText searchInput, ImageBadgeView cartBadge, ImageView backIcon
        , ImageView filterIcon, ImageBadgeView notificationBadge, ImageView menuIcon
        , LinearLayout bottomLayout, LottieAnimationBinding toolbar, FrameLayout contentFrame
        , FrameLayout overlayFrame, SwipeRefreshLayout refreshLayout, ListView listView
        , RecyclerView recycler
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchInput = searchInput;
        this.cartBadge = cartBadge;
        this.backIcon = backIcon;
        this.filterIcon = filterIcon;
        this.notificationBadge = notificationBadge;
        this.menuIcon = menuIcon;
        this.bottomLayout = bottomLayout;
        this.toolbar = toolbar;
        this.contentFrame = contentFrame;
        this.overlayFrame = overlayFrame;
        this.refreshLayout = refreshLayout;
        this.listView = listView;
        this.recycler = recycler;
    }

}
