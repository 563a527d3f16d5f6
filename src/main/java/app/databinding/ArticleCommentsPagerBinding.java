/*
 * Holds typed references to the views of the comments pager layout: a reply input, a container,
 * the comment list with its count and empty-state labels, a divider and a view pager. It declares
 * no bind or inflate helper, so instances come only from a concrete subclass calling the protected
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

public abstract class ArticleCommentsPagerBinding extends ViewDataBinding {

	protected ArticleCommentsPagerBinding(Object component, View view, int localFieldCount, EditText replyInput, LinearLayout commentsContainer, RecyclerView commentsList, TextView commentCountText, TextView emptyStateText, View divider, ViewPager commentsPager) {
		super(component, view, localFieldCount);
		this.replyInput = replyInput;
		this.commentsContainer = commentsContainer;
		this.commentsList = commentsList;
		this.commentCountText = commentCountText;
		this.emptyStateText = emptyStateText;
		this.divider = divider;
		this.commentsPager = commentsPager;
	}
 	 	public final EditText replyInput;
 		public final LinearLayout commentsContainer;
 		public final RecyclerView commentsList;
 		public final TextView commentCountText;
 		public final TextView emptyStateText;
 		public final View divider;
 		public final ViewPager commentsPager;
}
