/*
 * Gives typed access to a header's title text view and a divider view; the static bind methods
 * wrap a view already inflated from the header layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

public abstract class HeaderTextBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final View dividerView;

    protected HeaderTextBinding(final Object bindingComponent, final View root, final int localFieldCount
            , final TextView titleText
            , final View dividerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.dividerView = dividerView;
    }

    @NonNull
    public static HeaderTextBinding bind(@NonNull final View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HeaderTextBinding bindWithComponent(@NonNull final View view, @Nullable final Object bindingComponent) {
        // Calls the inherited three-argument bind rather than recursing into this class's bind; a
        // view from another layout yields a different binding type and fails the cast.
        return (HeaderTextBinding) bind(bindingComponent, view, R.layout.layout_header_textview);
    }
}
