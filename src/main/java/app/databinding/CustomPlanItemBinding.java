/*
 * Gives typed access to the icon, container and name, price and note text views of
 * layout_custom_plan_item. Instances come from a generated subclass through the protected
 * constructor. bind forwards to bindWithComponent with the default component, which looks the view
 * up by that layout id and casts the result.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

public abstract class CustomPlanItemBinding extends ViewDataBinding {

    public final ImageView iconView;

    public final LinearLayout rootLayout;

    public final TextView nameView;

    public final TextView priceView;

    public final TextView noteView;

    protected CustomPlanItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView iconView, LinearLayout rootLayout, TextView nameView, TextView priceView,
        TextView noteView) {
      super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.rootLayout = rootLayout;
        this.nameView = nameView;
        this.priceView = priceView;
        this.noteView = noteView;
    }

  /**
   * The view should be the root inflated from layout_custom_plan_item, since that id selects the
   * binder used for the lookup.
   */
  public static CustomPlanItemBinding bind(View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomPlanItemBinding bindWithComponent(View view,
      Object component) {
    return (CustomPlanItemBinding)ViewDataBinding.bind(component, view, R.layout.layout_custom_plan_item);
  }
}
