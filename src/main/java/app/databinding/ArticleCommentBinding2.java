/*
 * Gives typed access to the views of layout_article_comment: an avatar image, three labels and two
 * plain View dividers. A subclass passes the views into the protected constructor, and callers
 * obtain a bound instance for an existing view through bind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.mh.cyratro.android.R;

public abstract class ArticleCommentBinding2 extends ViewDataBinding {
    public final ImageView avatarImage;
    public final TextView authorText;
    public final TextView dateText;
    public final TextView commentText;
    public final View dividerTop;
    public final View dividerBottom;

    /**
     * authorText, dateText and commentText are adjacent TextView parameters, so swapping two of
     * them still compiles but points each field at the wrong label.
     */
    protected ArticleCommentBinding2(final Object _bindingComponent, final View _root, final int _localFieldCount,
            final ImageView avatarImage, final TextView authorText, final TextView dateText,
            final TextView commentText, final View dividerTop, final View dividerBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.authorText = authorText;
        this.dateText = dateText;
        this.commentText = commentText;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
    }

    public static ArticleCommentBinding2 bind(final View view) {
        // Passes DataBindingUtil.getDefaultComponent() as the component. Otherwise this is the same as the two-argument form.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ArticleCommentBinding2 bind(final View view, final Object component) {
        // Calls the inherited three-argument ViewDataBinding.bind with this layout's ID and casts
        // the result to this class.
        return (ArticleCommentBinding2)bind(component, view, R.layout.layout_article_comment);
    }
}
