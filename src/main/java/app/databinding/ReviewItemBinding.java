/*
 * Gives typed access to the views of layout_custom_review_item: an avatar, a rating LinearLayout,
 * a nested ImageGridBinding2, a content RelativeLayout, a photos RecyclerView and six labels. A
 * subclass sets each final field once through the protected constructor. bind returns an instance
 * for an existing view of that layout, using the default component unless one is passed.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.mh.cyratro.android.R;

public abstract class ReviewItemBinding extends ViewDataBinding {
    public final ImageView avatarImage;
    public final LinearLayout ratingLayout;
    /**
     * Typed as ImageGridBinding2 rather than as a View, so its views are reached through that
     * object.
     */
    public final ImageGridBinding2 ratingView;
    public final RelativeLayout contentLayout;
    public final RecyclerView photosRecycler;
    public final TextView titleText;
    public final TextView bodyText;
    public final TextView dateText;
    public final TextView authorText;
    public final TextView likeText;
    public final TextView replyText;
    public final TextView shareText;

    /**
     * titleText through shareText are six consecutive TextView parameters stored by position, so a
     * reordered call compiles but each label shows the wrong text.
     */
    protected ReviewItemBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
            final ImageView avatarImage, final LinearLayout ratingLayout, final ImageGridBinding2 ratingView,
            final RelativeLayout contentLayout, final RecyclerView photosRecycler, final TextView titleText,
            final TextView bodyText, final TextView dateText, final TextView authorText, final TextView likeText,
            final TextView replyText, final TextView shareText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.ratingLayout = ratingLayout;
        this.ratingView = ratingView;
        this.contentLayout = contentLayout;
        this.photosRecycler = photosRecycler;
        this.titleText = titleText;
        this.bodyText = bodyText;
        this.dateText = dateText;
        this.authorText = authorText;
        this.likeText = likeText;
        this.replyText = replyText;
        this.shareText = shareText;
    }

    public static ReviewItemBinding bind(final View view) {
        // Passes DataBindingUtil.getDefaultComponent() as the component. Otherwise this is the same as the two-argument form.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReviewItemBinding bind(final View view, final Object component) {
        // Uses the inherited ViewDataBinding.bind and casts the result to this class.
        return (ReviewItemBinding)bind(component, view, R.layout.layout_custom_review_item);
    }
}
