/*
 * Shows the app's version label in a settings row and turns the row into a hidden tap counter.
 * bind formats a localized template with a fixed version-and-build string. It also installs a
 * click handler that increments clickCount and, on the eighth tap, opens a dialog showing the
 * stored device token; the dialog's Copy button runs TokenCopyAction. clickCount lives on the
 * item, not on the view, so taps on the same item add up across rebinds.
 */
package app.account.ui;

import app.databinding.AppVersionItemBinding;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.calendar.FontManager;
import app.ui.util.ViewUtilsKt;
import app.util.AppPreferences;
import app.util.DialogHelper;

import items.BindingItem;

import com.mh.cyratro.android.R;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

public final class AppVersionAdapter extends BindingItem<AppVersionItemBinding> {

    /**
     * Counts taps since this item was created and is never reset here.
     */
    private int clickCount;

    public final int getClickCount() {
        return clickCount;
    }

    public final void setClickCount(int clickCount) {
        this.clickCount = clickCount;
    }

    @Override
    public void bind(final AppVersionItemBinding viewBinding, int position) {
        Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
        TextView textView = viewBinding.versionText;
        StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
        // The template is looked up by key on every bind and gets exactly one argument, which
        // reads 1.0.42 (841); a template with more than one specifier would make String.format
        // throw.
        String format = String.format(FontManager.INSTANCE.getLocalizedString(
                        viewBinding.getRoot().getContext(), "cyratro_app_version"),
                Arrays.copyOf(new Object[]{ "1.0.42" + " (" + 841 + ')'}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        textView.setText(format);
        View root = viewBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "viewBinding.root");
        // Eight taps on the version row show the device token
        ViewUtilsKt.setOnSafeClickDefault(root, new Function1<View, Unit>() {
            public void onClick(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                setClickCount(getClickCount() + 1);
                // Equality rather than >= means the dialog opens once: tap 8 opens it, and tap 9
                // and later only keep counting.
                if (getClickCount() == 8) {
                    DialogHelper dialogHelper = DialogHelper.INSTANCE;
                    Context context = viewBinding.getRoot().getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "viewBinding.root.context");
                    AppPreferences appPreferences = AppPreferences.INSTANCE;
                    Context context2 = it.getContext();
                    Intrinsics.checkNotNullExpressionValue(context2, "it.context");
                    // The dialog shows the token read from preferences at tap time.
                    // TokenCopyAction keeps the tapped view and reads the token again when Copy is
                    // pressed.
                    DialogHelper.showSimpleDialog$default(dialogHelper, context, "Device Token = ", appPreferences.getDeviceToken(context2), "Copy", null, new TokenCopyAction(it), 16, null);
                }
            }

            // The click helper takes a Kotlin function, so invoke forwards to onClick and returns
            // Unit.
            @Override
            public Unit invoke(View it) {
                onClick(it);
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    protected AppVersionItemBinding createBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        AppVersionItemBinding bind = AppVersionItemBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(view)");
        return bind;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_app_version_item;
    }
}
