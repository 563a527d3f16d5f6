/*
 * Abstract binding base for a layout with a TextView, an EditText, four ImageViews, two
 * FrameLayouts, a CardView, a divider View and one nested binding for an included layout. The
 * protected constructor hands the binding component, root and observable-field count to
 * ViewDataBinding. It then stores each argument in its matching public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public abstract class SearchBarBinding3 extends androidx.databinding.ViewDataBinding {
    public final TextView titleText;
    public final EditText searchInput;
    public final android.widget.ImageView clearIcon;
    public final android.widget.ImageView searchIcon;
    public final android.widget.ImageView backIcon;
    public final android.widget.ImageView filterIcon;
    public final android.widget.FrameLayout leftContainer;
    public final android.widget.FrameLayout rightContainer;
    /**
     * The included layout is exposed as its own binding, so its inner views are reached through
     * it.
     */
    public final LottieAnimationBinding includedContent;
    public final androidx.cardview.widget.CardView cardContainer;
    public final View divider;

    /**
     * The four ImageView parameters share a type, and so do the two FrameLayout parameters. A
     * swapped argument from a subclass still compiles, so the order must match this list.
     */
    protected SearchBarBinding3(java.lang.Object bindingComponent, View root, int localFieldCount
        , TextView titleText
        , EditText searchInput
        , android.widget.ImageView clearIcon
        , android.widget.ImageView searchIcon
        , android.widget.ImageView backIcon
        , android.widget.ImageView filterIcon
        , android.widget.FrameLayout leftContainer
        , android.widget.FrameLayout rightContainer
        , LottieAnimationBinding includedContent
        , androidx.cardview.widget.CardView cardContainer
        , View divider
        ) {
            super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.searchInput = searchInput;
        this.clearIcon = clearIcon;
        this.searchIcon = searchIcon;
        this.backIcon = backIcon;
        this.filterIcon = filterIcon;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.includedContent = includedContent;
        this.cardContainer = cardContainer;
        this.divider = divider;
    }
}
