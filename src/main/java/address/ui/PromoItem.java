/*
 * Drives the apply-promo-code row of a cart list. bind wires the apply button and a text watcher
 * that enables it only while the input is non-empty, and adds a removable tag for each applied
 * promo with a vendor id. Applying runs from ApplyClickListener through submitPromo to the view
 * model's applyCouponCode. Removing runs from PromoTagCloseListener through removePromo to
 * redeemCouponCode. Both show the activity's progress bar first and run the optional
 * onAppliedCallback on success, while their failure handlers hide the bar and show a dialog.
 */
package address.ui;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.util.AnalyticsTracker;
import app.util.AppConfig;
import app.util.DialogHelper;

import app.article.form.ArticleTextView;
import app.cart.callbacks.MagentoShopViewModel;
import app.calendar.FontManager;
import app.databinding.ApplyPromoCodeItemBinding;
import app.ui.common.BaseToolbarActivity;
import app.ui.util.ViewUtilsKt;

import com.mh.cyratro.android.R;
import com.mh.cyratro.android.data.model.magento.MagentoPromoApplied;

import items.BindingItem;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PromoItem extends BindingItem<ApplyPromoCodeItemBinding> {

    /**
     * May be null; both success callbacks check before invoking it.
     */
    private final Function0<Unit> onAppliedCallback;
    /**
     * Section and sub-section names, read once at construction and sent with every analytics event
     * from this row and its tags.
     */
    private final String[] buttonLabels;
    private final MagentoShopViewModel viewModel;
    /**
     * Set in bind; the invalid-code handler reads it through getBinding, which throws if bind has
     * not run yet.
     */
    public ApplyPromoCodeItemBinding binding;

    public final String[] getButtonLabels() {
        return buttonLabels;
    }

    public PromoItem(MagentoShopViewModel shopViewModel, Function0<Unit> onAppliedCallback) {
        Intrinsics.checkNotNullParameter(shopViewModel, "shopViewModel");
        this.viewModel = shopViewModel;
        this.onAppliedCallback = onAppliedCallback;
        this.buttonLabels = new String[]{AppConfig.INSTANCE.getSectionName(), AppConfig.INSTANCE.getSubSectionName()};
    }

    public final ApplyPromoCodeItemBinding getBinding() {
        ApplyPromoCodeItemBinding applyPromoCodeItemBinding = this.binding;
        if (applyPromoCodeItemBinding != null) {
            return applyPromoCodeItemBinding;
        }
        // This Kotlin runtime call always throws, so the return after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    @Override
    protected ApplyPromoCodeItemBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ApplyPromoCodeItemBinding bind = ApplyPromoCodeItemBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(view)");
        return bind;
    }

    final void submitPromo(Context context, String str) {
        // The context must be a BaseToolbarActivity or this cast throws ClassCastException.
        BaseToolbarActivity baseToolbarActivity = (BaseToolbarActivity) context;
        // The progress bar and analytics come before the length check, so they also happen for an
        // empty code.
        baseToolbarActivity.showProgressBar();
        AnalyticsTracker analyticsTracker = AnalyticsTracker.INSTANCE;
        String pageName = AppConfig.INSTANCE.getPageName();
        String siteName = AppConfig.INSTANCE.getSiteName();
        String resourceEntryName = baseToolbarActivity.getResources().getResourceEntryName(R.id.text_apply);
        AnalyticsTracker.trackPageView$default(analyticsTracker, context, pageName, siteName, resourceEntryName, null, false, 0, null, false, null, this.buttonLabels, false, null, null, null, null, 0.0d, 130032, null);
        if (str.length() > 0) {
            // Success handler: runs onAppliedCallback when one was given.
            class  ApplySuccessCallback extends Lambda implements Function0 {
                ApplySuccessCallback() {
                    super(0);
                }

                public final void onSuccess() {
                    if (PromoItem.this.onAppliedCallback != null) {
                        PromoItem.this.onAppliedCallback.invoke();
                    }
                }

                @Override
                public Object invoke() {
                    onSuccess();
                    return Unit.INSTANCE;
                }
            }

            // Failure handler: its String argument is only null-checked. It clears the saved
            // binding's input, which through the watcher also disables apply. It then hides the
            // progress bar and shows the localized invalid-promo dialog with an OK label.
            class InvalidPromoHandler extends Lambda implements Function1 {
                InvalidPromoHandler() {
                    super(1);
                }

                public final void invoke(String it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    PromoItem.this.getBinding().promoCodeInput.getText().clear();
                    ((BaseToolbarActivity) context).hideProgressBar();
                    DialogHelper dialogHelper = DialogHelper.INSTANCE;
                    Context dialogContext = context;
                    DialogHelper.showSimpleDialog$default(dialogHelper, dialogContext, FontManager.INSTANCE.getLocalizedString(dialogContext, "cyratro_invalid_promo"), null, "label_ok", null, null, 32, null);
                }

                @Override
                public Object invoke(Object o) {
                    invoke((String) o);
                    return Unit.INSTANCE;
                }
            }

            // Only a non-empty code reaches the view model, with both handlers attached.
            this.viewModel.applyCouponCode(context, str, new ApplySuccessCallback(), new InvalidPromoHandler());
        }
    }

    /**
     * A disabled apply button is drawn at half opacity, an enabled one fully opaque.
     */
    private void setApplyEnabled(ApplyPromoCodeItemBinding applyPromoCodeItemBinding, boolean enabled) {
        applyPromoCodeItemBinding.applyText.setEnabled(enabled);
        applyPromoCodeItemBinding.applyText.setAlpha(enabled ? 1.0f : 0.5f);
    }

    @Override
    public void bind(final ApplyPromoCodeItemBinding viewBinding, int position) {
        Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
        // Saved before anything else so the invalid-code handler clears this row's input, not an
        // earlier one.
        setBinding(viewBinding);
        CharSequence text = viewBinding.promoCodeInput.getText();
        // Initial state follows the current text, since the watcher only reacts to later edits.
        setApplyEnabled(viewBinding, !(text == null || text.length() == 0));
        TextView textView = viewBinding.applyText;
        Intrinsics.checkNotNullExpressionValue(textView, "viewBinding.textApply");
        ViewUtilsKt.setOnSafeClickDefault(textView, new ApplyClickListener(viewBinding, this));
        // Recycled views keep their watcher, so the one stored under the text_apply tag key is
        // removed first; otherwise each bind would add another, each still tied to its own
        // binding.
        Object previousWatcher = viewBinding.promoCodeInput.getTag(R.id.text_apply);
        if (previousWatcher instanceof TextWatcher) {
            viewBinding.promoCodeInput.removeTextChangedListener((TextWatcher) previousWatcher);
        }
        TextWatcher promoWatcher = new TextWatcher() {
                @Override
                public void afterTextChanged(Editable editable) {
                    CharSequence currentText = viewBinding.promoCodeInput.getText();
                    PromoItem.this.setApplyEnabled(viewBinding, !(currentText == null || currentText.length() == 0));
                }

                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                }
            };
        viewBinding.promoCodeInput.addTextChangedListener(promoWatcher);
        // Stored so the next bind can find and remove it.
        viewBinding.promoCodeInput.setTag(R.id.text_apply, promoWatcher);
        // Tags are rebuilt from the view model's applied promos on each bind; promos with a null
        // or empty vendor id get none.
        viewBinding.tagLayout.removeAllViews();
        Iterator<MagentoPromoApplied> it = this.viewModel.getAppliedPromos().iterator();
        while (it.hasNext()) {
            final MagentoPromoApplied next = it.next();
            CharSequence vendor_id = next.getVendor_id();
            if ((vendor_id == null || vendor_id.length() == 0) != true) {
                ViewGroup viewGroup = viewBinding.tagLayout;
                Context context = viewBinding.tagLayout.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "viewBinding.flowlayoutPromo.context");
                String label = next.getLabel();
                // A null label shows as empty text; the close listener captures this bind's
                // binding, the item and the promo.
                viewGroup.addView(new ArticleTextView(context, label == null ? "" : label, new PromoTagCloseListener(viewBinding, this, next)));
            }
        }
    }

    public final void setBinding(ApplyPromoCodeItemBinding applyPromoCodeItemBinding) {
        Intrinsics.checkNotNullParameter(applyPromoCodeItemBinding, "<set-?>");
        this.binding = applyPromoCodeItemBinding;
    }

    public final void removePromo(Context context, String str) {
        // Same BaseToolbarActivity requirement as submitPromo; the code passed from a tag close is
        // the promo's label.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(str, "code");
        ((BaseToolbarActivity) context).showProgressBar();
        // Success handler: runs onAppliedCallback when one was given, like the apply path.
        class RemoveSuccessCallback extends Lambda implements Function0 {
            RemoveSuccessCallback() {
                super(0);
            }

            public final void onSuccess() {
                if (PromoItem.this.onAppliedCallback != null) {
                    PromoItem.this.onAppliedCallback.invoke();
                }
            }

            @Override
            public Object invoke() {
                onSuccess();
                return Unit.INSTANCE;
            }
        }

        // A failed removal hides the progress bar and shows the error dialog.
        this.viewModel.redeemCouponCode(context, str, new RemoveSuccessCallback(), error -> {
            ((BaseToolbarActivity) context).hideProgressBar();
            DialogHelper.showErrorDialog(context);
            return Unit.INSTANCE;
        });
    }

    @Override
    public int getLayout() {
        // Layout this item inflates, bound by initializeViewBinding.
        return R.layout.layout_apply_promo_code_item;
    }
}
