/*
 * Pairs a ViewPager with a CircleIndicator as public final fields; the binding only stores both
 * references and does not link them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import me.relex.circleindicator.CircleIndicator;

public abstract class CircleIndicatorPagerBinding3 extends ViewDataBinding {

    @NonNull
    public final CircleIndicator indicator;
    @NonNull
    public final ViewPager pager;

    /**
     * Both references are stored as given, and with no static bind or inflate method, an instance
     * comes only from a subclass constructor.
     */
    protected CircleIndicatorPagerBinding3(final Object bindingComponent, final View root, final int localFieldCount
            , final CircleIndicator indicator
            , final ViewPager pager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.indicator = indicator;
        this.pager = pager;
    }

}
