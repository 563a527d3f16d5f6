/*
 * Renders a list footer row whose add-address text records an analytics page view when tapped and
 * then opens the add-new-address screen. bind attaches the click listener to the binding it
 * receives. The static onAddAddressClick does the work using only the row's context and AppConfig
 * values, so the item keeps no state of its own. getLayoutId and createBinding tell the
 * BindingItem base which layout to inflate and how to wrap the inflated view.
 */
package app.account.ui;

import app.databinding.AddAddressFooterBinding;

import android.content.Context;
import android.view.View;

import app.util.AnalyticsTracker;
import app.util.AppConfig;

import items.BindingItem;

import com.mh.cyratro.android.R;
import com.mh.mobileapp.cyratro.ui.profile.view.AddNewAddressActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AddAddressFooterAdapter extends BindingItem<AddAddressFooterBinding> {

    @Override
    public void bind(final AddAddressFooterBinding viewBinding, int i) {
        Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
        // The listener captures the binding passed to this call, and setting it again replaces any
        // earlier listener, so after a rebind a tap always acts on the current row views.
        viewBinding.addAddressText.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AddAddressFooterAdapter.onAddAddressClick(viewBinding, view);
            }
        });
    }

    private static final void onAddAddressClick(AddAddressFooterBinding viewBinding, View view) {
        Intrinsics.checkNotNullParameter(viewBinding, "$viewBinding");
        AnalyticsTracker analyticsTracker = AnalyticsTracker.INSTANCE;
        Context context = viewBinding.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "viewBinding.root.context");

        AppConfig appConfig = AppConfig.INSTANCE;
        // The event label is the resource entry name of the tapped text view, so renaming that id
        // in the layout changes the reported value. Tracking runs before the activity is started,
        // so the tap is logged even if the launch fails.
        AnalyticsTracker.trackPageView$default(analyticsTracker, context, appConfig.getAccountPageName(), appConfig.getAccountSection(), viewBinding.getRoot().getContext().getResources().getResourceEntryName(viewBinding.addAddressText.getId()), null, false, 0, null, false, null, new String[]{appConfig.getAnalyticsAppName(), appConfig.getAddressAnalyticsDetail()}, false, null, null, null, null, 0.0d, 130032, null);
        Context context2 = viewBinding.getRoot().getContext();
        AddNewAddressActivity.Companion companion = AddNewAddressActivity.Companion;
        Context context3 = viewBinding.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context3, "viewBinding.root.context");
        // Starts the screen from the row's context, with createIntent's other arguments at their
        // defaults written out.
        context2.startActivity(companion.createIntent(context3, null, false, false));
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_custom_footer_add_new_address;
    }

    @Override
    protected AddAddressFooterBinding createBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Wraps a view that is already inflated; bind fails if the layout lacks the views the
        // binding expects.
        AddAddressFooterBinding bind = AddAddressFooterBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(view)");
        return bind;
    }
}
