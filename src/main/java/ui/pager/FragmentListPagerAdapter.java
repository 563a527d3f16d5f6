package ui.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import app.orders.RefundStepFragment;

/**
 * Builds a new RefundStepFragment for each position; the stored fragment list only supplies the
 * page count.
 */
public final class FragmentListPagerAdapter extends FragmentStatePagerAdapter {
    private int selectedIndex;
    private ArrayList<Fragment> fragments;

    public FragmentListPagerAdapter(FragmentManager fragmentManager, ArrayList<Fragment> fragmentList) {
        super(fragmentManager);
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(fragmentList, "fragmentList");
        this.fragments = fragmentList;
    }

    /**
     * Number of pages, one per fragment in the list.
     */
    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public int getItemPosition(Object object) {
        Intrinsics.checkNotNullParameter(object, "object");
        // -2: no position is kept, pages are rebuilt on every change
        return -2;
    }

    /**
     * Creates the page for the given position and the selected index.
     */
    @Override
    public Fragment getItem(int position) {
        // Every page gets the selectedIndex current at creation time, not a value fixed per
        // position.
        return RefundStepFragment.Companion.newInstance(position, this.selectedIndex);
    }

    public final void setSelectedIndex(int value) {
        this.selectedIndex = value;
        // The value is stored before notifyDataSetChanged() runs, so pages created afterwards through getItem() receive it.
        notifyDataSetChanged();
    }

}
