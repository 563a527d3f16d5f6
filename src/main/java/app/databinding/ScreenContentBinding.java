/*
 * Holds public final references to the views of one screen layout, plus two nested binding objects
 * for included layouts. A concrete subclass fills them through the protected constructor. No
 * binding logic is defined here: the abstract ViewDataBinding methods are left to subclasses, and
 * callers read the fields directly once the binding exists.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.custom.MaxHeightRecyclerView;

public abstract class ScreenContentBinding extends ViewDataBinding {


    public final EditText editSearch;

    public final EditText editName;

    public final EditText editMessage;

    public final ImageView imageClear;

    public final ImageView imageSpeech;

    public final ConstraintLayout layoutRoot;

    /**
     * A binding object, not a view: the toolbar's views are reached through this binding's own
     * fields.
     */
    public final ImageCardBinding includeToolbar;

    public final LinearLayout layoutTop;

    public final LinearLayout layoutMiddle;

    public final LinearLayout layoutBottom;

    public final LinearLayout layoutFooter;

    public final RelativeLayout layoutRelative;

    public final LinearLayout layoutLeft;

    public final LinearLayout layoutRight;

    public final LinearLayout layoutExtra;

    /**
     * Another nested binding, this one for the included empty-state layout, separate from the list
     * it sits beside.
     */
    public final LottieAnimationBinding includeEmptyState;

    public final FrameLayout layoutFrame;

    /**
     * Typed as MaxHeightRecyclerView rather than a plain RecyclerView, so callers get that class's
     * API without casting.
     */
    public final MaxHeightRecyclerView recyclerList;

    public final TextView textTitle;

    public final TextView textSubtitle;

    public final TextView textPrice;

    public final TextView textDescription;

    public final TextView textCount;


    /**
     * component, view and i go unchanged to ViewDataBinding, where the third argument is the count
     * of observable local fields the binding tracks.
     */
    protected ScreenContentBinding(Object component, View view, int i
            , EditText editSearch
            , EditText editName
            , EditText editMessage
            , ImageView imageClear
            , ImageView imageSpeech
            , ConstraintLayout layoutRoot
            , ImageCardBinding includeToolbar
            , LinearLayout layoutTop
            , LinearLayout layoutMiddle
            , LinearLayout layoutBottom
            , LinearLayout layoutFooter
            , RelativeLayout layoutRelative
            , LinearLayout layoutLeft
            , LinearLayout layoutRight
            , LinearLayout layoutExtra
            , LottieAnimationBinding includeEmptyState
            , FrameLayout layoutFrame
            , MaxHeightRecyclerView recyclerList
            , TextView textTitle
            , TextView textSubtitle
            , TextView textPrice
            , TextView textDescription
            , TextView textCount) {
        // The super call must come first. Every field is final, so this constructor is the only
        // place each one is set, and whatever the subclass passes, null included, stays for the
        // binding's lifetime.
        super(component, view, i);
        this.editSearch = editSearch;

        this.editName = editName;

        this.editMessage = editMessage;

        this.imageClear = imageClear;

        this.imageSpeech = imageSpeech;

        this.layoutRoot = layoutRoot;

        this.includeToolbar = includeToolbar;

        this.layoutTop = layoutTop;

        this.layoutMiddle = layoutMiddle;

        this.layoutBottom = layoutBottom;

        this.layoutFooter = layoutFooter;

        this.layoutRelative = layoutRelative;

        this.layoutLeft = layoutLeft;

        this.layoutRight = layoutRight;

        this.layoutExtra = layoutExtra;

        this.includeEmptyState = includeEmptyState;

        this.layoutFrame = layoutFrame;

        this.recyclerList = recyclerList;

        this.textTitle = textTitle;

        this.textSubtitle = textSubtitle;

        this.textPrice = textPrice;

        this.textDescription = textDescription;

        this.textCount = textCount;

    }

}
