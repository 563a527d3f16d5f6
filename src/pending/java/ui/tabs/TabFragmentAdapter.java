package ui.tabs;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * Pairs fragments and titles by index. The page count comes from fragments, so titles needs at
 * least as many entries.
 */
public final class TabFragmentAdapter extends FragmentStatePagerAdapter {
    private ArrayList<Fragment> fragments;
    private ArrayList<String> titles;
    private Context context;

    public TabFragmentAdapter(FragmentManager fm, ArrayList<Fragment> fragmentList, ArrayList<String> tabName, Context context) {
        super(fm);
        Intrinsics.checkNotNullParameter(fm, "fm");
        Intrinsics.checkNotNullParameter(fragmentList, "fragmentList");
        Intrinsics.checkNotNullParameter(tabName, "tabName");
        Intrinsics.checkNotNullParameter(context, "context");
        this.fragments = fragmentList;
        this.titles = tabName;
        this.context = context;
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Throws IndexOutOfBoundsException when titles is shorter than the fragment list.
        return this.titles.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        Object obj = fragments.get(position);
        // A null entry in the list fails here with "fragmentList[position]" as the message.
        Intrinsics.checkNotNullExpressionValue(obj, "fragmentList[position]");
        return (Fragment) obj;
    }
}
