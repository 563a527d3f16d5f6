package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chauthai.swipereveallayout.SwipeRevealLayout;

/**
 * Holds every bound view of a full screen layout, including an included toolbar binding. All
 * fields are final and set only by this constructor.
 */
public abstract class FullScreenBinding extends ViewDataBinding {

    // bound views
    public final LinearLayout headerLayout;
    public final LinearLayout footerLayout;
    public final TextView headerTitle;
    public final EditText searchInput;
    public final ImageView imageFirst;
    public final ImageView imageSecond;
    public final ImageView imageThird;
    public final ImageView imageFourth;
    public final View divider;
    public final FrameLayout overlayFrame;
    public final RelativeLayout mainLayout;
    public final LottieAnimationBinding includedToolbar;
    public final FrameLayout bottomFrame;
    public final LinearLayout sectionOne;
    public final LinearLayout sectionTwo;
    public final LinearLayout sectionThree;
    public final LinearLayout sectionFour;
    public final LinearLayout sectionFive;
    public final NestedScrollView scrollView;
    public final RecyclerView recyclerView;
    public final RecyclerView secondRecyclerView;
    public final SwipeRevealLayout swipeRevealLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView priceText;

    /**
     * Many parameters share a type: five LinearLayout sections, four ImageViews, two RecyclerViews
     * and three trailing TextViews. The compiler cannot catch a subclass passing them out of
     * order, so the call must follow this order exactly.
     */
    protected FullScreenBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout headerLayout
        , LinearLayout footerLayout
        , TextView headerTitle
        , EditText searchInput
        , ImageView imageFirst
        , ImageView imageSecond
        , ImageView imageThird
        , ImageView imageFourth
        , View divider
        , FrameLayout overlayFrame
        , RelativeLayout mainLayout
        , LottieAnimationBinding includedToolbar
        , FrameLayout bottomFrame
        , LinearLayout sectionOne
        , LinearLayout sectionTwo
        , LinearLayout sectionThree
        , LinearLayout sectionFour
        , LinearLayout sectionFive
        , NestedScrollView scrollView
        , RecyclerView recyclerView
        , RecyclerView secondRecyclerView
        , SwipeRevealLayout swipeRevealLayout
        , TextView titleText
        , TextView subtitleText
        , TextView priceText
        )
    {
        super(bindingComponent, root, localFieldCount);
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.headerTitle = headerTitle;
        this.searchInput = searchInput;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
        this.imageFourth = imageFourth;
        this.divider = divider;
        this.overlayFrame = overlayFrame;
        this.mainLayout = mainLayout;
        // includedToolbar holds the binding of an included layout rather than a view.
        this.includedToolbar = includedToolbar;
        this.bottomFrame = bottomFrame;
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        this.sectionThree = sectionThree;
        this.sectionFour = sectionFour;
        this.sectionFive = sectionFive;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.secondRecyclerView = secondRecyclerView;
        this.swipeRevealLayout = swipeRevealLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
    }


}
