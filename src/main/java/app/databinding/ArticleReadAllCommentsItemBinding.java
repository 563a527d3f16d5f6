/*
 * Exposes the single text view of the read-all-comments item layout. bind attaches an already
 * inflated view using the default data binding component, and bindWithComponent lets a caller
 * supply its own component, casting the library's result to this type.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

public abstract class ArticleReadAllCommentsItemBinding extends ViewDataBinding {

	protected ArticleReadAllCommentsItemBinding(Object component, View view, int localFieldCount, TextView showAllText) {
		super(component, view, localFieldCount);
		this.showAllText = showAllText;
	}

	@Deprecated
	public static ArticleReadAllCommentsItemBinding bindWithComponent(View view, Object component) {
		return (ArticleReadAllCommentsItemBinding) ViewDataBinding.bind(component, view, R.layout.layout_article_read_all_comments_item);
	}
 	 	public final TextView showAllText;

	public static ArticleReadAllCommentsItemBinding bind(View view) {
		return bindWithComponent(view,androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
}
