/*
 * Gives typed access to a searchable list form: a search input with clear and filter icons inside
 * a RelativeLayout, three LinearLayouts, a RecyclerView, a sort Spinner and four TextViews. It has
 * no bind helper, so instances come only from a subclass. That subclass passes every view to the
 * protected constructor, where each is stored once in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListFormBinding extends ViewDataBinding {

  public final EditText searchInput;

  public final ImageView clearIcon;

  public final ImageView filterIcon;

  public final RelativeLayout searchLayout;

  public final LinearLayout leftLayout;

  public final LinearLayout middleLayout;

  public final LinearLayout rightLayout;

  public final RecyclerView recyclerView;

  public final Spinner sortSpinner;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView hintText;

  public final TextView countText;

  /**
   * Thirteen views follow the base arguments in a fixed order. The two ImageViews, three
   * LinearLayouts and four TextViews share types within each group, so a swap there compiles yet
   * misbinds.
   */
  protected ListFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText searchInput, ImageView clearIcon, ImageView filterIcon, RelativeLayout searchLayout,
      LinearLayout leftLayout, LinearLayout middleLayout, LinearLayout rightLayout,
      RecyclerView recyclerView, Spinner sortSpinner, TextView titleText, TextView subtitleText,
      TextView hintText, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.clearIcon = clearIcon;
    this.filterIcon = filterIcon;
    this.searchLayout = searchLayout;
    this.leftLayout = leftLayout;
    this.middleLayout = middleLayout;
    this.rightLayout = rightLayout;
    this.recyclerView = recyclerView;
    this.sortSpinner = sortSpinner;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.hintText = hintText;
    this.countText = countText;
  }
}
