/*
 * Abstract binding for a detail item exposing 25 widgets: two checkboxes, three image buttons, an
 * icon, an avatar, a card, five layouts and twelve TextViews. The protected constructor receives
 * them in a fixed order from a concrete subclass, passes bindingComponent, root and
 * localFieldCount to ViewDataBinding, then copies each argument into the matching public final
 * field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemDetailBinding extends ViewDataBinding {

    public final AppCompatCheckBox mCheckBoxFirst;
    public final AppCompatCheckBox mCheckBoxSecond;
    public final ImageButton mButtonFirst;
    public final ImageView mIcon;
    public final ImageButton mButtonSecond;
    public final ImageButton mButtonThird;
    /**
     * ShapeableImageView extends ImageView, so an avatar passed in the icon slot would compile;
     * the reverse would not.
     */
    public final ShapeableImageView mAvatar;
    public final LinearLayout mLayoutOne;
    public final RelativeLayout mLayoutTwo;
    public final CardView mCard;
    public final LinearLayout mLayoutThree;
    public final RelativeLayout mLayoutFour;
    public final LinearLayout mLayoutFive;
    public final TextView mTextOne;
    public final TextView mTextTwo;
    public final TextView mTextThree;
    public final TextView mTextFour;
    public final TextView mTextFive;
    public final TextView mTextSix;
    public final TextView mTextSeven;
    public final TextView mTextEight;
    public final TextView mTextNine;
    public final TextView mTextTen;
    public final TextView mTextEleven;
    public final TextView mTextTwelve;

    /**
     * Only cross-type mistakes fail to compile: the twelve TextViews, three ImageButtons, two
     * checkboxes, three LinearLayouts and two RelativeLayouts can each be misordered among
     * themselves without error, e.g. passing textTwo first would land it in mTextOne.
     */
    protected ItemDetailBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatCheckBox checkBoxFirst
        , AppCompatCheckBox checkBoxSecond
        , ImageButton buttonFirst
        , ImageView icon
        , ImageButton buttonSecond
        , ImageButton buttonThird
        , ShapeableImageView avatar
        , LinearLayout layoutOne
        , RelativeLayout layoutTwo
        , CardView card
        , LinearLayout layoutThree
        , RelativeLayout layoutFour
        , LinearLayout layoutFive
        , TextView textOne
        , TextView textTwo
        , TextView textThree
        , TextView textFour
        , TextView textFive
        , TextView textSix
        , TextView textSeven
        , TextView textEight
        , TextView textNine
        , TextView textTen
        , TextView textEleven
        , TextView textTwelve
    ) {
        // localFieldCount goes to ViewDataBinding, which sizes its observable-field tracking by
        // it; the concrete bindings in this package pass 0.
        super(bindingComponent, root, localFieldCount);
        this.mCheckBoxFirst = checkBoxFirst;
        this.mCheckBoxSecond = checkBoxSecond;
        this.mButtonFirst = buttonFirst;
        this.mIcon = icon;
        this.mButtonSecond = buttonSecond;
        this.mButtonThird = buttonThird;
        this.mAvatar = avatar;
        this.mLayoutOne = layoutOne;
        this.mLayoutTwo = layoutTwo;
        this.mCard = card;
        this.mLayoutThree = layoutThree;
        this.mLayoutFour = layoutFour;
        this.mLayoutFive = layoutFive;
        this.mTextOne = textOne;
        this.mTextTwo = textTwo;
        this.mTextThree = textThree;
        this.mTextFour = textFour;
        this.mTextFive = textFive;
        this.mTextSix = textSix;
        this.mTextSeven = textSeven;
        this.mTextEight = textEight;
        this.mTextNine = textNine;
        this.mTextTen = textTen;
        this.mTextEleven = textEleven;
        this.mTextTwelve = textTwelve;
    }
}
