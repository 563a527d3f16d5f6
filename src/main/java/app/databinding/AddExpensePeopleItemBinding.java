/*
 * Holds typed references to the views of the add-expense people row layout and inflates that
 * layout into a binding. Callers go through inflate, which looks up the default binding component
 * and passes it on with the layout id to ViewDataBinding, so the concrete subclass the data
 * binding runtime picks fills these final fields once in its constructor. The loading flag is
 * reachable only through the abstract setLoading, which that concrete subclass implements.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class AddExpensePeopleItemBinding extends ViewDataBinding {

  public final EditText editText;

  public final ImageView image;

  public final RelativeLayout container;

  public final CircleImageView avatar;

  public final TextView firstText;

  public final TextView secondText;

  /**
   * Backing value for the loading layout variable; nothing in this class assigns it, so it changes
   * only through the subclass's setLoading.
   */
  protected Boolean mLoading;

  protected AddExpensePeopleItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editText, ImageView image, RelativeLayout container,
      CircleImageView avatar, TextView firstText, TextView secondText) {
    // The superclass is initialised first so the root view and the count of observed local fields
    // are in place before the child views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.image = image;
    this.container = container;
    this.avatar = avatar;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  public abstract void setLoading(Boolean loading);

  public static AddExpensePeopleItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, the parent only supplies layout parameters and the row is not
    // added to it, which is what a list adapter expects.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddExpensePeopleItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The explicit type argument lets inflateInternal return this abstract type while the runtime
    // builds the concrete subclass tied to this layout id.
    return ViewDataBinding.<AddExpensePeopleItemBinding>inflateInternal(inflater, R.layout.layout_add_expense_people_item, root, attachToRoot, component);
  }
}
