/*
 * Gives typed access to a language and currency picker: two FrameLayouts and two Spinners.
 * bind(View) uses the default component, and bindWithComponent binds an already inflated
 * layout_custom_language_currency_item view and casts the result to this type.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Spinner;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

public abstract class LanguageCurrencyBinding extends ViewDataBinding {

  public final FrameLayout languageFrame;

  public final FrameLayout currencyFrame;

  public final Spinner languageSpinner;

  public final Spinner currencySpinner;

  /**
   * Each pair shares a type, so a caller can swap languageSpinner and currencySpinner, or the two
   * frames, without a compile error.
   */
  protected LanguageCurrencyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout languageFrame, FrameLayout currencyFrame, Spinner languageSpinner,
      Spinner currencySpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.languageFrame = languageFrame;
    this.currencyFrame = currencyFrame;
    this.languageSpinner = languageSpinner;
    this.currencySpinner = currencySpinner;
  }

  public static LanguageCurrencyBinding bind(View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   */
  @Deprecated
  public static LanguageCurrencyBinding bindWithComponent(View view,
      Object component) {
    return (LanguageCurrencyBinding)ViewDataBinding.bind(component, view, R.layout.layout_custom_language_currency_item);
  }
}
