/*
 * Holds typed references to the views of one item layout: a CardView, a check box, a thumbnail, a
 * content RelativeLayout and a name label, each in a final public field. A subclass sets the
 * fields once through the protected constructor. Callers get an instance for an existing view
 * through bind, which binds that view against layout_custom_add_place_child_item.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.mh.cyratro.android.R;

public abstract class AddPlaceChildItemBinding extends ViewDataBinding {
    public final CardView cardView;
    public final AppCompatCheckBox selectCheckBox;
    public final ImageView thumbnailImage;
    public final RelativeLayout contentLayout;
    public final TextView nameText;

    /**
     * The view arguments are stored by position, so a subclass must pass them in the declared
     * order; only the first three arguments reach the base constructor.
     */
    protected AddPlaceChildItemBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
            final CardView cardView, final AppCompatCheckBox selectCheckBox, final ImageView thumbnailImage,
            final RelativeLayout contentLayout, final TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.selectCheckBox = selectCheckBox;
        this.thumbnailImage = thumbnailImage;
        this.contentLayout = contentLayout;
        this.nameText = nameText;
    }

    public static AddPlaceChildItemBinding bind(final View view) {
        // Passes DataBindingUtil.getDefaultComponent() as the component. Otherwise this is the same as the two-argument form.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AddPlaceChildItemBinding bind(final View view, final Object component) {
        // This three-argument bind is the inherited ViewDataBinding helper, not an overload here;
        // the cast throws ClassCastException if the library returns a binding of another class.
        return (AddPlaceChildItemBinding)bind(component, view, R.layout.layout_custom_add_place_child_item);
    }
}
