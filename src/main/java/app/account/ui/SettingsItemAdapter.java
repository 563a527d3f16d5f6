/*
 * Binds one settings row that offers two actions. Its title opens the forgot-password flow through
 * ChangePasswordClickListener, and its underlined subtitle opens account deletion through
 * DeleteAccountClickListener. Each bind creates fresh listeners that hold the current binding, so
 * both actions always use the row views being shown.
 */
package app.account.ui;

import app.databinding.EditDetailsItemBinding;

import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import com.mh.cyratro.android.R;

import app.ui.util.ViewUtilsKt;

import items.BindingItem;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsItemAdapter extends BindingItem<EditDetailsItemBinding> {

    @Override
    public void bind(final EditDetailsItemBinding viewBinding, int position) {
        Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
        TextView textView = viewBinding.mTitle;
        Intrinsics.checkNotNullExpressionValue(textView, "viewBinding.textChangePassword");
        ViewUtilsKt.setOnSafeClickDefault(textView, new ChangePasswordClickListener(viewBinding));

        // Underlining is applied on every bind; because the flag is OR-ed in, repeated binds leave
        // the text exactly as after the first.
        TextView textView2 = viewBinding.mSubtitle;
        // Adds the underline flag while keeping the flags already set.
        textView2.setPaintFlags(textView2.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        TextView textView3 = viewBinding.mSubtitle;
        Intrinsics.checkNotNullExpressionValue(textView3, "viewBinding.textDeleteAcc");
        ViewUtilsKt.setOnSafeClickDefault(textView3, new DeleteAccountClickListener(viewBinding));
    }

    @Override
    protected EditDetailsItemBinding createBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Wraps a view that is already inflated from the layout returned by getLayoutId.
        EditDetailsItemBinding bind = EditDetailsItemBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(view)");
        return bind;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_custom_edit_details_item;
    }
}
