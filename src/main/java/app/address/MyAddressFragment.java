/*
 * Shows the signed-in user's saved addresses in a list and reloads them each time the screen
 * resumes. The bound list view gets its adapter 500 ms after the view is created, through a
 * runnable that onPause cancels and onResume re-posts. fetchAddresses empties the view model's
 * address list and the addressItems section, then asks the view model to load. On success it
 * rebuilds the section with one AddressAdapter per address, default-shipping ones first. Both the
 * success and failure callbacks hide the toolbar root and log a page view. Each address item gets
 * a callback that runs this same reload.
 */
package app.address;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProviders;

import com.mh.cyratro.android.R;
import com.mh.cyratro.android.data.model.magento.MagentoAddresses;

import app.account.ui.AddAddressFooterAdapter;
import app.account.ui.AddressAdapter;
import app.databinding.ListBinding;
import factory.ViewModelFactory;
import app.magento.api.ApiFacade;
import app.magento.api.MagentoApiClient;
import app.util.AnalyticsTracker;
import app.util.AppConfig;
import viewmodel.MagentoAddressViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.xwray.groupie.GroupieAdapter;
import com.xwray.groupie.Section;

import java.util.LinkedHashMap;
import java.util.Map;

import ui.toolbar.ToolbarFragment;

import kotlin.Unit;

public final class MyAddressFragment extends ToolbarFragment {

    /**
     * Holds the argument key and the newInstance factory.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Argument key that newInstance writes and onCreateView reads back.
     */
    private static final String pickAddressKey = "KEY_PICK_ADDRESS";
    /**
     * Emptied by clearViewCache when the view is destroyed.
     */
    public Map<Integer, View> viewCache59 = new LinkedHashMap<Integer, View>();
    public ListBinding binding;
    /**
     * Root adapter that holds only the addressItems section once setupList has run.
     */
    private GroupieAdapter adapterRoot = new GroupieAdapter();
    /**
     * Emptied and refilled on every fetchAddresses call, so rows never pile up across reloads.
     */
    private Section addressItems = new Section();
    public MagentoAddressViewModel addressViewModel;
    /**
     * Read from AppConfig.instance once, at construction, and sent with every page-view event from
     * this screen.
     */
    private final String[] requestKeys;
    /**
     * Stays false when the fragment was created without arguments.
     */
    private boolean pickAddress;
    private Handler handler;
    private Runnable refreshRunnable;

    public MyAddressFragment() {
        AppConfig config = AppConfig.instance;
        requestKeys = new String[] {config.getSiteCategory(), config.getSiteSubCategory()};
        // The no-argument Handler binds to the Looper of the constructing thread, so the fragment
        // has to be built on a thread that has one.
        handler = new Handler();
        refreshRunnable = new Runnable() {
            @Override
            public void run() {
                setupList();
            }
        };
    }

    // Lets the address item callbacks trigger the private reload.
    public static final void reloadAddresses(MyAddressFragment fragment) {
        // Gives RefreshAddressesA and RefreshAddressesB access to the private fetchAddresses.
        fragment.fetchAddresses();
    }

    @Override
    public void clearViewCache() {
        viewCache59.clear();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        ViewDataBinding inflated = DataBindingUtil.inflate(inflater, R.layout.fragment_my_address, container, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(inflater, R.layo…ddress, container, false)");
        setBinding((ListBinding) inflated);
        Bundle arguments = getArguments();
        if (arguments != null) {
            pickAddress = arguments.getBoolean(pickAddressKey);
        }
        View root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Must run before the first fetchAddresses. onResume comes after onViewCreated, so the
        // view model is set by the time it is read.
        initViewModel();
        setupToolBar(getBinding().getRoot(),
             "cyratro_my_address", "", null, R.drawable.icon_leftchev_white,
                null);
        // The list adapter is attached 500 ms after the view is created. onPause removes this same
        // runnable, so a pending attach is dropped there; onResume posts it again while no
        // adapter is attached.
        handler.postDelayed(refreshRunnable, 500L);
        // Hides the toolbar binding's root as soon as the view exists.
        hide(getBinding().toolbarBinding.getRoot());
    }

    @Override
    public void onPause() {
        super.onPause();
        handler.removeCallbacks(refreshRunnable);
    }

    @Override
    public void onResume() {
        super.onResume();
        // If onPause cancelled the attach before it ran, the list still has no adapter, so the
        // attach is scheduled again. Removing first keeps a single pending post when onViewCreated
        // has just posted one.
        if (getBinding().recyclerList.getAdapter() == null) {
            handler.removeCallbacks(refreshRunnable);
            handler.postDelayed(refreshRunnable, 500L);
        }
        // Addresses are loaded again each time onResume runs, not only once.
        fetchAddresses();
    }

    private final void initViewModel() {
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        MagentoApiClient apiClient = new MagentoApiClient(context);
        ApiFacade apiFacade = new ApiFacade(apiClient);
        // ViewModelProviders.of scopes the view model to this fragment. The mask 2047 sets bits 0
        // to 10, so the factory's first eleven parameters take their defaults and only apiFacade,
        // the twelfth, comes from this call.
        MagentoAddressViewModel viewModel = ViewModelProviders.of(this,
                new ViewModelFactory(null, null, null, null,
                null, null, null, null, null, null,
                        null, apiFacade,
        2047, null)).get(MagentoAddressViewModel.class);
        setAddressViewModel(viewModel);
    }

    private final void fetchAddresses() {
        // Both lists are emptied first, so a reload replaces the rows instead of adding to them.
        getAddressViewModel().getAddresses().clear();
        addressItems.clear();
        Function0 onLoaded = new Function0() {
            public final void showAddresses() {
                // With no addresses the section stays empty, leaving only the footer that
                // setupList added, and the code goes on to hiding and tracking.
                if (!getAddressViewModel().getAddresses().isEmpty()) {
                    for (MagentoAddresses address : getAddressViewModel().getAddresses()) {
                        // A default-shipping address goes through add(0, ...) at index 0 and every other
                        // address through add(...). Each adapter gets a callback that re-runs this load.
                        if (address.getDefaultShipping()) {
                            Section items = getAddressItems();
                            Intrinsics.checkNotNullExpressionValue(address, "address");
                            // Every default-shipping address is inserted at index 0, so later ones
                            // land in front of earlier ones. For example, the order A(default), B,
                            // C(default) ends up as C, A, B.
                            items.add(0, new AddressAdapter(address, getAddressViewModel(),
                                    isPickAddress(), new RefreshAddressesA(MyAddressFragment.this)));
                        } else {
                            Section items = getAddressItems();
                            Intrinsics.checkNotNullExpressionValue(address, "address");
                            items.add(new AddressAdapter(address, getAddressViewModel(),
                                    isPickAddress(), new RefreshAddressesB(MyAddressFragment.this)));
                        }
                    }
                }

                // Runs whether or not addresses came back, hiding the toolbar root once loading
                // ends.
                View progressRoot = getBinding().toolbarBinding.getRoot();
                Intrinsics.checkNotNullExpressionValue(progressRoot, "binding.toolbarBinding.root");
                hide(progressRoot);
                AnalyticsTracker tracker = AnalyticsTracker.INSTANCE;
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached when the load finishes.
                Context context = requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                // The mask 64508 has every bit from 2 to 15 set except bit 10. Only context, site
                // id and requestKeys keep the values given here, along with getElapsedSeconds at
                // bit 16, which is clear.
                AnalyticsTracker.trackPageView$default(tracker, context,
                        AppConfig.instance.getSiteId(), null, null,
                        null, false, 0,
                        null, false, null,
                        requestKeys, false,
                        null, null, null, null,
                        getElapsedSeconds(), 64508, null);
            }

            @Override
            public Object invoke() {
                showAddresses();
                return Unit.INSTANCE;
            }
        };
        Function1 onLoadFailed = new Function1() {
            public final void onError(String message) {
                Intrinsics.checkNotNullParameter(message, "it");
                View progressRoot = getBinding().toolbarBinding.getRoot();
                Intrinsics.checkNotNullExpressionValue(progressRoot, "binding.toolbarBinding.root");
                hide(progressRoot);
                AnalyticsTracker tracker = AnalyticsTracker.INSTANCE;
                Context context = requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                // The mask 130044 is 64508 plus bit 16 (65536), so the elapsed-time slot also
                // takes its default here.
                AnalyticsTracker.trackPageView$default(tracker, context, AppConfig.instance.getSiteId(),
                        null, null, null,
                        false, 0,
                        null, false, null,
                        requestKeys, false,
                        null, null, null, null, 0.0, 130044, null);
            }

            @Override
            public Object invoke(Object message) {
                onError((String) message);
                return Unit.INSTANCE;
            }
        };
        // The view model decides which callback runs. Both touch the binding and requireContext,
        // so both expect the view to still exist.
        getAddressViewModel().loadAddresses(onLoaded, onLoadFailed);
    }

    /**
     * Throws UninitializedPropertyAccessException if called before initViewModel has run.
     */
    public final MagentoAddressViewModel getAddressViewModel() {
        MagentoAddressViewModel viewModel = addressViewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("addressViewModel");
        }
        return viewModel;
    }

    public final String[] getRequestKeys() {
        return requestKeys;
    }

    /**
     * Throws UninitializedPropertyAccessException before onCreateView has set the binding.
     */
    public final ListBinding getBinding() {
        ListBinding currentBinding = binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        return currentBinding;
    }
    public final void setBinding(ListBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.binding = binding;
    }

    public final Section getAddressItems() {
        return addressItems;
    }
    /**
     * Clearing adapterRoot first keeps repeated calls, from onResume re-posting, from adding the
     * section twice. Setting the footer again replaces the previous one.
     */
    public final void setupList() {
        addressItems.setFooter(new AddAddressFooterAdapter());
        adapterRoot.clear();
        adapterRoot.add(addressItems);
        getBinding().recyclerList.setAdapter(adapterRoot);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    public final boolean isPickAddress() {
        return pickAddress;
    }

    public final void setAddressViewModel(MagentoAddressViewModel viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "<set-?>");
        addressViewModel = viewModel;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final String getKey() {
            return pickAddressKey;
        }

        /**
         * Stores the flag under the same key that onCreateView reads, so the pick mode survives
         * fragment re-creation with its arguments.
         */
        public final MyAddressFragment newInstance(boolean pickAddress) {
            MyAddressFragment fragment = new MyAddressFragment();
            Bundle arguments = new Bundle();
            arguments.putBoolean(getKey(), pickAddress);
            fragment.setArguments(arguments);
            return fragment;
        }
    }
}
