/*
 * Holds a typed reference to the FlowLayout in the article details tag layout and binds an already
 * inflated view of that layout. Callers use bind, which routes through bindWithComponent with the
 * default binding component, and then read tagFlowLayout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;
import com.nex3z.flowlayout.FlowLayout;

public abstract class ArticleDetailsTagViewItemBinding extends ViewDataBinding {
  public final FlowLayout tagFlowLayout;

  protected ArticleDetailsTagViewItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlowLayout tagFlowLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagFlowLayout = tagFlowLayout;
  }

  public static ArticleDetailsTagViewItemBinding bind(View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArticleDetailsTagViewItemBinding bindWithComponent(View view, Object o) {
    // The cast relies on the data binding lookup for this layout id producing a subclass of this
    // type.
    return (ArticleDetailsTagViewItemBinding) ViewDataBinding.bind(o, view, R.layout.layout_article_details_tag_view_item);
  }
}
