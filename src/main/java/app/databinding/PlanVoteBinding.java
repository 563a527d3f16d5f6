/*
 * Abstract binding with twenty public final members for a plan layout that has a voting area. The
 * members are three images, four linear layouts, one relative layout, a vote list, ten text views
 * and one included LottieAnimationBinding. The protected constructor takes them in a fixed
 * positional order after the base-class arguments and assigns each one exactly once. So the
 * concrete subclass that calls it decides which view ends up in which field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PlanVoteBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageStart;
    @NonNull
    public final ImageView imageEnd;
    @NonNull
    public final ImageView imageVote;
    @NonNull
    public final LinearLayout layoutStart;
    @NonNull
    public final LinearLayout layoutDesc;
    @NonNull
    public final LinearLayout layoutVoteParent;
    /**
     * This member is a nested binding rather than a view, so the included layout's views are
     * reached through it and are not fields of this class.
     */
    @NonNull
    public final LottieAnimationBinding includedVote;
    @NonNull
    public final LinearLayout layoutVote;
    @NonNull
    public final RelativeLayout layoutPlan;
    @NonNull
    public final RecyclerView voteList;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView placeText;
    @NonNull
    public final TextView descText;
    @NonNull
    public final TextView actionText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView tagText;
    @NonNull
    public final TextView countText;
    /**
     * With ten TextView parameters in a row, a subclass that swaps two of them still compiles but
     * binds the wrong views, so the order given here is the contract.
     */
    protected PlanVoteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageStart
        , ImageView imageEnd
        , ImageView imageVote
        , LinearLayout layoutStart
        , LinearLayout layoutDesc
        , LinearLayout layoutVoteParent
        , LottieAnimationBinding includedVote
        , LinearLayout layoutVote
        , RelativeLayout layoutPlan
        , RecyclerView voteList
        , TextView titleText
        , TextView subtitleText
        , TextView dateText
        , TextView priceText
        , TextView placeText
        , TextView descText
        , TextView actionText
        , TextView statusText
        , TextView tagText
        , TextView countText
    ) {
        // The base class is set up first with the component, root and local field count, and only
        // then are the view fields assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageStart = imageStart;
        this.imageEnd = imageEnd;
        this.imageVote = imageVote;
        this.layoutStart = layoutStart;
        this.layoutDesc = layoutDesc;
        this.layoutVoteParent = layoutVoteParent;
        this.includedVote = includedVote;
        this.layoutVote = layoutVote;
        this.layoutPlan = layoutPlan;
        this.voteList = voteList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.priceText = priceText;
        this.placeText = placeText;
        this.descText = descText;
        this.actionText = actionText;
        this.statusText = statusText;
        this.tagText = tagText;
        this.countText = countText;
    }
}
