/*
 * Keeps five image views. Each one is stored in the field that matches its position in the
 * argument list, so the argument order must match what each field means. The class is abstract
 * with no bind helper, so it is created only by a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageGridBinding extends ViewDataBinding {
  public final ImageView firstImage;

  public final ImageView secondImage;

  public final ImageView thirdImage;

  public final ImageView fourthImage;

  public final ImageView fifthImage;

  protected ImageGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstImage, ImageView secondImage, ImageView thirdImage, ImageView fourthImage,
      ImageView fifthImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.fifthImage = fifthImage;
  }
}
