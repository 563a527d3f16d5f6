/*
 * Gives typed access to the payment method item layout: three LinearLayout sections, a MultiSlider
 * for a price range, a sort Spinner and seven text views. bind attaches an existing view using the
 * default component, and bindWithComponent takes an explicit one. Both cast the library's result
 * to this class.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

import io.apptik.widget.MultiSlider;

public abstract class PaymentMethodItemBinding extends ViewDataBinding {

	/**
	 * The twelve view arguments must follow the order of the fields below. Seven of them share the
	 * type TextView, so a swapped pair compiles without error.
	 */
	protected PaymentMethodItemBinding(Object component, View view, int localFieldCount, LinearLayout methodContainer, LinearLayout detailsContainer, LinearLayout rangeContainer, MultiSlider priceRangeSlider, Spinner sortSpinner, TextView titleText, TextView subtitleText, TextView valueOneText, TextView valueTwoText, TextView valueThreeText, TextView valueFourText, TextView valueFiveText) {
		super(component, view, localFieldCount);
		this.methodContainer = methodContainer;
		this.detailsContainer = detailsContainer;
		this.rangeContainer = rangeContainer;
		this.priceRangeSlider = priceRangeSlider;
		this.sortSpinner = sortSpinner;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.valueOneText = valueOneText;
		this.valueTwoText = valueTwoText;
		this.valueThreeText = valueThreeText;
		this.valueFourText = valueFourText;
		this.valueFiveText = valueFiveText;
	}
 	 	public final LinearLayout methodContainer;
 		public final LinearLayout detailsContainer;
 		public final LinearLayout rangeContainer;
 		public final MultiSlider priceRangeSlider;
 		public final Spinner sortSpinner;
 		public final TextView titleText;
 		public final TextView subtitleText;
 		public final TextView valueOneText;
 		public final TextView valueTwoText;
 		public final TextView valueThreeText;
 		public final TextView valueFourText;
 		public final TextView valueFiveText;

	/**
	 * Passes the library's default component, which stays null unless the app registers one.
	 */
	public static PaymentMethodItemBinding bind(View view) {
		return bindWithComponent(view,androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
 	@Deprecated
	public static PaymentMethodItemBinding bindWithComponent(View view, Object component) {
		return (PaymentMethodItemBinding) ViewDataBinding.bind(component, view, R.layout.layout_payment_method_item);
	}
}
