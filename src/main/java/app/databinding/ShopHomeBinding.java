/*
 * Binds a 34-slot shop screen that embeds three included layouts. The static block records which
 * included layout sits in which parent slot, and which slot each view found by id fills. The
 * private constructor hands 32 views and bindings to ProfileDetailBinding, wires the three
 * included bindings as children, keeps slots 1 and 3 itself and calls invalidateAll.
 * invalidateAll, hasPendingBindings and executeBindings each act on this binding's own flag first
 * and then on the three included bindings, so invalidating or flushing the screen also reaches its
 * children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.mh.cyratro.android.R;

import ru.nikartm.support.ImageBadgeView;

import style.TextStyler;

public class ShopHomeBinding extends ProfileDetailBinding {

    private static final IncludedLayouts includes;
    private static final SparseIntArray viewIds;

    static {

        // Sized to the 34 slots. Each setIncludes call names a parent slot (0, 1 or 5), the
        // include tag found there, the slot its binding occupies (7, 6 or 8) and the layout
        // resource used to bind it.
        includes = new IncludedLayouts(34);
        includes.setIncludes(
                0,
                new String[]{"layout_loading_indicator"},
                new int[]{7},
                new int[]{R.layout.layout_loading_indicator});

        includes.setIncludes(
                1,
                new String[]{"layout_searchview"},
                new int[]{6},
                new int[]{R.layout.layout_searchview});

        includes.setIncludes(
                5,
                new String[]{"fragment_order_success_fail"},
                new int[]{8},
                new int[]{R.layout.fragment_order_success_fail});

        // Twenty-five views found by id fill slots 9 to 33. Slots 0 to 5 come from binding tags
        // and slots 6 to 8 from the includes, which completes all 34 slots.
        viewIds = new SparseIntArray();

        viewIds.put(R.id.layout_banner_image, 9);
        viewIds.put(R.id.toolbar_banner_image, 10);
        viewIds.put(R.id.layout_image_promo, 11);
        viewIds.put(R.id.image_promo, 12);
        viewIds.put(R.id.image_catelog, 13);
        viewIds.put(R.id.layout_image_promo_vendor, 14);
        viewIds.put(R.id.image_promo_vendor, 15);
        viewIds.put(R.id.image_catelog_vendor, 16);
        viewIds.put(R.id.layout_empty_image, 17);
        viewIds.put(R.id.image_hider, 18);
        viewIds.put(R.id.layout_content, 19);
        viewIds.put(R.id.recycler_search, 20);
        viewIds.put(R.id.layout_search_filter, 21);
        viewIds.put(R.id.layout_shop_filter, 22);
        viewIds.put(R.id.image_filter, 23);
        viewIds.put(R.id.image_sortBy, 24);
        viewIds.put(R.id.spinner_categories, 25);
        viewIds.put(R.id.iv_share, 26);
        viewIds.put(R.id.layout_recentSearch, 27);
        viewIds.put(R.id.listview_recentSearch, 28);
        viewIds.put(R.id.layout_autoComplete, 29);
        viewIds.put(R.id.listview_autoComplete, 30);
        viewIds.put(R.id.layout_fab_icon, 31);
        viewIds.put(R.id.image_cart, 32);
        viewIds.put(R.id.image_shop_chat, 33);

    }

    /**
     * Holds slot 1, the parent of the search include, which the parent constructor does not take.
     */
    private final LinearLayout searchContainer;

    /**
     * Holds slot 3, which is styled and given its text key in executeBindings.
     */
    private final TextView recentSearchTitle;

    private long dirtyFlags = -1;

    public ShopHomeBinding(DataBindingComponent bindingComponent, View root) {
        // Thirty-four slots are needed because the chat badge uses index 33, the highest index in
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, includes, viewIds));
    }

    private ShopHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the localFieldCount given to ViewDataBinding, matching the three included
        // bindings. The argument order must follow the parent's parameter list, not the slot
        // numbers.
        super(bindingComponent, root, 3
                , (ImageBadgeView) bindings[32]
                , (ImageView) bindings[13]
                , (ImageView) bindings[16]
                , (ImageView) bindings[23]
                , (View) bindings[18]
                , (ImageView) bindings[12]
                , (ImageView) bindings[15]
                , (ImageBadgeView) bindings[33]
                , (ImageView) bindings[24]
                , (ImageView) bindings[26]
                , (LinearLayout) bindings[29]
                , (AppBarLayout) bindings[9]
                , (LinearLayout) bindings[19]
                , (RelativeLayout) bindings[17]
                , (LinearLayout) bindings[31]
                , (ConstraintLayout) bindings[11]
                , (ConstraintLayout) bindings[14]
                , (FrameLayout) bindings[0]
                , (LottieAnimationBinding) bindings[7]
                , (RelativeLayout) bindings[5]
                , (DetailHeaderBinding) bindings[8]
                , (LinearLayout) bindings[27]
                , (SearchInputBinding) bindings[6]
                , (LinearLayout) bindings[21]
                , (LinearLayout) bindings[22]
                , (ListView) bindings[30]
                , (ListView) bindings[28]
                , (RecyclerView) bindings[20]
                , (Spinner) bindings[25]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (CollapsingToolbarLayout) bindings[10]
        );
        containerLayout.setTag(null);
        // setContainedBinding makes this binding the parent of each included binding, so their
        // rebind requests are routed through this one.
        setContainedBinding(toolbarInclude);
        sectionLayout.setTag(null);
        setContainedBinding(profileInclude);

        setContainedBinding(footerInclude);
        this.searchContainer = (LinearLayout) bindings[1];
        this.searchContainer.setTag(null);
        this.recentSearchTitle = (TextView) bindings[3];
        this.recentSearchTitle.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // 0x8 is the bit that invalidateAll sets and the only bit tested here. The initial -1 also
        // contains it (-1 & 8 = 8).
        if ((dirtyFlags & 0x8L) != 0) {

            TextStyler.applyStyle(recentSearchTitle, "cyratroCategoryTitle");
            TextStyler.applyColor(recentSearchTitle, "cyratroBlack");
            TextStyler.applyText(recentSearchTitle, "cyratro_recent_search");
            // The title and subtitle come from the parent class and are styled here together with
            // this class's own recent-search title.
            TextStyler.applyStyle(titleText, "journifyDescription2");
            TextStyler.applyColor(titleText, "cyratroPrimary");
            TextStyler.applyText(titleText, "cyratro_clear");
            TextStyler.applyStyle(subtitleText, "journifyTitle2");
            TextStyler.applyColor(subtitleText, "cyratroSpecialPriceText");
            TextStyler.applyText(subtitleText, "cyratro_clear_filter");
        }
        // The included bindings run after this binding's own styling, in footer, toolbar, profile
        // order, whether or not any local flag was set.
        ViewDataBinding.executeBindingsOn(this.footerInclude);
        ViewDataBinding.executeBindingsOn(this.toolbarInclude);
        ViewDataBinding.executeBindingsOn(this.profileInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flags are zero; the first included binding with
        // pending work decides the result.
        if (this.footerInclude.hasPendingBindings()) {
            return true;
        }
        if (this.toolbarInclude.hasPendingBindings()) {
            return true;
        }
        if (this.profileInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        // Invalidates each included binding before requestRebind, so the single scheduled pass
        // finds work in all four bindings.
        footerInclude.invalidateAll();
        toolbarInclude.invalidateAll();
        profileInclude.invalidateAll();
        requestRebind();
    }
}
