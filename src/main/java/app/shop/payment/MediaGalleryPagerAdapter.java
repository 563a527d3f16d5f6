/*
 * Feeds a view pager with one MediaGalleryFragment per media gallery entry, in list order. The
 * page count is the list size. Each page's fragment is built by the fragment's factory from the
 * entry at that position.
 */
package app.shop.payment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.shop.search.MediaGalleryFragment;

import com.mh.cyratro.android.data.model.magento.MagentoMediaGallery;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class MediaGalleryPagerAdapter extends FragmentPagerAdapter {

    /**
     * Kept by reference, not copied. FragmentPagerAdapter calls getItem only for positions that
     * have no fragment yet, so a changed entry does not replace a page that already exists.
     */
    private ArrayList<MagentoMediaGallery> mediaList;

    public MediaGalleryPagerAdapter(FragmentManager fragmentManager, ArrayList<MagentoMediaGallery> mediaList) {
        super(fragmentManager);
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(mediaList, "mediaList");
        this.mediaList = mediaList;
    }

    @Override
    public int getCount() {
        return this.mediaList.size();
    }

    @Override
    public Fragment getItem(int position) {
        return MediaGalleryFragment.factory.newInstance(this.mediaList.get(position));
    }
}
