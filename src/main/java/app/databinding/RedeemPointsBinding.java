/*
 * Binds a payment-method block with a spinner, a points slider, three option layouts and twelve
 * texts. mapBindings fills eighteen slots: five id-mapped views at 13 to 17 and thirteen tagged
 * views at 0 to 12. The superclass takes the layouts, slider, spinner and seven texts, while this
 * class keeps the root and five further texts. The first executeBindings pass sends style keys for
 * all twelve texts to TextStyler, text keys for the five kept here, and color keys for mTitle and
 * the five value texts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

import io.apptik.widget.MultiSlider;
import style.TextStyler;

public class RedeemPointsBinding extends PaymentMethodItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Id-mapped views start at slot 13 so they follow the thirteen tagged views at slots 0 to 12.
    sViewsWithIds.put(R.id.spinner_payment, 13);
    sViewsWithIds.put(R.id.layout_redeem_with_point, 14);
    sViewsWithIds.put(R.id.layout_redeem_with_point_cash, 15);
    sViewsWithIds.put(R.id.slider_price, 16);
    sViewsWithIds.put(R.id.layout_point_cash_disable, 17);
  }

  private long mDirtyFlags = -1L;

  @NonNull
  private final LinearLayout mRoot;

  @NonNull
  private final TextView mTitle;

  @NonNull
  private final TextView mNote;

  @NonNull
  private final TextView mPointNote;

  @NonNull
  private final TextView mEnrichPointBr;

  @NonNull
  private final TextView mToPayCash;


  public RedeemPointsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private RedeemPointsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments run: layout_point_cash_disable (17), the two redeem layouts (14, 15), the slider
    // (16), the spinner (13), then seven tagged texts at slots 4, 2, 8, 7, 6, 10 and 9.
    super(bindingComponent, root, 0
      , (LinearLayout) bindings[17]
      , (LinearLayout) bindings[14]
      , (LinearLayout) bindings[15]
      , (MultiSlider) bindings[16]
      , (Spinner) bindings[13]
      , (TextView) bindings[4]
      , (TextView) bindings[2]
      , (TextView) bindings[8]
      , (TextView) bindings[7]
      , (TextView) bindings[6]
      , (TextView) bindings[10]
      , (TextView) bindings[9]
    );
    this.mRoot = (LinearLayout) bindings[0];
    this.mRoot.setTag(null);
    this.mTitle = (TextView) bindings[1];
    this.mTitle.setTag(null);
    this.mNote = (TextView) bindings[11];
    this.mNote.setTag(null);
    this.mPointNote = (TextView) bindings[12];
    this.mPointNote.setTag(null);
    this.mEnrichPointBr = (TextView) bindings[3];
    this.mEnrichPointBr.setTag(null);
    this.mToPayCash = (TextView) bindings[5];
    this.mToPayCash.setTag(null);
    // Only tagged views are cleared; the spinner, slider and three id-mapped layouts never carried
    // a binding tag.
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.valueOneText.setTag(null);
    this.valueTwoText.setTag(null);
    this.valueThreeText.setTag(null);
    this.valueFourText.setTag(null);
    this.valueFiveText.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }

    if ((dirtyFlags & 0x1L) != 0L) {
      // mTitle is the only kept text that gets all three keys.
      TextStyler.applyTextStyle(mTitle, "journifyTitle3");
      TextStyler.applyColor(mTitle, "cyratroBlack");
      TextStyler.applyText(mTitle, "cyratro_payment_method");

      // mNote, mPointNote, mEnrichPointBr and mToPayCash get no color key, and titleText and
      // subtitleText get only a style key, so this pass leaves their colors as they are.
      TextStyler.applyTextStyle(mNote, "journifyTitle2");
      TextStyler.applyText(mNote, "cyratro_note");

      TextStyler.applyTextStyle(mPointNote, "journifyDescription4");
      TextStyler.applyText(mPointNote, "cyratro_payment_enrich_point_note");

      TextStyler.applyTextStyle(mEnrichPointBr, "cyratroFlypassRedemptionButton");
      TextStyler.applyText(mEnrichPointBr, "cyratro_enrich_point_br");

      TextStyler.applyTextStyle(mToPayCash, "cyratroFlypassRedemptionButton");
      TextStyler.applyText(mToPayCash, "cyratro_to_pay_cash");

      TextStyler.applyTextStyle(titleText, "cyratroPointsTitle");
      TextStyler.applyTextStyle(subtitleText, "cyratroPointsTitle");

      TextStyler.applyTextStyle(valueOneText, "journifyTitle4");
      TextStyler.applyColor(valueOneText, "cyratroWhite");

      TextStyler.applyTextStyle(valueTwoText, "journifyDescription4");
      TextStyler.applyColor(valueTwoText, "cyratroWhite");

      TextStyler.applyTextStyle(valueThreeText, "journifyDescription4");
      TextStyler.applyColor(valueThreeText, "cyratroWhite");

      // valueFourText gets a different color key from the three value texts before it, and
      // valueFiveText a third one.
      TextStyler.applyTextStyle(valueFourText, "cyratroDealsOff");
      TextStyler.applyColor(valueFourText, "cyratroInsufficientPointRed");

      TextStyler.applyTextStyle(valueFiveText, "cyratroButton");
      TextStyler.applyColor(valueFiveText, "journifyGrey72");
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
