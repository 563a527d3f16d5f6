/*
 * Gives typed access to the views of the add-comment item layout, a text input plus like-count,
 * date and author labels, which the protected constructor stores for a concrete subclass. The
 * static bind methods attach an already inflated view to this layout through the data binding
 * library instead of inflating a new one.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

public abstract class ArticleAddCommentItemBinding extends ViewDataBinding {

	protected ArticleAddCommentItemBinding(Object component, View view, int localFieldCount, EditText commentInput, TextView likeCountText, TextView dateText, TextView authorText) {
		super(component, view, localFieldCount);
		this.commentInput = commentInput;
		this.likeCountText = likeCountText;
		this.dateText = dateText;
		this.authorText = authorText;
	}

	@Deprecated
	public static ArticleAddCommentItemBinding bindWithComponent(View view, Object component) {
		return (ArticleAddCommentItemBinding) ViewDataBinding.bind(component, view, R.layout.layout_article_add_comment_item);
	}
 	 	public final EditText commentInput;
 		public final TextView likeCountText;
 		public final TextView dateText;
 		public final TextView authorText;

	public static ArticleAddCommentItemBinding bind(View view) {
		return bindWithComponent(view,androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
}
