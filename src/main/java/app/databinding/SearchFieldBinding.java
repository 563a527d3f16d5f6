/*
 * Pairs a search edit field with a clear icon so code can reach both from one object; the abstract
 * class is created only by a subclass through the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class SearchFieldBinding extends ViewDataBinding {
  public final EditText searchEdit;

  public final ImageView clearIcon;

  protected SearchFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText searchEdit, ImageView clearIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEdit = searchEdit;
    this.clearIcon = clearIcon;
  }
}
