/*
 * Holds two frame containers, a TabLayout, a title, a ViewPager and the binding of an included
 * toolbar layout. The class is abstract with a protected constructor and has no bind or inflate
 * factory, so only a subclass that supplies these six references creates it.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class FrameTabBinding extends ViewDataBinding {

    public final FrameLayout frameStart;

    public final FrameLayout frameEnd;

    public final TabLayout tabLayout;

    public final TextView titleView;

    /**
     * Held as a ToolbarWithBackBinding rather than a view, so the included bar's children are
     * reached through this object.
     */
    public final ToolbarWithBackBinding includedBar;

    public final ViewPager viewPager;

    protected FrameTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout frameStart, FrameLayout frameEnd, TabLayout tabLayout, TextView titleView,
        ToolbarWithBackBinding includedBar, ViewPager viewPager) {
      super(_bindingComponent, _root, _localFieldCount);
        this.frameStart = frameStart;
        this.frameEnd = frameEnd;
        this.tabLayout = tabLayout;
        this.titleView = titleView;
        this.includedBar = includedBar;
        this.viewPager = viewPager;
    }
}
