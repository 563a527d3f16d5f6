/*
 * Exposes five image views of a grid layout plus a loading value. The value is an Integer, not a
 * Boolean as in other bindings here, and it changes only through the abstract setLoading that a
 * concrete subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageGridBinding2 extends ViewDataBinding {

  public final ImageView firstImage;

  public final ImageView secondImage;

  public final ImageView thirdImage;

  public final ImageView fourthImage;

  public final ImageView fifthImage;

  /**
   * Boxed, so it can hold null as well as any int value.
   */
  protected Integer mLoading;

  protected ImageGridBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstImage, ImageView secondImage, ImageView thirdImage, ImageView fourthImage,
      ImageView fifthImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.fifthImage = fifthImage;
  }

  public abstract void setLoading(Integer loading);
}
