/*
 * Holds the views of an options list layout: seven rows, each a LinearLayout container paired with
 * a nested TripleTextBinding2 for an included layout, plus a title and a subtitle text. The
 * protected constructor stores every reference once. With no bind helpers declared here, a
 * concrete subclass supplies the views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class OptionsListBinding extends ViewDataBinding {

	/**
	 * Arguments arrive as container-then-value pairs for rows one to seven, followed by title and
	 * subtitle. Swapping two arguments of the same type compiles but wires a row to the wrong
	 * views.
	 */
	protected OptionsListBinding(Object component, View view, int localFieldCount, LinearLayout optionOneContainer, TripleTextBinding2 optionOneValue, LinearLayout optionTwoContainer, TripleTextBinding2 optionTwoValue, LinearLayout optionThreeContainer, TripleTextBinding2 optionThreeValue, LinearLayout optionFourContainer, TripleTextBinding2 optionFourValue, LinearLayout optionFiveContainer, TripleTextBinding2 optionFiveValue, LinearLayout optionSixContainer, TripleTextBinding2 optionSixValue, LinearLayout optionSevenContainer, TripleTextBinding2 optionSevenValue, TextView titleText, TextView subtitleText) {
		super(component, view, localFieldCount);
		this.optionOneContainer = optionOneContainer;
		this.optionOneValue = optionOneValue;
		this.optionTwoContainer = optionTwoContainer;
		this.optionTwoValue = optionTwoValue;
		this.optionThreeContainer = optionThreeContainer;
		this.optionThreeValue = optionThreeValue;
		this.optionFourContainer = optionFourContainer;
		this.optionFourValue = optionFourValue;
		this.optionFiveContainer = optionFiveContainer;
		this.optionFiveValue = optionFiveValue;
		this.optionSixContainer = optionSixContainer;
		this.optionSixValue = optionSixValue;
		this.optionSevenContainer = optionSevenContainer;
		this.optionSevenValue = optionSevenValue;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
	}
 	 	/**
 	 	 * Container and value fields alternate in the same order as the constructor arguments. The
 	 	 * value fields are nested bindings, not views, so their own views are reached through
 	 	 * them.
 	 	 */
 	 	public final LinearLayout optionOneContainer;
 		public final TripleTextBinding2 optionOneValue;
 		public final LinearLayout optionTwoContainer;
 		public final TripleTextBinding2 optionTwoValue;
 		public final LinearLayout optionThreeContainer;
 		public final TripleTextBinding2 optionThreeValue;
 		public final LinearLayout optionFourContainer;
 		public final TripleTextBinding2 optionFourValue;
 		public final LinearLayout optionFiveContainer;
 		public final TripleTextBinding2 optionFiveValue;
 		public final LinearLayout optionSixContainer;
 		public final TripleTextBinding2 optionSixValue;
 		public final LinearLayout optionSevenContainer;
 		public final TripleTextBinding2 optionSevenValue;
 		public final TextView titleText;
 		public final TextView subtitleText;
}
