/*
 * Stores public references to one screen's two images, tab strip, title text and view pager, plus
 * a nested binding for an included layout, so subclasses and callers can reach them directly. It
 * binds nothing itself and only forwards the component, root and tracked-field count to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class TabsScreenBinding extends ViewDataBinding {

    // bound views
    public final ImageView avatarImage;
    public final CircleImageView profileImage;
    /**
     * A binding object, not a view; the included layout's views are reached through it.
     */
    public final LottieAnimationBinding includedHeader;
    public final TabLayout tabLayout;
    public final TextView titleText;
    public final ViewPager viewPager;

    /**
     * Arguments are stored by position in the order declared.
     */
    protected TabsScreenBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView avatarImage
        , CircleImageView profileImage
        , LottieAnimationBinding includedHeader
        , TabLayout tabLayout
        , TextView titleText
        , ViewPager viewPager
        )
    {
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.profileImage = profileImage;
        this.includedHeader = includedHeader;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.viewPager = viewPager;
    }


}
