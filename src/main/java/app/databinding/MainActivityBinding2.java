/*
 * Abstract binding base holding public final references to a layout with an app bar. It exposes an
 * AppBarLayout, a CollapsingToolbarLayout, a Toolbar, five ImageViews, two RelativeLayouts, two
 * LinearLayouts, a Spinner, a TabLayout, a TextView and a ViewPager. It also holds two nested
 * bindings for included layouts. A subclass finds the views and passes them in declaration order
 * to the protected constructor. The constructor forwards the binding component, root and
 * observable-field count to ViewDataBinding before storing each reference.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class MainActivityBinding2 extends androidx.databinding.ViewDataBinding {
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar;
    public final ImageView backIcon;
    public final ImageView shareIcon;
    public final ImageView closeIcon;
    public final ImageView menuIcon;
    public final ImageView visibilityIcon;
    public final android.widget.RelativeLayout leftLayout;
    public final android.widget.RelativeLayout rightLayout;
    /**
     * Included layouts are exposed as their own binding objects, so callers reach the inner views
     * through includedLayout and includedHeader.
     */
    public final BaseItemBinding includedLayout;
    public final ReviewEditBinding includedHeader;
    public final android.widget.LinearLayout bottomLayout;
    public final android.widget.LinearLayout tripmatesLayout;
    public final android.widget.Spinner roleSpinner;
    public final com.google.android.material.tabs.TabLayout tabs;
    public final TextView titleText;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final androidx.viewpager.widget.ViewPager pager;

    /**
     * Five ImageView parameters sit next to each other. A subclass that swaps two of them still
     * compiles, so arguments must follow this list exactly.
     */
    protected MainActivityBinding2(java.lang.Object bindingComponent, View root, int localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar
        , ImageView backIcon
        , ImageView shareIcon
        , ImageView closeIcon
        , ImageView menuIcon
        , ImageView visibilityIcon
        , android.widget.RelativeLayout leftLayout
        , android.widget.RelativeLayout rightLayout
        , BaseItemBinding includedLayout
        , ReviewEditBinding includedHeader
        , android.widget.LinearLayout bottomLayout
        , android.widget.LinearLayout tripmatesLayout
        , android.widget.Spinner roleSpinner
        , com.google.android.material.tabs.TabLayout tabs
        , TextView titleText
        , androidx.appcompat.widget.Toolbar toolbar
        , androidx.viewpager.widget.ViewPager pager
        ) {
            // super runs first; each final field is then assigned exactly once.
            super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.collapsingToolbar = collapsingToolbar;
        this.backIcon = backIcon;
        this.shareIcon = shareIcon;
        this.closeIcon = closeIcon;
        this.menuIcon = menuIcon;
        this.visibilityIcon = visibilityIcon;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.includedLayout = includedLayout;
        this.includedHeader = includedHeader;
        this.bottomLayout = bottomLayout;
        this.tripmatesLayout = tripmatesLayout;
        this.roleSpinner = roleSpinner;
        this.tabs = tabs;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.pager = pager;
    }
}
