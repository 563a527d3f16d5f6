/*
 * Exposes three text views of an itinerary list item, and binds a view that has already been
 * inflated from that layout using the default component.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

public abstract class NoProfileArticleItineraryListItemBinding extends ViewDataBinding {
  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView detailText;

  protected NoProfileArticleItineraryListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, TextView subtitleText, TextView detailText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
  }

  /**
   * Delegates with DataBindingUtil's default component.
   */
  public static NoProfileArticleItineraryListItemBinding bind(View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoProfileArticleItineraryListItemBinding bindWithComponent(View view,
      Object component) {
    // The cast holds only when the view was inflated from the layout id passed here.
    return (NoProfileArticleItineraryListItemBinding)bind(component, view, R.layout.layout_no_profile_article_itinerary_list_item);
  }
}
