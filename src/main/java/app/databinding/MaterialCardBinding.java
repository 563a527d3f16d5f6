/*
 * Abstract binding for a MaterialCardView item with an icon, a LinearLayout container and a label;
 * a concrete subclass maps these views and the protected constructor stores them in public final
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class MaterialCardBinding extends ViewDataBinding {

    public final MaterialCardView mCard;
    public final ImageView mIcon;
    public final LinearLayout mContainer;
    public final TextView mLabel;

    /**
     * Each argument has its own unrelated type, so a misordered call fails to compile.
     */
    protected MaterialCardBinding(Object bindingComponent, View root, int localFieldCount
        , MaterialCardView card
        , ImageView icon
        , LinearLayout container
        , TextView label
    ) {
        super(bindingComponent, root, localFieldCount);
        this.mCard = card;
        this.mIcon = icon;
        this.mContainer = container;
        this.mLabel = label;
    }
}
