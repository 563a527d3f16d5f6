/*
 * Abstract binding base that exposes a LinearLayout, a FrameLayout, a NonSwipeViewPager and three
 * nested bindings for included layouts. A subclass passes them to the protected constructor. The
 * constructor forwards the binding component, root and observable-field count to ViewDataBinding,
 * then stores each one in a public final field.
 */
package app.databinding;

import android.view.View;

import com.mh.cyratro.android.ui.base.viewPager.NonSwipeViewPager;

public abstract class PagerContainerBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Nested bindings give access to the inner views of each included layout.
     */
    public final BottomNavigationBinding includedTabs;
    public final ImagePairBinding includedToolbar;
    public final android.widget.LinearLayout rootLayout;
    public final android.widget.FrameLayout contentFrame;
    public final LottieAnimationBinding includedHeader;
    public final NonSwipeViewPager viewPager;

    protected PagerContainerBinding(java.lang.Object bindingComponent, View root, int localFieldCount
        , BottomNavigationBinding includedTabs
        , ImagePairBinding includedToolbar
        , android.widget.LinearLayout rootLayout
        , android.widget.FrameLayout contentFrame
        , LottieAnimationBinding includedHeader
        , NonSwipeViewPager viewPager
        ) {
            super(bindingComponent, root, localFieldCount);
        this.includedTabs = includedTabs;
        this.includedToolbar = includedToolbar;
        this.rootLayout = rootLayout;
        this.contentFrame = contentFrame;
        this.includedHeader = includedHeader;
        this.viewPager = viewPager;
    }
}
