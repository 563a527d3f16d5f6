/*
 * Gives typed access to layout_option_item: a label with left, center and right icons in a
 * RelativeLayout. The protected constructor stores the five views once. bind resolves an existing
 * root view to this binding through bindWithComponent and the default component, then casts the
 * binding it looked up.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

public abstract class OptionItemBinding extends ViewDataBinding {

    public final ImageView leftIcon;

    public final ImageView centerIcon;

    public final ImageView rightIcon;

    public final RelativeLayout rootLayout;

    public final TextView labelView;

    protected OptionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView leftIcon, ImageView centerIcon, ImageView rightIcon,
        RelativeLayout rootLayout, TextView labelView) {
      super(_bindingComponent, _root, _localFieldCount);
        this.leftIcon = leftIcon;
        this.centerIcon = centerIcon;
        this.rightIcon = rightIcon;
        this.rootLayout = rootLayout;
        this.labelView = labelView;
    }

  /**
   * The view is expected to be the root of layout_option_item, because the lookup is keyed by that
   * id.
   */
  public static OptionItemBinding bind(View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OptionItemBinding bindWithComponent(View view,
      Object component) {
    return (OptionItemBinding)ViewDataBinding.bind(component, view, R.layout.layout_option_item);
  }
}
