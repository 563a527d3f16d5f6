/*
 * Exposes a list screen made of left and right images inside left and right linear layouts, a
 * RecyclerView, seven numbered labels and an included Lottie animation layout. Only references are
 * stored, and since the class is abstract with no bind or inflate helper, every instance is a
 * subclass that passes all thirteen views in.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListWithImagesBinding extends ViewDataBinding {

    @NonNull
    public final TextView labelFive;
    @NonNull
    public final TextView labelFour;
    @NonNull
    public final TextView labelOne;
    @NonNull
    public final TextView labelSeven;
    @NonNull
    public final TextView labelSix;
    @NonNull
    public final TextView labelThree;
    @NonNull
    public final TextView labelTwo;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout leftLayout;
    @NonNull
    public final LinearLayout rightLayout;
    @NonNull
    public final ImageView leftImage;
    @NonNull
    public final ImageView rightImage;
    /**
     * Views of the included layout live in this nested binding and are reached through it, not as
     * fields here.
     */
    @NonNull
    public final LottieAnimationBinding includedLayout;

    /**
     * The seven label parameters arrive in alphabetical order (five, four, one, seven, six, three,
     * two), not numeric order; a subclass passing them numerically would still compile yet put
     * each label in the wrong field.
     */
    protected ListWithImagesBinding(final Object bindingComponent, final View root, final int localFieldCount
            , final ImageView leftImage
            , final ImageView rightImage
            , final LinearLayout leftLayout
            , final LottieAnimationBinding includedLayout
            , final LinearLayout rightLayout
            , final RecyclerView recyclerView
            , final TextView labelFive
            , final TextView labelFour
            , final TextView labelOne
            , final TextView labelSeven
            , final TextView labelSix
            , final TextView labelThree
            , final TextView labelTwo
    ) {
        super(bindingComponent, root, localFieldCount);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.leftLayout = leftLayout;
        this.includedLayout = includedLayout;
        this.rightLayout = rightLayout;
        this.recyclerView = recyclerView;
        this.labelFive = labelFive;
        this.labelFour = labelFour;
        this.labelOne = labelOne;
        this.labelSeven = labelSeven;
        this.labelSix = labelSix;
        this.labelThree = labelThree;
        this.labelTwo = labelTwo;
    }

}
