package adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

/**
 * Pager over a fixed list of tab fragments (my orders, my reviews, a shop's tabs). Titles are
 * optional: without them the tab layout shows the custom tab views the screens set.
 */
public final class OrdersPagerAdapter extends FragmentStatePagerAdapter {
    private final ArrayList<Fragment> fragments;
    private final int numOfTabs;
    private final Context context;
    private final ArrayList<String> titles;

    public OrdersPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments, int numOfTabs, Context context, ArrayList<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.numOfTabs = numOfTabs;
        this.context = context;
        this.titles = titles;
    }

    public OrdersPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments, int numOfTabs, Context context) {
        this(fm, fragments, numOfTabs, context, null);
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return this.fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return this.titles != null && position < this.titles.size() ? this.titles.get(position) : null;
    }
}
