/*
 * Binds one labelled text field of an address form and keeps its typed value, keyboard action and
 * input type in step with a shared post address object. bindItem writes the stored title, optional
 * marker, text and IME action into the binding. It then swaps in a fresh AddressTextWatcher, which
 * writes each edit back into the address and calls onAddressChanged. When the field gains focus,
 * the row position goes to the focus listener and the keyboard is raised. applyPostcode copies the
 * field's current text into the address and the stored text, then asks for a rebind so the input
 * type is chosen again.
 */
package app.account.ui;

import app.databinding.CustomInputTextItemBinding;

import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.mh.cyratro.android.R;
import com.mh.cyratro.android.data.model.magento.MagentoPostAddress;

import app.util.UiHelper;
import app.calendar.FontManager;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import items.BindingItem;
import items.BindingViewHolder;

import kotlin.Unit;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public final class AddressFieldItem extends BindingItem<CustomInputTextItemBinding> {
    private String title;
    public CustomInputTextItemBinding binding;
    private boolean optionalVisible;
    private final MagentoPostAddress postAddress;
    /**
     * Read only in bindItem, so a change takes effect on the next bind, which applyPostcode
     * triggers through notifyChanged.
     */
    private boolean postcodeNumeric;
    private final AddressItemFocusListener focusListener;
    private final Function0 < Unit > onAddressChanged;
    /**
     * Text restored into the field on each bind; null means the field is shown empty.
     */
    private String enteredText;
    /**
     * Static and keyed weakly by EditText, so a reused field carries at most one watcher from
     * these rows and a dropped view can still be collected. The watcher stays alive while the
     * EditText holds it as a listener.
     */
    private static final WeakHashMap<EditText, WeakReference<TextWatcher>> attachedWatchers = new WeakHashMap<>();

    public AddressFieldItem(String title, boolean optionalVisible, MagentoPostAddress postAddress, Function0 < Unit > onAddressChanged, AddressItemFocusListener focusListener) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(postAddress, "postAddress");
        this.title = title;
        this.optionalVisible = optionalVisible;
        this.postAddress = postAddress;
        this.onAddressChanged = onAddressChanged;
        this.focusListener = focusListener;
    }

    /**
     * Tapping anywhere on the row moves focus into the field, which in turn runs the focus handler
     * below.
     */
    private static final void bindItem$lambda$0(CustomInputTextItemBinding viewBinding, View view) {
        Intrinsics.checkNotNullParameter(viewBinding, "$viewBinding");
        viewBinding.inputField.requestFocus();
    }

    /**
     * Acts only when focus is gained; losing focus does nothing. The position is the one captured
     * when the row was bound.
     */
    private static final void bindItem$lambda$1(AddressFieldItem this$0, int position, CustomInputTextItemBinding viewBinding, View view, boolean hasFocus) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(viewBinding, "$viewBinding");
        if (hasFocus) {
            AddressItemFocusListener addressItemFocusListener = this$0.focusListener;
            if (addressItemFocusListener != null) {
                addressItemFocusListener.onFocusGained(position);
            }
            UiHelper uiHelper = UiHelper.INSTANCE;
            final EditText editItem = viewBinding.inputField;
            Intrinsics.checkNotNullExpressionValue(editItem, "viewBinding.editItem");
            uiHelper.focusAndShowKeyboard(editItem);
        }
    }

    @Override
    public void bindItem(final CustomInputTextItemBinding viewBinding, final int i) {
        Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
        setBinding(viewBinding);
        // getBinding is read right after setBinding, so it cannot throw here.
        getBinding().getRoot().setOnClickListener(view -> bindItem$lambda$0(viewBinding, view));
        viewBinding.errorView.setText(title);
        View textOptional = viewBinding.hintView;
        Intrinsics.checkNotNullExpressionValue(textOptional, "viewBinding.textOptional");
        textOptional.setVisibility(optionalVisible ? View.VISIBLE : View.GONE);
        EditText inputField = viewBinding.inputField;
        inputField.setOnFocusChangeListener((view, hasFocus) -> bindItem$lambda$1(this, i, viewBinding, view, hasFocus));
        // The tag carries the row position so AddressTextWatcher can tell which address field the
        // text belongs to.
        viewBinding.inputField.setTag(i);
        String text = enteredText;
        if (text != null) {
            viewBinding.inputField.setText(text);
        } else {
            viewBinding.inputField.setText("");
        }
        // The field at position 6 (city) is the last one of the form
        if (i == 6) {
            viewBinding.inputField.setImeOptions(EditorInfo.IME_ACTION_DONE);
        } else {
            viewBinding.inputField.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        }
        // Removing the earlier watcher before adding a new one keeps a reused EditText from
        // writing one edit into several rows' addresses.
        WeakReference<TextWatcher> previousRef = attachedWatchers.get(inputField);
        TextWatcher previous = previousRef != null ? previousRef.get() : null;
        if (previous != null) {
            inputField.removeTextChangedListener(previous);
        }
        AddressTextWatcher watcher = new AddressTextWatcher(viewBinding, this);
        inputField.addTextChangedListener(watcher);
        attachedWatchers.put(inputField, new WeakReference<>(watcher));
        String fieldTitle = title;
        String localizedString = FontManager.INSTANCE.getLocalizedString(
            viewBinding.getRoot().getContext(), "cyratro_postcode");
        // Numeric input is used only when the title equals the localized postcode label and the
        // numeric flag is set; any other title, or the flag off, gets plain text input.
        if (Intrinsics.areEqual(fieldTitle, localizedString) && postcodeNumeric) {
            viewBinding.inputField.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else {
            viewBinding.inputField.setInputType(InputType.TYPE_CLASS_TEXT);
        }
    }

    /**
     * Throws the Kotlin uninitialized-property exception when no binding has been stored yet, that
     * is before bindItem or setBinding has run.
     */
    public final CustomInputTextItemBinding getBinding() {
        CustomInputTextItemBinding customInputTextItemBinding = binding;
        if (customInputTextItemBinding != null) {
            return customInputTextItemBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    public final MagentoPostAddress getPostAddress() {
        return postAddress;
    }

    public final Function0 < Unit > getAddressChangeListener() {
        return onAddressChanged;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_custom_input_text_item;
    }

    @Override
    protected CustomInputTextItemBinding createBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        CustomInputTextItemBinding bind = CustomInputTextItemBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(view)");
        return bind;
    }

    public final void setBinding(CustomInputTextItemBinding customInputTextItemBinding) {
        Intrinsics.checkNotNullParameter(customInputTextItemBinding, "<set-?>");
        binding = customInputTextItemBinding;
    }

    public final void setPostcodeNumeric(boolean numeric) {
        postcodeNumeric = numeric;
    }

    public final void setEnteredText(String text) {
        enteredText = text;
    }

    @Override
    public void bindHolder(BindingViewHolder<CustomInputTextItemBinding> bindingViewHolder) {
        Intrinsics.checkNotNullParameter(bindingViewHolder, "viewHolder");
        super.bindHolder(bindingViewHolder);
        // Called only for its check: it throws if no binding was stored by the time the super call
        // returns.
        getBinding();
    }

    /**
     * Needs a stored binding. The same field text goes into both the address postcode and
     * enteredText, and notifyChanged then triggers a rebind that reapplies the input type for the
     * new flag.
     */
    public final void applyPostcode(boolean numeric) {
        postcodeNumeric = numeric;
        postAddress.getAddress().setPostcode(getBinding().inputField.getText().toString());
        enteredText = getBinding().inputField.getText().toString();
        notifyChanged();
    }

    /**
     * Notified with the bound position each time a field gains focus.
     */
    public interface AddressItemFocusListener {
        void onFocusGained(int i);
    }
}
