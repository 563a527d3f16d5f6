/*
 * List row that logs the user out on tap. Each bind fetches a ProfileViewModel scoped to the
 * hosting activity and attaches a LogoutClickListener, which drives the request. The loading
 * callback held here is shared with LogoutClickListener, LogoutSuccessAction and LogoutErrorAction
 * through getLoadingUnit; true shows loading and false hides it.
 */
package app.account.ui;

import app.databinding.LogoutItemBinding;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.mh.cyratro.android.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import items.BindingItem;

import kotlin.Unit;

import app.magento.api.ApiFacade;
import app.magento.api.MagentoApiClient;
import factory.ViewModelFactory;
import app.profile.api.UserProfileApiHelper;
import app.profile.api.ProfileApiClient;
import app.articles.ProfileViewModel;
import app.ui.util.ViewUtilsKt;

public final class LogoutItem extends BindingItem<LogoutItemBinding> {
    /**
     * Receives true when logout starts and false when it ends, on success or error alike.
     */
    private final Function1 < Boolean, Unit > loadingUnit;
    /**
     * Set by initViewModel on each bind and read through getUserViewModel.
     */
    public ProfileViewModel userViewModel;

    public LogoutItem(Function1 < ? super Boolean, Unit > loadingUnit) {
        Intrinsics.checkNotNullParameter(loadingUnit, "loadingUnit");
        this.loadingUnit = (Function1 < Boolean, Unit > ) loadingUnit;
    }

    @Override
    public void bindItem(final LogoutItemBinding viewBinding, int i) {
        Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
        Context context = viewBinding.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "viewBinding.root.context");
        // The view model is set before the click listener exists, so a click after binding can
        // read it.
        initViewModel(context);
        final View root = viewBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "viewBinding.root");
        ViewUtilsKt.setOnSafeClickDefault(root, new LogoutClickListener(viewBinding, this));
    }

    public final Function1 < Boolean, Unit > getLoadingUnit() {
        return loadingUnit;
    }

    /**
     * Throws the Kotlin uninitialized-property exception if read before initViewModel.
     */
    public final ProfileViewModel getUserViewModel() {
        ProfileViewModel profileViewModel = userViewModel;
        if (profileViewModel != null) {
            return profileViewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("userViewModel");
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_logout_item;
    }

    @Override
    protected LogoutItemBinding createBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        LogoutItemBinding bind = LogoutItemBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(view)");
        return bind;
    }

    public final void setUserViewModel(ProfileViewModel profileViewModel) {
        Intrinsics.checkNotNullParameter(profileViewModel, "<set-?>");
        userViewModel = profileViewModel;
    }

    /**
     * The context is cast to AppCompatActivity, so this row must be bound in a view whose context is of that
     * type. Only the profile and Magento API helpers are supplied, and the other request
     * parameters are null.
     */
    public final void initViewModel(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // ViewModelProviders keeps one instance per activity and class. Repeated binds therefore
        // get the same ProfileViewModel, and the factory is used only when none exists yet.
        setUserViewModel(ViewModelProviders.of((androidx.appcompat.app.AppCompatActivity) context, new ViewModelFactory(null, null, new UserProfileApiHelper(new ProfileApiClient(context)), null, null, null, null, null, null, null, null,
            new ApiFacade(new MagentoApiClient(context)), 2043, null)).get(ProfileViewModel.class));
    }
}
