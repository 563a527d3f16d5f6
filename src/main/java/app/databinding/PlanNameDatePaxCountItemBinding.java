/*
 * Binds the plan form from layout_plan_name_date_pax_count_item. It holds a name edit field, four
 * icons, date and pax containers, a spinner inside a RelativeLayout, five row layouts, a recycler
 * view, several text views and a divider. bind passes the default component to bindWithComponent,
 * which looks up the binding for that layout id on the given view and casts it. All twenty-two
 * views arrive through the protected constructor and are stored once in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mh.cyratro.android.R;
import com.mh.cyratro.android.custom.SelectAgainSpinner;

public abstract class PlanNameDatePaxCountItemBinding extends ViewDataBinding {
  public final EditText nameEdit;

  public final ImageView firstIcon;

  public final ImageView secondIcon;

  public final ImageView thirdIcon;

  public final ImageView fourthIcon;

  public final LinearLayout dateLayout;

  public final LinearLayout paxLayout;

  public final RelativeLayout spinnerLayout;

  public final LinearLayout firstRow;

  public final LinearLayout secondRow;

  public final LinearLayout thirdRow;

  public final LinearLayout fourthRow;

  public final LinearLayout fifthRow;

  public final RecyclerView recyclerView;

  /**
   * Declared with the app's SelectAgainSpinner type, so callers can use its own methods without a
   * cast.
   */
  public final SelectAgainSpinner spinner;

  public final TextView dateText;

  public final TextView paxCountText;

  public final TextView nameLabel;

  public final TextView paxLabel;

  public final TextView dateLabel;

  public final TextView submitText;

  public final View divider;

  /**
   * The long runs of LinearLayout and TextView parameters mean that a subclass which shifts one
   * argument still compiles but wires the wrong view into a field. The parameter order here is the
   * contract, for example firstRow through fifthRow must arrive in that sequence.
   */
  protected PlanNameDatePaxCountItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText nameEdit, ImageView firstIcon, ImageView secondIcon,
      ImageView thirdIcon, ImageView fourthIcon, LinearLayout dateLayout, LinearLayout paxLayout,
      RelativeLayout spinnerLayout, LinearLayout firstRow, LinearLayout secondRow,
      LinearLayout thirdRow, LinearLayout fourthRow, LinearLayout fifthRow,
      RecyclerView recyclerView, SelectAgainSpinner spinner, TextView dateText,
      TextView paxCountText, TextView nameLabel, TextView paxLabel, TextView dateLabel,
      TextView submitText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameEdit = nameEdit;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.fourthIcon = fourthIcon;
    this.dateLayout = dateLayout;
    this.paxLayout = paxLayout;
    this.spinnerLayout = spinnerLayout;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.thirdRow = thirdRow;
    this.fourthRow = fourthRow;
    this.fifthRow = fifthRow;
    this.recyclerView = recyclerView;
    this.spinner = spinner;
    this.dateText = dateText;
    this.paxCountText = paxCountText;
    this.nameLabel = nameLabel;
    this.paxLabel = paxLabel;
    this.dateLabel = dateLabel;
    this.submitText = submitText;
    this.divider = divider;
  }

  public static PlanNameDatePaxCountItemBinding bind(View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns whatever the data binding lookup builds for this layout id, cast to this type; the
   * view must already be inflated from that layout.
   */
  @Deprecated
  public static PlanNameDatePaxCountItemBinding bindWithComponent(View view, Object o) {
    return (PlanNameDatePaxCountItemBinding) ViewDataBinding.bind(o, view, R.layout.layout_plan_name_date_pax_count_item);
  }
}
