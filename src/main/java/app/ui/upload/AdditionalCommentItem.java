/*
 * Holds the comment-entry row of an exchange or return form and decides when its submit button can
 * be used. The request body is held as an Object. On every text change it receives the typed
 * message if it is an ExchangeSubmitBody or an ExchangeCommentBody, and any other type is left
 * untouched. updateSubmitButton recomputes whether the button is enabled from the text, the
 * uploads list and the upload index. It runs on bind, on each text change and after setUploads, so
 * upload changes reach the button only through setUploads. Tapping the button calls onSubmit.
 */
package app.ui.upload;

import app.databinding.AdditionalCommentItemBinding;
import items.BindingItem;
import app.ui.util.ViewUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.mh.cyratro.android.R;
import com.mh.cyratro.android.data.model.magento.exchange.ExchangeCommentBody;
import com.mh.cyratro.android.data.model.magento.exchange.ExchangeSubmitBody;
import com.mh.cyratro.android.data.model.magento.livechat.LiveChatUploadResponse;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class AdditionalCommentItem extends BindingItem<AdditionalCommentItemBinding> {
   /**
    * When true, an empty uploads list keeps the submit button disabled.
    */
   private final boolean allowNoAttachments;
   private final Object exchangeSubmitBody;
   private final Function0<Unit> onSubmit;
   /**
    * When true, a null or empty uploadIndex keeps the submit button disabled.
    */
   private final boolean requireUploads;
   /**
    * This may be set to null by setUploads, and updateSubmitButton treats null the same as empty.
    */
   private HashMap<String, Integer> uploadIndex;
   private ArrayList<LiveChatUploadResponse> uploads;
   public AdditionalCommentItemBinding binding;

   public AdditionalCommentItem(Object exchangeSubmitBody, boolean requireUploads, boolean allowNoAttachments, Function0<Unit> submitUnit) {
      Intrinsics.checkNotNullParameter(exchangeSubmitBody, "exchangeSubmitBody");
      Intrinsics.checkNotNullParameter(submitUnit, "submitUnit");
      this.uploads = new ArrayList<>();
      this.uploadIndex = new HashMap<>();
      this.exchangeSubmitBody = exchangeSubmitBody;
      this.requireUploads = requireUploads;
      this.allowNoAttachments = allowNoAttachments;
      this.onSubmit = submitUnit;
   }

   // Defaults both flags to true when their bits are set in the mask.
   public AdditionalCommentItem(Object exchangeSubmitBody, boolean requireUploads, boolean allowNoAttachments, Function0 submitUnit, int mask, DefaultConstructorMarker marker) {
      this(exchangeSubmitBody, (mask & 2) != 0 ? true : requireUploads, (mask & 4) != 0 ? true : allowNoAttachments, submitUnit);
   }

   @Override
   public void bind(AdditionalCommentItemBinding viewBinding, int position) {
      Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
      this.setBinding(viewBinding);
      // This runs before the listeners are attached so that the button's state matches the current
      // text as soon as the row is shown.
      this.updateSubmitButton();
      TextView submitButton = this.getBinding().titleText;
      Intrinsics.checkNotNullExpressionValue(submitButton, "binding.btnSubmit");
      ViewUtilsKt.setOnSafeClickDefault(submitButton, it -> {
         this.getOnSubmit().invoke();
         return Unit.INSTANCE;
      });
      // The previous watcher is kept in the EditText's tag so that a rebind of a recycled view can
      // remove it. Without this, every bind would add another watcher, and earlier items would
      // keep writing this field's text into their own bodies.
      Object previous = this.getBinding().commentEdit.getTag();
      if (previous instanceof TextWatcher) {
         this.getBinding().commentEdit.removeTextChangedListener((TextWatcher)previous);
      }
      TextWatcher watcher = new TextWatcher() {
         @Override
         public void afterTextChanged(Editable s) {
            // The whole text is copied on every change, not just the edit, so the body always
            // matches the field.
            if (AdditionalCommentItem.this.getExchangeSubmitBody() instanceof ExchangeSubmitBody) {
               ((ExchangeSubmitBody)AdditionalCommentItem.this.getExchangeSubmitBody()).setMessage(AdditionalCommentItem.this.getBinding().commentEdit.getText().toString());
            } else if (AdditionalCommentItem.this.getExchangeSubmitBody() instanceof ExchangeCommentBody) {
               ((ExchangeCommentBody)AdditionalCommentItem.this.getExchangeSubmitBody()).setMessage(AdditionalCommentItem.this.getBinding().commentEdit.getText().toString());
            }

            AdditionalCommentItem.this.updateSubmitButton();
         }

         @Override
         public void beforeTextChanged(CharSequence s, int start, int count, int after) {
         }

         @Override
         public void onTextChanged(CharSequence s, int start, int before, int count) {
         }
      };
      this.getBinding().commentEdit.setTag(watcher);
      this.getBinding().commentEdit.addTextChangedListener(watcher);
   }

   public final AdditionalCommentItemBinding getBinding() {
      AdditionalCommentItemBinding binding = this.binding;
      if (binding != null) {
         return binding;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         return null;
      }
   }

   public final Object getExchangeSubmitBody() {
      return this.exchangeSubmitBody;
   }

   public final Function0<Unit> getOnSubmit() {
      return this.onSubmit;
   }

   @Override
   public int getLayoutId() {
      return R.layout.layout_additional_comment_item;
   }

   @Override
   protected AdditionalCommentItemBinding initializeViewBinding(View view) {
      Intrinsics.checkNotNullParameter(view, "view");
      AdditionalCommentItemBinding binding = AdditionalCommentItemBinding.bind(view);
      Intrinsics.checkNotNullExpressionValue(binding, "bind(view)");
      return binding;
   }

   /**
    * Both references are stored as given, not copied. Later changes to the caller's collections
    * affect the button only when updateSubmitButton runs again.
    */
   public final void setUploads(ArrayList<LiveChatUploadResponse> list, HashMap<String, Integer> uploadIndex) {
      Intrinsics.checkNotNullParameter(list, "list");
      this.uploads = list;
      this.uploadIndex = uploadIndex;
      this.updateSubmitButton();
   }

   public final void setBinding(AdditionalCommentItemBinding binding) {
      Intrinsics.checkNotNullParameter(binding, "<set-?>");
      this.binding = binding;
   }

   /**
    * This does nothing before the first bind. It starts from valid, and each rule that fails
    * clears the flag. For example, with allowNoAttachments true, two uploads, the text "ok",
    * requireUploads true and an empty index, the index rule alone disables the button.
    */
   public final void updateSubmitButton() {
      if (this.binding != null) {
         boolean isValid = true;
         if (this.allowNoAttachments && this.uploads.isEmpty()) {
            isValid = false;
         }

         CharSequence text = this.getBinding().commentEdit.getText();
         boolean empty;
         if (text != null && text.length() != 0) {
            empty = false;
         } else {
            empty = true;
         }

         if (empty) {
            isValid = false;
         }

         Map index;
         if (this.requireUploads) {
            index = this.uploadIndex;
            boolean noIndex;
            if (index != null && !index.isEmpty()) {
               noIndex = false;
            } else {
               noIndex = true;
            }

            if (noIndex) {
               isValid = false;
            }
         }

         // The drawable only shows the state, while setEnabled sets it: purple rounded border when
         // valid, grey border when not.
         if (isValid) {
            Drawable background = ContextCompat.getDrawable(this.getBinding().getRoot().getContext(), R.drawable.custom_purple_round_border_16);
            this.getBinding().titleText.setBackground(background);
            this.getBinding().titleText.setEnabled(true);
         } else {
            Drawable background = ContextCompat.getDrawable(this.getBinding().getRoot().getContext(), R.drawable.custom_gray_77_round_border);
            this.getBinding().titleText.setBackground(background);
            this.getBinding().titleText.setEnabled(false);
         }
      }

   }
}
