/*
 * Handles a tap on a favourite collection's delete action by asking for confirmation first. invoke
 * receives the tapped View and forwards it to onClick. onClick formats the localized delete prompt
 * with the item's title in double quotes and opens a simple dialog whose confirm action is a
 * DeleteConfirmCallback for the same item.
 */
package app.ui.items;

import app.databinding.FavouriteItemBinding;

import android.content.Context;
import android.view.View;

import kotlin.jvm.internal.StringCompanionObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Arrays;

import app.util.DialogHelper;
import app.calendar.FontManager;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;

final class DeleteClickHandler extends Lambda implements Function1 {
    final FavouriteItemBinding binding;
    final FavouriteItem item;

    DeleteClickHandler(FavouriteItemBinding binding, FavouriteItem item) {
        // Arity 1 for the Kotlin Lambda base, matching the single View argument of invoke.
        super(1);
        this.binding = binding;
        this.item = item;
    }

    public final void onClick(@NotNull View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        StringCompanionObject sCompObj = StringCompanionObject.INSTANCE;
        FontManager fontManager = FontManager.INSTANCE;
        Context context = this.binding.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "viewBinding.root.context");
        // The localized prompt needs one format placeholder for the quoted title. A title Trip
        // becomes the argument "Trip", quotes included.
        String strFormat = String.format(fontManager.getLocalizedString(context, "cyratro_are_you_sure_your_want_to_delete"), Arrays.copyOf(new Object[]{'\"' + this.item.getTitle() + '\"'}, 1));
        Intrinsics.checkNotNullExpressionValue(strFormat, "format(format, *args)");
        DialogHelper dialogHelper = DialogHelper.INSTANCE;
        Context context2 = this.binding.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "viewBinding.root.context");
        // The confirm button uses the cyratro_yes_i_want_to key. Only confirming reaches
        // DeleteConfirmCallback and so the delete listener.
        DialogHelper.showSimpleDialog$default(dialogHelper, context2, strFormat, null, "cyratro_yes_i_want_to", null, new DeleteConfirmCallback(this.item), 16, null);
    }

    @Override
    public Object invoke(Object o) {
        onClick((View) o);
        return Unit.INSTANCE;
    }
}
