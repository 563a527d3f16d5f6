/*
 * Binds a shop details screen: a root FrameLayout with a search bar, banner, tabs, pager, store
 * list, cart and chat badges, plus two included bindings (a loading indicator and a shop-name
 * row). mapBindings fills 21 slots. Slots 0 to 6 are tagged views, 7 and 8 are the included
 * bindings, and 9 to 20 are id-mapped views. invalidateAll, hasPendingBindings and executeBindings
 * each cover both includes as well as the local flag. When bit 0x4 is set, executeBindings styles
 * the search field and four texts, then runs both includes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.mh.cyratro.android.R;

import ru.nikartm.support.ImageBadgeView;
import style.TextStyler;

public class ShopDetailsBinding extends ShopDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The size of 21 matches the count passed to mapBindings. Entries are keyed by the slot of
        // the view that contains the include.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        // The include inside the root (slot 0) becomes the loading-indicator binding in slot 8.
        sIncludes.setIncludes(0, new String[]{"layout_loading_indicator"},
                new int[]{8},
                new int[]{R.layout.layout_loading_indicator});
        // The include inside the slot-1 LinearLayout, later kept as mSpeechLayout, becomes the
        // shop-name binding in slot 7.
        sIncludes.setIncludes(1, new String[]{"layout_shop_name_follow_chat_item"},
                new int[]{7},
                new int[]{R.layout.layout_shop_name_follow_chat_item});
        sViewsWithIds = new SparseIntArray();
        // Slots 9 to 20 are the views found by id. Any new id needs a free slot and a larger count
        // in both the include table and mapBindings.
        sViewsWithIds.put(R.id.layout_image_banner, 9);
        sViewsWithIds.put(R.id.image_banner, 10);
        sViewsWithIds.put(R.id.toolbar_search, 11);
        sViewsWithIds.put(R.id.image_left, 12);
        sViewsWithIds.put(R.id.layout_speech, 13);
        sViewsWithIds.put(R.id.image_speech_to_text, 14);
        sViewsWithIds.put(R.id.image_clear, 15);
        sViewsWithIds.put(R.id.tabLayout_shop_details, 16);
        sViewsWithIds.put(R.id.viewpager_feature, 17);
        sViewsWithIds.put(R.id.listview_store, 18);
        sViewsWithIds.put(R.id.image_cart, 19);
        sViewsWithIds.put(R.id.image_shop_chat, 20);
    }

    /**
     * These four views are tagged but not passed to the superclass. Only mTitleText and
     * mSubtitleText are styled; the other two only have their tags cleared.
     */
    private final FrameLayout mRootContainer;
    private final LinearLayout mSpeechLayout;
    private final TextView mTitleText;
    private final TextView mSubtitleText;
    private long mDirtyFlags = -1L;

    public ShopDetailsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private ShopDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order. The two included bindings come from
        // slots 8 and 7.
        super(bindingComponent, root, 2,
                (EditText) bindings[6],
                (ImageView) bindings[10],
                (ImageBadgeView) bindings[19],
                (ImageView) bindings[15],
                (ImageView) bindings[12],
                (ImageBadgeView) bindings[20],
                (ImageView) bindings[14],
                (ConstraintLayout) bindings[9],
                (LottieAnimationBinding) bindings[8],
                (ShopNameFollowChatItemBinding) bindings[7],
                (LinearLayout) bindings[13],
                (ListView) bindings[18],
                (TabLayout) bindings[16],
                (TextView) bindings[2],
                (TextView) bindings[4],
                (RelativeLayout) bindings[11],
                (ViewPager) bindings[17]);
        this.editText.setTag(null);
        // Both included bindings are registered as children, so they follow this binding's
        // lifecycle owner.
        setContainedBinding(this.includedHeader);
        setContainedBinding(this.includedShopInfo);
        this.mRootContainer = (FrameLayout) bindings[0];
        this.mRootContainer.setTag(null);
        this.mSpeechLayout = (LinearLayout) bindings[1];
        this.mSpeechLayout.setTag(null);
        this.mTitleText = (TextView) bindings[3];
        this.mTitleText.setTag(null);
        this.mSubtitleText = (TextView) bindings[5];
        this.mSubtitleText.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in either include makes the whole screen count as pending.
        if (includedShopInfo.hasPendingBindings()) {
            return true;
        }
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses bit 0x4, the same bit executeBindings tests. The two values must change
            // together.
            mDirtyFlags = 4;
        }
        // Both includes are invalidated along with the local flag, so one call refreshes
        // everything.
        includedShopInfo.invalidateAll();
        includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After the constructor the flags hold 4, and 4 & 0x4 is nonzero, so all twelve calls run.
        // The search field and the two local texts also receive text keys, while titleView and
        // subtitleView get only a style and a color.
        if ((dirtyFlags & 0x4L) != 0) {
            TextStyler.applyTextStyle(editText, "cyratroHomeSearch");
            TextStyler.applyText(editText, "cyratro_search_within_store");
            TextStyler.applyTextStyle(mTitleText, "journifyDescription9");
            TextStyler.applyTextColor(mTitleText, "cyratroBlack");
            TextStyler.applyText(mTitleText, "cyratro_shop_followers");
            TextStyler.applyTextStyle(mSubtitleText, "journifyDescription9");
            TextStyler.applyTextColor(mSubtitleText, "cyratroBlack");
            TextStyler.applyText(mSubtitleText, "cyratro_shop_products");
            TextStyler.applyTextStyle(titleView, "journifyTitle1");
            TextStyler.applyTextColor(titleView, "cyratroBlack");
            TextStyler.applyTextStyle(subtitleView, "journifyTitle1");
            TextStyler.applyTextColor(subtitleView, "cyratroBlack");
        }
        // These run outside the flag check, so both includes execute on every pass, in the same
        // order they were invalidated.
        ViewDataBinding.executeBindingsOn(includedShopInfo);
        ViewDataBinding.executeBindingsOn(includedHeader);
    }
}
