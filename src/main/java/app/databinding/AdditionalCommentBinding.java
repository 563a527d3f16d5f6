/*
 * Holds non-null references to the header and content layouts, the comment list and the date and
 * name text views of one comment item, so callers reach them without repeated view lookups. The
 * class is abstract, so every instance is a concrete subclass; the static methods attach one to an
 * already inflated view rather than inflating it.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mh.cyratro.android.R;

public abstract class AdditionalCommentBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView commentRecycler;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView nameText;

    protected AdditionalCommentBinding(final Object bindingComponent, final View root, final int localFieldCount
            , final LinearLayout headerLayout
            , final LinearLayout contentLayout
            , final RecyclerView commentRecycler
            , final TextView dateText
            , final TextView nameText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.commentRecycler = commentRecycler;
        this.dateText = dateText;
        this.nameText = nameText;
    }

    @NonNull
    public static AdditionalCommentBinding bind(@NonNull final View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdditionalCommentBinding bindWithComponent(@NonNull final View view, @Nullable final Object bindingComponent) {
        // The three-argument bind here resolves to the inherited ViewDataBinding method, not this
        // class's one-argument bind, so there is no recursion; the cast assumes the view was
        // inflated from this item's layout.
        return (AdditionalCommentBinding) bind(bindingComponent, view, R.layout.layout_additional_comment_display_item);
    }
}
