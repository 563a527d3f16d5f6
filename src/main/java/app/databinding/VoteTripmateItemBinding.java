/*
 * Gives typed access to layout_vote_tripmate_list_item: a CircleImageView from the hdodenhof
 * circleimageview library and a name label. A subclass sets the final fields through the protected
 * constructor. bind returns an instance for an existing view of that layout, using the default
 * component unless one is passed.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.mh.cyratro.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class VoteTripmateItemBinding extends ViewDataBinding {
    public final CircleImageView avatarImage;
    public final TextView nameText;

    protected VoteTripmateItemBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
            final CircleImageView avatarImage, final TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.nameText = nameText;
    }

    public static VoteTripmateItemBinding bind(final View view) {
        // Passes DataBindingUtil.getDefaultComponent() as the component. Otherwise this is the same as the two-argument form.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VoteTripmateItemBinding bind(final View view, final Object component) {
        // Calls the inherited three-argument ViewDataBinding.bind with this layout's ID and casts
        // the result to this class.
        return (VoteTripmateItemBinding)bind(component, view, R.layout.layout_vote_tripmate_list_item);
    }
}
