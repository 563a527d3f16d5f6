/*
 * Checks and stores each edit to an address form field, picking the target by the position tag
 * that AddressFieldItem puts on the EditText. Row 4 is styled as optional. Other rows show a pink
 * border and a required hint when empty, and a white border otherwise. The text is then written
 * into the matching field of the item's post address; the postcode length is capped and, for one
 * country id, checked for five digits. Every edit, whatever the position, ends by calling the
 * item's address change listener.
 */
package app.account.ui;

import app.databinding.CustomInputTextItemBinding;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.mh.cyratro.android.R;

import app.calendar.FontManager;

import androidx.core.content.ContextCompat;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Regex;

import kotlin.Unit;

public final class AddressTextWatcher implements TextWatcher {
    /**
     * The binding whose EditText this watcher is attached to; all styling and reads go through it.
     */
    final CustomInputTextItemBinding viewBinding;
    /**
     * The row whose post address receives the text and whose change listener is called.
     */
    final AddressFieldItem item;

    AddressTextWatcher(CustomInputTextItemBinding customInputTextItemBinding, AddressFieldItem addressFieldItem) {
        item = addressFieldItem;
        viewBinding = customInputTextItemBinding;
    }

    /**
     * Left empty, like onTextChanged; all work happens once the edit is complete.
     */
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void afterTextChanged(Editable currentEditable) {
        // The tag holds the position of the field in the address form
        Object tag = viewBinding.inputField.getTag();
        // Row 4 keeps a white border even when empty.
        if (Intrinsics.areEqual(tag, 4)) {
            // Position 4 never shows the required-field hint
            viewBinding.inputFrame.setVisibility(View.GONE);
            viewBinding.rootLayout.setBackground(ContextCompat.getDrawable(
                viewBinding.getRoot().getContext(), R.drawable.custom_white_round_border));
            viewBinding.inputField.setHint("");
        } else {
            String text = viewBinding.inputField.getText().toString();
            // An empty field gets a pink border and the localized required hint in the
            // gradient-start color. The error frame stays hidden here for every row.
            if (TextUtils.isEmpty(text)) {
                viewBinding.inputFrame.setVisibility(View.GONE);
                viewBinding.rootLayout.setBackground(ContextCompat.getDrawable(
                    viewBinding.getRoot().getContext(), R.drawable.custom_pink_round_border));
                TextView textView = viewBinding.inputField;
                FontManager fontManager = FontManager.INSTANCE;
                Context context = viewBinding.getRoot().getContext();
                Intrinsics.checkNotNullExpressionValue(context, "viewBinding.root.context");
                textView.setHint(fontManager.getLocalizedString(context, "cyratro_required_field"));
                viewBinding.inputField.setHintTextColor(ContextCompat.getColor(viewBinding.getRoot().getContext(), R.color.itenerary_gradient_start));
            } else {
                viewBinding.inputFrame.setVisibility(View.GONE);
                viewBinding.rootLayout.setBackground(ContextCompat.getDrawable(
                    viewBinding.getRoot().getContext(), R.drawable.custom_white_round_border));
            }
            // Positions map to address fields as follows: 0 is first name, 1 last name, 3 the
            // first street line, 5 postcode and 6 city. Any other tag stores nothing.
            if (Intrinsics.areEqual(tag, 0)) {
                item.getPostAddress().getAddress().setFirstname(text);
            } else if (Intrinsics.areEqual(tag, 1)) {
                item.getPostAddress().getAddress().setLastname(text);
            } else if (Intrinsics.areEqual(tag, 3)) {
                // Replaces index 0 of the street list, so that list must already hold an element
                // there.
                item.getPostAddress().getAddress().getStreet().set(0, text);
            } else if (Intrinsics.areEqual(tag, 4)) {
                item.getPostAddress().getAddress().getStreet().set(1, text);
            } else if (Intrinsics.areEqual(tag, 5)) {
                // The country id is compared to this exact string; any other value, case included,
                // takes the ten-character branch.
                if (item.getPostAddress().getAddress().getCountryId().equals("Malaysia")) {
                    // The length filter caps further input at five characters.
                    viewBinding.inputField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
                    if (!TextUtils.isEmpty(text)) {
                        // Malaysian postcodes are checked for length and digits
                        if (text.length() < 5 || !new Regex("[0-9]+").matches(text)) {
                            viewBinding.inputFrame.setVisibility(View.VISIBLE);
                            viewBinding.rootLayout.setBackground(ContextCompat.getDrawable(
                                viewBinding.getRoot().getContext(), R.drawable.custom_pink_round_border));
                        }
                    } else {
                        viewBinding.inputFrame.setVisibility(View.GONE);
                        viewBinding.rootLayout.setBackground(ContextCompat.getDrawable(
                            viewBinding.getRoot().getContext(), R.drawable.custom_pink_round_border));
                        TextView textView = viewBinding.inputField;
                        FontManager fontManager2 = FontManager.INSTANCE;
                        Context context = viewBinding.getRoot().getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "viewBinding.root.context");
                        textView.setHint(fontManager2.getLocalizedString(context, "cyratro_required_field"));
                        viewBinding.inputField.setHintTextColor(ContextCompat.getColor(viewBinding.getRoot().getContext(), R.color.itenerary_gradient_start));
                    }
                } else {
                    // Other countries get a cap of ten characters and no format check.
                    viewBinding.inputField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
                    if (!TextUtils.isEmpty(text)) {
                        viewBinding.inputFrame.setVisibility(View.GONE);
                        viewBinding.rootLayout.setBackground(ContextCompat.getDrawable(
                            viewBinding.getRoot().getContext(), R.drawable.custom_white_round_border));
                    } else {
                        viewBinding.inputFrame.setVisibility(View.GONE);
                        viewBinding.rootLayout.setBackground(ContextCompat.getDrawable(
                            viewBinding.getRoot().getContext(), R.drawable.custom_pink_round_border));
                        TextView textView = viewBinding.inputField;
                        FontManager fontManager3 = FontManager.INSTANCE;
                        Context context = viewBinding.getRoot().getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "viewBinding.root.context");
                        textView.setHint(fontManager3.getLocalizedString(context, "cyratro_required_field"));
                        viewBinding.inputField.setHintTextColor(ContextCompat.getColor(viewBinding.getRoot().getContext(), R.color.itenerary_gradient_start));
                    }
                }
                // The postcode is stored whether or not it passed the check.
                item.getPostAddress().getAddress().setPostcode(text);
            } else if (Intrinsics.areEqual(tag, 6)) {
                item.getPostAddress().getAddress().setCity(text);
            }
        }
        // The listener may be null; when present it runs after every edit, including rows that
        // store nothing.
        Function0 < Unit > addressChangeListener = item.getAddressChangeListener();
        if (addressChangeListener != null) {
            addressChangeListener.invoke();
        }
    }
}
