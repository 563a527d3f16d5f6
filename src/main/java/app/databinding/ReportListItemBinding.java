/*
 * Binds a report row made of an icon and a label to a ReportListItem variable. setItem is left to
 * subclasses, and getItem returns mItem as they last stored it. Before any store, mItem is null.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mh.mobileapp.cyratro.data.model.ReportListItem;

public abstract class ReportListItemBinding extends ViewDataBinding {
  public final ImageView icon;

  public final TextView label;

  protected ReportListItem mItem;

  protected ReportListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.label = label;
  }

  public abstract void setItem(ReportListItem item);

  public ReportListItem getItem() {
    return mItem;
  }
}
