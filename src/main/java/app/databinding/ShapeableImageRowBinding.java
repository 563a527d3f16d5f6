/*
 * Holds a row layout's views: left and right Material ShapeableImageViews, a LinearLayout for
 * content and a title text view. A concrete subclass supplies them through the protected
 * constructor, since no bind or inflate helper is declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ShapeableImageRowBinding extends ViewDataBinding {

	protected ShapeableImageRowBinding(Object component, View view, int localFieldCount, ShapeableImageView leftImage, ShapeableImageView rightImage, LinearLayout contentContainer, TextView titleText) {
		super(component, view, localFieldCount);
		this.leftImage = leftImage;
		this.rightImage = rightImage;
		this.contentContainer = contentContainer;
		this.titleText = titleText;
	}
 	 	public final ShapeableImageView leftImage;
 		public final ShapeableImageView rightImage;
 		public final LinearLayout contentContainer;
 		public final TextView titleText;
}
