/*
 * Opens the account-deletion screen when the row subtitle is tapped. It starts the screen from the
 * row's context, using the intent built by DeleteAccountActivity's companion. Unlike the
 * change-password listener, it logs no analytics event.
 */
package app.account.ui;

import app.databinding.EditDetailsItemBinding;

import android.content.Context;
import android.view.View;

import com.mh.cyratro.android.ui.deleteacc.view.DeleteAccountActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DeleteAccountClickListener extends Lambda implements Function1 {
    final EditDetailsItemBinding viewBinding;

    DeleteAccountClickListener(EditDetailsItemBinding viewBinding) {
        super(1);
        this.viewBinding = viewBinding;
    }

    public void onClick(View it) {
        // The tapped view must be non-null even though only the binding is used to launch.
        Intrinsics.checkNotNullParameter(it, "it");
        Context context = viewBinding.getRoot().getContext();
        DeleteAccountActivity.Companion companion = DeleteAccountActivity.Companion;
        Context context2 = viewBinding.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "viewBinding.root.context");
        context.startActivity(companion.createIntent(context2));
    }

    @Override
    public Object invoke(Object value) {
        // Casts the argument to View; any other type throws ClassCastException.
        onClick((View)value);
        return Unit.INSTANCE;
    }
}
