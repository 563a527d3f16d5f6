/*
 * Gives typed access to a logout row's linear layout, icon and label; bind wraps a view already
 * inflated from the logout item layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

public abstract class LogoutItemBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout itemLayout;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final ImageView iconImage;

    protected LogoutItemBinding(final Object bindingComponent, final View root, final int localFieldCount
            , final ImageView iconImage
            , final LinearLayout itemLayout
            , final TextView labelText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.itemLayout = itemLayout;
        this.labelText = labelText;
    }

    @NonNull
    public static LogoutItemBinding bind(@NonNull final View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LogoutItemBinding bindWithComponent(@NonNull final View view, @Nullable final Object bindingComponent) {
        // The three-argument call goes to the inherited ViewDataBinding.bind. The cast assumes the
        // view was inflated from the logout item layout, since the layout id decides the returned
        // binding type.
        return (LogoutItemBinding) bind(bindingComponent, view, R.layout.layout_logout_item);
    }
}
