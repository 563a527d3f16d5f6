/*
 * Supplies a ViewPager2 with pages taken from a list of ToolbarFragment instances, one page per
 * list entry, in list order.
 */
package adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import ui.toolbar.ToolbarFragment;

    public final class TripPagerAdapter extends FragmentStateAdapter {
        private final Context context;

        public TripPagerAdapter(
                Context context,
                FragmentManager fragmentManager,
                ArrayList<ToolbarFragment> fragmentList,
                Lifecycle lifecycle
        ) {
            super(fragmentManager, lifecycle);
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
            Intrinsics.checkNotNullParameter(fragmentList, "fragmentList");
            Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
            this.context = context;
            this.fragments = fragmentList;
        }

        @Override
        public Fragment createFragment(int position) {
            // Returns the list's own fragment instance rather than building a new one, so the same
            // position always yields the same object.
            Fragment fragment = this.fragments.get(position);
            Intrinsics.checkNotNullExpressionValue(fragment, "fragmentList.get(position)");
            return fragment;
        }

        @Override
        public int getItemCount() {
            return fragments.size();
        }
        /**
         * Set once in the constructor to the caller's list, which is not copied, so the page count
         * follows that list's size.
         */
        private ArrayList<ToolbarFragment> fragments;
}
