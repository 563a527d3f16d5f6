/*
 * Gives typed access to an author block: a shaped author image, a linear layout, and name, bio and
 * link text views. The static bind methods wrap a view already inflated from the matching layout,
 * using the library default component unless one is supplied.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.mh.cyratro.android.R;

public abstract class AuthorMoreBinding extends ViewDataBinding {

    @NonNull
    public final TextView bioText;
    @NonNull
    public final TextView linkText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final LinearLayout authorLayout;
    @NonNull
    public final ShapeableImageView authorImage;

    /**
     * The three TextView parameters can be swapped without a compile error, so a subclass must
     * pass name, bio and link in exactly this order, which differs from the field declaration
     * order above.
     */
    protected AuthorMoreBinding(final Object bindingComponent, final View root, final int localFieldCount
            , final ShapeableImageView authorImage
            , final LinearLayout authorLayout
            , final TextView nameText
            , final TextView bioText
            , final TextView linkText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.authorImage = authorImage;
        this.authorLayout = authorLayout;
        this.nameText = nameText;
        this.bioText = bioText;
        this.linkText = linkText;
    }

    @NonNull
    public static AuthorMoreBinding bind(@NonNull final View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AuthorMoreBinding bindWithComponent(@NonNull final View view, @Nullable final Object bindingComponent) {
        return (AuthorMoreBinding) bind(bindingComponent, view, R.layout.layout_article_details_more_from_author);
    }
}
