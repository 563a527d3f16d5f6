/*
 * Holds the views of a card layout built around a Material ShapeableImageView: the image, a
 * RelativeLayout container, a ConstraintLayout and a title text view. No bind or inflate helper is
 * declared, so only a concrete subclass calling the protected constructor creates it.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ShapeableImageCardBinding extends ViewDataBinding {

	protected ShapeableImageCardBinding(Object component, View view, int localFieldCount, ShapeableImageView cardImage, RelativeLayout cardContainer, ConstraintLayout cardLayout, TextView cardTitleText) {
		super(component, view, localFieldCount);
		this.cardImage = cardImage;
		this.cardContainer = cardContainer;
		this.cardLayout = cardLayout;
		this.cardTitleText = cardTitleText;
	}
 	 	public final ShapeableImageView cardImage;
 		public final RelativeLayout cardContainer;
 		public final ConstraintLayout cardLayout;
 		public final TextView cardTitleText;
}
