/*
 * Draws one step of a refund progress list: a title, a dot image, and divider lines above and
 * below. Its look comes from flags set after construction by highlight, showDivider,
 * setIndicatorVisible and setTitleVisible, each of which calls notifyChanged after storing its
 * value. bind caches the view's context and recomputes every view from the current flags, so the
 * flags, not the views, are the state that outlives recycling. highlight and showDivider only
 * switch their flags on, and nothing here switches them off.
 */
package app.ui.upload;

import app.databinding.ExchangeRefundItemBinding;
import app.calendar.FontManager;
import items.BindingItem;
import items.BindingViewHolder;
import app.ui.util.ViewUtilsKt;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.mh.cyratro.android.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ExchangeRefundRecyclerItem extends BindingItem<ExchangeRefundItemBinding> {
   /**
    * Set at the start of every bind from the root view, and read later in the same bind for color
    * lookups.
    */
   private Context context;
   private boolean highlighted;
   private boolean indicatorVisible;
   private boolean showDivider;
   private String title;
   private boolean titleVisible;

   /**
    * Builds a row with no title, whose title view then keeps whatever text the layout or an
    * earlier bind left in it.
    */
   public ExchangeRefundRecyclerItem() {
      this(null, 1, null);
   }

   public ExchangeRefundRecyclerItem(String title) {
      this.title = title;
      // Both dividers are visible by default.
      this.titleVisible = true;
      this.indicatorVisible = true;
   }

   // Defaults the title to null when its bit is set in the mask.
   public ExchangeRefundRecyclerItem(String title, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? null : title);
   }

   @Override
   public void bind(ExchangeRefundItemBinding viewBinding, int position) {
      Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
      Context rootContext = viewBinding.getRoot().getContext();
      Intrinsics.checkNotNullExpressionValue(rootContext, "viewBinding.root.context");
      this.context = rootContext;
      View divider = viewBinding.dividerTop;
      int value;
      // indicatorVisible drives the top divider and titleVisible the bottom one. Hidden dividers
      // use INVISIBLE, so they still keep their space in the layout.
      if (this.indicatorVisible) {
         value = View.VISIBLE;
      } else {
         value = View.INVISIBLE;
      }

      divider.setVisibility(value);
      divider = viewBinding.dividerBottom;
      if (this.titleVisible) {
         value = View.VISIBLE;
      } else {
         value = View.INVISIBLE;
      }

      divider.setVisibility(value);
      View view = viewBinding.dividerBottom;
      Context currentContext = this.context;
      if (currentContext == null) {
         Intrinsics.throwUninitializedPropertyAccessException("context");
         currentContext = null;
      }

      // Both dividers get the primary color when the row is highlighted and the status grey
      // otherwise.
      value = ContextCompat.getColor(currentContext, this.highlighted ? R.color.cyratroPrimary : R.color.cyratroStatusGrey);
      view.setBackgroundColor(value);
      View topDivider = viewBinding.dividerTop;
      currentContext = this.context;
      if (currentContext == null) {
         Intrinsics.throwUninitializedPropertyAccessException("context");
         currentContext = null;
      }

      value = R.color.cyratroPrimary;
      if (!this.highlighted) {
         value = R.color.cyratroStatusGrey;
      }

      topDivider.setBackgroundColor(ContextCompat.getColor(currentContext, value));
      // The title is passed to FontManager as a localization key, and with a null title the text
      // is not touched at all.
      if (this.title != null) {
         TextView titleView = viewBinding.refundText;
         FontManager fontManager = FontManager.INSTANCE;
         Context textContext = viewBinding.getRoot().getContext();
         Intrinsics.checkNotNullExpressionValue(textContext, "viewBinding.root.context");
         String currentTitle = this.title;
         String key = currentTitle;
         if (currentTitle == null) {
            key = "";
         }

         titleView.setText(fontManager.getLocalizedString(textContext, key));
      }

      view = viewBinding.refundText;
      Intrinsics.checkNotNullExpressionValue(view, "viewBinding.refundText");
      // The text color is applied by color resource name, primary for a highlighted row and black
      // otherwise.
      ViewUtilsKt.applyColorByName(view, this.highlighted ? "cyratroPrimary" : "cyratroBlack");
      ImageView imageView;
      Context imageContext;
      // A highlighted row shows the orange round dot drawable, and other rows show the
      // grey-bordered white one.
      if (this.highlighted) {
         imageView = viewBinding.refundImage;
         imageContext = viewBinding.getRoot().getContext();
         value = R.drawable.custom_orange_round_dot;
      } else {
         imageView = viewBinding.refundImage;
         imageContext = viewBinding.getRoot().getContext();
         value = R.drawable.custom_round_grey_border_fill_white_16;
      }

      imageView.setImageDrawable(ContextCompat.getDrawable(imageContext, value));
      // This runs last, so a highlighted row with showDivider ends with a grey bottom divider
      // while the top divider stays primary.
      if (this.showDivider) {
         View dividerView = viewBinding.dividerBottom;
         Intrinsics.checkNotNullExpressionValue(dividerView, "viewBinding.dividerBottom");
         ViewUtilsKt.applyColorByName(dividerView, "cyratroStatusGrey");
      }

   }

   @Override
   public int getLayoutId() {
      return R.layout.layout_exchange_refund_recyclerview_item;
   }

   @Override
   protected ExchangeRefundItemBinding initializeViewBinding(View view) {
      Intrinsics.checkNotNullParameter(view, "view");
      ExchangeRefundItemBinding binding = ExchangeRefundItemBinding.bind(view);
      Intrinsics.checkNotNullExpressionValue(binding, "bind(view)");
      return binding;
   }

   public final void setIndicatorVisible(boolean indicatorVisible) {
      this.indicatorVisible = indicatorVisible;
      this.notifyChanged();
   }

   public final void setTitleVisible(boolean titleVisible) {
      this.titleVisible = titleVisible;
      this.notifyChanged();
   }

   @Override
   public void unbind(BindingViewHolder<ExchangeRefundItemBinding> viewHolder) {
      Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
      super.unbind(viewHolder);
      ExchangeRefundItemBinding binding = viewHolder.binding;
   }

   /**
    * One-way: there is no call here that clears the flag again.
    */
   public final void showDivider() {
      this.showDivider = true;
      this.notifyChanged();
   }

   /**
    * One-way like showDivider, and it changes the dividers, the text color and the dot together on
    * the next bind.
    */
   public final void highlight() {
      this.highlighted = true;
      this.notifyChanged();
   }
}
