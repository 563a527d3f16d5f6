/*
 * Holds the views of a selectable image list layout: five images, five text views and five
 * enclosing layouts (four RelativeLayouts and one LinearLayout), plus an outer LinearLayout. The
 * Boolean selected field is protected so that the concrete subclass implementing setSelected can
 * read and write it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SelectableImageListBinding extends ViewDataBinding {

	protected SelectableImageListBinding(Object component, View view, int localFieldCount, ImageView imageOne, ImageView imageTwo, ImageView imageThree, ImageView imageFour, ImageView imageFive, LinearLayout imageContainer, RelativeLayout layoutOne, RelativeLayout layoutTwo, RelativeLayout layoutThree, RelativeLayout layoutFour, LinearLayout layoutFive, TextView textOne, TextView textTwo, TextView textThree, TextView textFour, TextView textFive) {
		super(component, view, localFieldCount);
		this.imageOne = imageOne;
		this.imageTwo = imageTwo;
		this.imageThree = imageThree;
		this.imageFour = imageFour;
		this.imageFive = imageFive;
		this.imageContainer = imageContainer;
		this.layoutOne = layoutOne;
		this.layoutTwo = layoutTwo;
		this.layoutThree = layoutThree;
		this.layoutFour = layoutFour;
		this.layoutFive = layoutFive;
		this.textOne = textOne;
		this.textTwo = textTwo;
		this.textThree = textThree;
		this.textFour = textFour;
		this.textFive = textFive;
	}
 	/**
 	 * Takes a boxed Boolean, so null is an accepted value distinct from false. How null is handled
 	 * is left to the implementing subclass.
 	 */
 	public abstract void setSelected(Boolean selected);
 	protected Boolean selected;
 	 	public final ImageView imageOne;
 		public final ImageView imageTwo;
 		public final ImageView imageThree;
 		public final ImageView imageFour;
 		public final ImageView imageFive;
 		public final LinearLayout imageContainer;
 		public final RelativeLayout layoutOne;
 		public final RelativeLayout layoutTwo;
 		public final RelativeLayout layoutThree;
 		public final RelativeLayout layoutFour;
 		public final LinearLayout layoutFive;
 		public final TextView textOne;
 		public final TextView textTwo;
 		public final TextView textThree;
 		public final TextView textFour;
 		public final TextView textFive;
}
