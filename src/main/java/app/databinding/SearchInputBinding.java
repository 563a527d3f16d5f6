/*
 * Abstract binding base holding an EditText, three ImageViews, a LinearLayout container and a
 * RelativeLayout root as public final fields. A subclass constructor supplies all of them by
 * position. It has no bind or inflate factories.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class SearchInputBinding extends ViewDataBinding {
  public final EditText inputText;

  public final ImageView imageLeft;

  public final ImageView imageRight;

  public final ImageView imageClear;

  public final LinearLayout layoutContainer;

  public final RelativeLayout layoutRoot;

  /**
   * The three ImageView parameters are stored as left, right and clear in that order, so callers
   * must keep that sequence.
   */
  protected SearchInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText inputText, ImageView imageLeft, ImageView imageRight, ImageView imageClear,
      LinearLayout layoutContainer, RelativeLayout layoutRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputText = inputText;
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.imageClear = imageClear;
    this.layoutContainer = layoutContainer;
    this.layoutRoot = layoutRoot;
  }
}
