/*
 * Screen that hosts MyAddressFragment in a frame container. Each onCreate appends the MY_ADDRESSES
 * menu value to the session's recent-searches list. On a fresh start with no saved state, it also
 * adds the fragment with slide animations, tagged with that same value.
 * IntentLauncher.createIntent builds a plain Intent with no extras.
 */
package com.mh.cyratro.android.ui.shop.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentTransaction;

import app.address.MyAddressFragment;
import app.ui.common.BaseToolbarActivity;
import app.databinding.FrameBinding;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.util.AppSession;
import app.util.CyratroConstants;

import com.mh.cyratro.android.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class AddressListActivity extends BaseToolbarActivity {
    public static final IntentLauncher Companion;
    public FrameBinding binding;
    public Map<Integer, View> viewCache;

    static {
        Companion = new IntentLauncher(null);
    }

    public AddressListActivity() {
        this.viewCache = new LinkedHashMap<>();
    }

    public final void setBinding(final FrameBinding binding) {
        this.binding = binding;
    }

    @Override
	protected void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        final ViewDataBinding viewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_address_list);
        this.setBinding((FrameBinding) viewDataBinding);
        this.setStatusBarColor2("cyratroButton");
        final ArrayList<String> recentSearches = AppSession.instance.getRecentSearches();
        final CyratroConstants.ProfileMenuItem menuItem = CyratroConstants.ProfileMenuItem.MY_ADDRESSES;
        // This runs on every creation, including recreation from saved state, so the value can be
        // appended more than once.
        recentSearches.add(menuItem.getValue());
        // With saved state the FragmentManager restores the earlier fragment itself, so adding it
        // again would put a second copy in the container.
        if (bundle == null) {
            final MyAddressFragment instance3 = MyAddressFragment.Companion.newInstance(true);
            final FragmentTransaction beginTransaction = this.getSupportFragmentManager().beginTransaction();
            beginTransaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_right);
            // The fragment is tagged with the menu value, so it can be looked up later by that
            // string.
            beginTransaction.add(R.id.layout_container, instance3, menuItem.getValue());
            beginTransaction.commit();
        }
    }

    public static final class IntentLauncher
    {
        private IntentLauncher()
        {
        }

        public IntentLauncher(final DefaultConstructorMarker marker) {
            this();
        }

        public final Intent createIntent(final Context context) {
            return new Intent(context, AddressListActivity.class);
        }
    }
}
