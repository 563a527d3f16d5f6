/*
 * Supplies the guide pager with pages taken directly from the list given to the constructor; the
 * count and each position map one-to-one onto that list.
 */
package app.guide.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

/**
 * The planner guide's pages, in list order.
 */
public final class GuidePagerAdapter extends FragmentStatePagerAdapter {
    private final ArrayList<Fragment> fragments;

    public GuidePagerAdapter(FragmentManager fragmentManager, ArrayList<Fragment> fragments) {
        // With this behaviour, only the page on screen reaches the resumed state; the other pages
        // stop at started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
