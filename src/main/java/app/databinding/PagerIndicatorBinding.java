/*
 * Exposes two pager groups, top and bottom, each made of a ViewPager, a CircleIndicator and a
 * linear layout, plus a divider view. The static bind methods attach to a view already inflated
 * from its layout, and nothing here links a pager to its indicator.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.mh.cyratro.android.R;

import me.relex.circleindicator.CircleIndicator;

public abstract class PagerIndicatorBinding extends ViewDataBinding {

    @NonNull
    public final View dividerView;
    @NonNull
    public final CircleIndicator bottomIndicator;
    @NonNull
    public final CircleIndicator topIndicator;
    @NonNull
    public final ViewPager bottomPager;

    @NonNull
    public final ViewPager topPager;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final LinearLayout topLayout;

    /**
     * Top and bottom parameters share types pairwise, so a subclass that swaps a pair still
     * compiles but hands each field the other group's view.
     */
    protected PagerIndicatorBinding(final Object bindingComponent, final View root, final int localFieldCount
            , final CircleIndicator bottomIndicator
            , final CircleIndicator topIndicator
            , final LinearLayout bottomLayout
            , final LinearLayout topLayout
            , final View dividerView
            , final ViewPager bottomPager
            , final ViewPager topPager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.bottomIndicator = bottomIndicator;
        this.topIndicator = topIndicator;
        this.bottomLayout = bottomLayout;
        this.topLayout = topLayout;
        this.dividerView = dividerView;
        this.bottomPager = bottomPager;
        this.topPager = topPager;
    }

    @NonNull
    public static PagerIndicatorBinding bind(@NonNull final View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PagerIndicatorBinding bindWithComponent(@NonNull final View view, @Nullable final Object bindingComponent) {
        // Calls the inherited three-argument bind with the layout id named here; a view inflated
        // from any other layout fails this cast.
        return (PagerIndicatorBinding) bind(bindingComponent, view, R.layout.item_type_image);
    }
}
