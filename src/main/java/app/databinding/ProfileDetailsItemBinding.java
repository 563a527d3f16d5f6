/*
 * Gives typed access to the views of layout_profile_details_item: a name EditText, avatar, edit
 * and delete images, a content RelativeLayout, two row LinearLayouts and four labels. A subclass
 * sets each final field once through the protected constructor. bind returns an instance for an
 * existing view of that layout, using the default component unless one is passed.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.mh.cyratro.android.R;

public abstract class ProfileDetailsItemBinding extends ViewDataBinding {
    /**
     * The only EditText here; every other text view in this binding is a TextView.
     */
    public final EditText nameEdit;
    public final ImageView avatarImage;
    public final ImageView editIcon;
    public final ImageView deleteIcon;
    public final RelativeLayout contentLayout;
    public final LinearLayout firstRowLayout;
    public final LinearLayout secondRowLayout;
    public final TextView titleText;
    public final TextView labelText;
    public final TextView valueText;
    public final TextView hintText;

    /**
     * Several arguments share a type: the three adjacent ImageViews, the two row layouts and the
     * four TextViews at the end. They are stored by position, so a swapped pair compiles but binds
     * the wrong view.
     */
    protected ProfileDetailsItemBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
            final EditText nameEdit, final ImageView avatarImage, final ImageView editIcon,
            final ImageView deleteIcon, final RelativeLayout contentLayout, final LinearLayout firstRowLayout,
            final LinearLayout secondRowLayout, final TextView titleText, final TextView labelText,
            final TextView valueText, final TextView hintText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameEdit = nameEdit;
        this.avatarImage = avatarImage;
        this.editIcon = editIcon;
        this.deleteIcon = deleteIcon;
        this.contentLayout = contentLayout;
        this.firstRowLayout = firstRowLayout;
        this.secondRowLayout = secondRowLayout;
        this.titleText = titleText;
        this.labelText = labelText;
        this.valueText = valueText;
        this.hintText = hintText;
    }

    public static ProfileDetailsItemBinding bind(final View view) {
        // Passes DataBindingUtil.getDefaultComponent() as the component. Otherwise this is the same as the two-argument form.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProfileDetailsItemBinding bind(final View view, final Object component) {
        // Calls the inherited three-argument ViewDataBinding.bind with this layout's ID; the cast
        // throws ClassCastException if a binding of another class comes back.
        return (ProfileDetailsItemBinding)bind(component, view, R.layout.layout_profile_details_item);
    }
}
