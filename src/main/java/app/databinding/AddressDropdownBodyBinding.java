/*
 * Holds the RecyclerView of the address dropdown body layout and offers static methods that attach
 * a binding to a view that is already inflated. inflate and inflateWithComponent both end in
 * ViewDataBinding.bind with that layout id, and the first supplies the default component. The
 * result is cast to this type, so the view must come from that layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mh.cyratro.android.R;

public abstract class AddressDropdownBodyBinding extends ViewDataBinding {
  public final RecyclerView recyclerList;

  protected AddressDropdownBodyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerList = recyclerList;
  }

  /**
   * Despite its name it inflates nothing: it binds the given view using the default component.
   */
  public static AddressDropdownBodyBinding inflate(View view) {
    return inflateWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddressDropdownBodyBinding inflateWithComponent(View view,
      Object bindingComponent) {
    return (AddressDropdownBodyBinding)bind(bindingComponent, view, R.layout.layout_custom_address_ddl_body_item);
  }

    /** Binds a view inflated from layout_custom_address_ddl_body_item, with the default component. */
    public static AddressDropdownBodyBinding bind(View view) {
        // Gives the same result as inflate(view) without going through the deprecated method.
        return (AddressDropdownBodyBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_custom_address_ddl_body_item);
    }
}
