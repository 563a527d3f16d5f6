/*
 * Shows one option of an address dropdown as a tappable row. Binding sets the row text, and a tap
 * on addressLayout passes that same text to the SelectionListener given at construction.
 */
package app.ui.items;

import android.view.View;

import app.databinding.CustomAddressDdlItemBinding;

import com.mh.cyratro.android.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import items.BindingItem;

import org.jetbrains.annotations.NotNull;

public final class AddressDropdownItem extends BindingItem<CustomAddressDdlItemBinding> {
    private final SelectionListener listener;
    private final String text;
    private final List<String> options;

    public AddressDropdownItem(@NotNull String text,List<String> list, @NotNull SelectionListener listener) {
        this.text = text;
        this.listener = listener;
        this.options = list;
    }

    @Override
    protected CustomAddressDdlItemBinding createBinding(
            @NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        CustomAddressDdlItemBinding _binding = CustomAddressDdlItemBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(_binding, "bind(view)");
        return _binding;
    }

    @Override
    public void bind(@NotNull CustomAddressDdlItemBinding viewBinding, int position) {
        Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
        viewBinding.addressText.setText(this.text);
        // The listener receives the display text itself, so the caller identifies the choice by
        // its string, not by its position.
        viewBinding.addressLayout.setOnClickListener((view) -> {
            listener.onSelected(text);
        });
    }

    @Override
    public int getLayoutRes() {
        return R.layout.layout_custom_address_ddl_item;
    }

    /**
     * Implemented by the owner of the dropdown to react to the chosen option text.
     */
    public interface SelectionListener {
        void onSelected(@NotNull String text);
    }
}
