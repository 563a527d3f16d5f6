/*
 * Handles a tap on the my-details row by logging a page view, appending the my-details menu value
 * to the session's recent-search list, and sliding a new MyDetailsFragment into the profile
 * container. The adapter's context is cast to TabActivity to reach its fragment manager, so this
 * handler works only when the row was built with a TabActivity context.
 */
package app.account.ui;

import app.databinding.OptionItemBinding;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.mh.cyratro.android.R;
import com.mh.cyratro.android.ui.base.view.TabActivity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

import app.util.AnalyticsTracker;
import app.util.AppConfig;
import app.util.CyratroConstants;
import app.util.AppSession;

import app.address.MyDetailsFragment;

import kotlin.Unit;

/**
 * Click handler for the "cyratro_profile_my_details" row. It keeps the row's binding and adapter
 * so it can read the row id and the adapter context when tapped.
 */
final class MyDetailsClick extends Lambda implements Function1 {
    final OptionItemBinding viewBinding;
    final OptionItemAdapter adapter;

    MyDetailsClick(OptionItemBinding viewBinding, OptionItemAdapter binding) {
        super(1);
        this.viewBinding = viewBinding;
        this.adapter = binding;
    }

    public final void onClick(View it) {

        AnalyticsTracker tracker = AnalyticsTracker.INSTANCE;
        Context context = this.viewBinding.getRoot().getContext();
        AnalyticsTracker.trackPageView$default(tracker, context, AppConfig.INSTANCE.getProfileCategory(), AppConfig.INSTANCE.getMyDetailsAction(), this.viewBinding.getRoot().getContext().getResources().getResourceEntryName(this.viewBinding.rootLayout.getId()), null, false, 0, null, false, null, this.adapter.getUrls(), false, null, null, null, null, 0.0D, 130032, null);
        ArrayList<String> list = AppSession.INSTANCE.getRecentSearches();
        // The same menu value is both the recent-search entry and the fragment tag, so the added
        // fragment can be found by that tag later.
        String value = CyratroConstants.ProfileMenuItem.MY_DETAILS.getValue();

        list.add(value);
        MyDetailsFragment fragment = new MyDetailsFragment();
        final FragmentTransaction transaction = ((TabActivity) this.adapter.getContext()).getSupportFragmentManager().beginTransaction();
        // Custom animations apply only to operations added after this call, so it must come before
        // add.
        transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_right);
        // add keeps any fragment already in layout_profile and places this one over it. A second
        // tap adds a second instance with the same tag.
        transaction.add(R.id.layout_profile, fragment, value);
        // commit schedules the transaction on the activity's fragment manager rather than running
        // it at once.
        transaction.commit();
    }

    @Override
    public Object invoke(Object view) {
        this.onClick((View) view);
        return Unit.INSTANCE;
    }
}
