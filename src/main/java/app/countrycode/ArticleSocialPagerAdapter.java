/*
 * Feeds a list of fragments built by the caller to a view pager, one page per list entry, and
 * supplies localized tab titles through FontManager. The list is read live on each call, so the
 * page count follows its current size.
 */
package app.countrycode;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentManager;

import app.calendar.FontManager;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ArticleSocialPagerAdapter extends FragmentPagerAdapter {
    private final Context context;
    private ArrayList<Fragment> fragmentList;

    /**
     * The list is stored as given, not copied, so later changes the caller makes to it show up in
     * getCount and getItem.
     */
    public ArticleSocialPagerAdapter(Context context, FragmentManager fragmentManager, ArrayList<Fragment> fragmentList) {
        super(fragmentManager);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(fragmentList, "fragmentList");
        this.context = context;
        this.fragmentList = fragmentList;
    }

    @Override
    public int getCount() {
        return this.fragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int i) {
        FontManager fontManager = FontManager.INSTANCE;
        if (i == 0) {
            String localizedString = fontManager.getLocalizedString(this.context, "cyratro_article");
            return fontManager.getLocalizedString(this.context, localizedString);
        }
        String localizedString2 = fontManager.getLocalizedString(this.context, "cyratro_social_itinerary");
        return fontManager.getLocalizedString(this.context, localizedString2);
    }

    @Override
    public Fragment getItem(int i) {
        // A position outside the list throws from ArrayList.get.
        Object obj = this.fragmentList.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "this.fragmentList[position]");
        return (Fragment) obj;
    }
}
