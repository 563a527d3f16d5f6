/*
 * Holds a two-card layout made of two icons, two card containers and four text views, all with
 * ordinal names. The names do not tie a text view to a card, so check the layout before assuming
 * that textOne or textTwo belongs to cardOne. All eight fields come from a subclass through the
 * protected constructor and never change.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileItemBinding2 extends ViewDataBinding {
    @NonNull
    public final ImageView iconOne;
    @NonNull
    public final ImageView iconTwo;
    @NonNull
    public final RelativeLayout cardOne;
    @NonNull
    public final RelativeLayout cardTwo;
    @NonNull
    public final TextView textOne;
    @NonNull
    public final TextView textTwo;
    @NonNull
    public final TextView textThree;
    @NonNull
    public final TextView textFour;

    protected ProfileItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconOne, ImageView iconTwo, RelativeLayout cardOne
        , RelativeLayout cardTwo, TextView textOne, TextView textTwo
        , TextView textThree, TextView textFour
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
    }

}
