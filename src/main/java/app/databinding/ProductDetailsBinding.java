/*
 * Binds a product details screen: an app bar with an image pager and indicator, a wishlist
 * checkbox, discount and certified layouts, a toolbar, a product list, and a bottom area with
 * quantity buttons and action texts. mapBindings fills 31 slots. The base class receives the
 * id-located views, the loading binding and nine texts, while this class keeps six views of its
 * own. Bit 0x2 is the only state executeBindings tests. When it is set, fixed TextStyler style,
 * colour and text keys go to the texts, and the included loading indicator's binding is run
 * afterwards.
 */
package app.databinding;

import android.view.View;

import com.mh.cyratro.android.R;

import style.TextStyler;

public class ProductDetailsBinding extends IntroPagerBinding   {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;


    /**
     * These six views, in slots 0, 1 and 3 to 6, are reachable only through this class, and
     * executeBindings styles them alongside the base texts.
     */
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.RelativeLayout headerLayout;
    private final android.widget.TextView titleText;
    private final android.widget.TextView priceText;
    private final android.widget.TextView exclusiveText;
    private final android.widget.TextView quantityLabelText;

    private long mDirtyFlags = -1;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(31);
        // The header layout in slot 1 includes the loading indicator, whose binding goes to slot
        // 15. Id-located views take slots 16 to 30.
        sIncludes.setIncludes(1, 
            new String[] {"layout_loading_indicator"},
            new int[] {15},
            new int[] {R.layout.layout_loading_indicator});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout_product_details, 16);
        sViewsWithIds.put(R.id.imageVp, 17);
        sViewsWithIds.put(R.id.image_banner, 18);
        sViewsWithIds.put(R.id.checkbox_wishlist, 19);
        sViewsWithIds.put(R.id.indicator_product_details, 20);
        sViewsWithIds.put(R.id.layout_discount, 21);
        sViewsWithIds.put(R.id.layout_certified, 22);
        sViewsWithIds.put(R.id.layout_toolbar, 23);
        sViewsWithIds.put(R.id.image_close, 24);
        sViewsWithIds.put(R.id.recycler_product, 25);
        sViewsWithIds.put(R.id.layout_qty_total_price, 26);
        sViewsWithIds.put(R.id.image_minus, 27);
        sViewsWithIds.put(R.id.image_plus, 28);
        sViewsWithIds.put(R.id.layout_bottom, 29);
        sViewsWithIds.put(R.id.layout_bottom_button, 30);
    }

    public ProductDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ProductDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes the id-located views, the included binding from slot 15 and nine texts
        // from slots 2 and 7 to 14. Cast order must match the base constructor's parameters.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (androidx.viewpager.widget.ViewPager) bindings[17]
            , (me.relex.circleindicator.CircleIndicator) bindings[20]
            , (android.widget.FrameLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (LottieAnimationBinding) bindings[15]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.appcompat.widget.Toolbar) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        setContainedBinding(this.includedToolbar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerLayout = (android.widget.RelativeLayout) bindings[1];
        this.headerLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[3];
        this.titleText.setTag(null);
        this.priceText = (android.widget.TextView) bindings[4];
        this.priceText.setTag(null);
        this.exclusiveText = (android.widget.TextView) bindings[5];
        this.exclusiveText.setTag(null);
        this.quantityLabelText = (android.widget.TextView) bindings[6];
        this.quantityLabelText.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        this.fourthText.setTag(null);
        this.fifthText.setTag(null);
        this.sixthText.setTag(null);
        this.seventhText.setTag(null);
        this.eighthText.setTag(null);
        this.ninthText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, since 0x2 is the only bit executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending when this binding's bit is set or when the included loading indicator still has
        // work of its own.
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs on the first pass and after each invalidateAll. The title, price, third, fourth,
        // fifth, eighth and ninth texts get no setText call, so only their style and colour keys
        // are applied and their text is left as it is.
        if ((dirtyFlags & 0x2L) != 0) {

            TextStyler.applyStyle(this.titleText, "journifyTitle1");
            TextStyler.applyColor(this.titleText, "cyratroWhite");

            TextStyler.applyStyle(this.priceText, "journifyDescription8");
            TextStyler.applyColor(this.priceText, "cyratroWhite");

            TextStyler.applyStyle(this.exclusiveText, "journifyDescription2");
            TextStyler.applyColor(this.exclusiveText, "cyratroBlack");
            TextStyler.setText(this.exclusiveText, "cyratro_exclusive");

            TextStyler.applyStyle(this.quantityLabelText, "cyratroCreatePlanTitle");
            TextStyler.applyColor(this.quantityLabelText, "journifyGrey72");
            TextStyler.setText(this.quantityLabelText, "cyratro_quantity_label");

            TextStyler.applyStyle(this.firstText, "cyratroButton");
            TextStyler.applyColor(this.firstText, "cyratroButton");
            TextStyler.setText(this.firstText, "cyratro_shop_add_to_cart");

            TextStyler.applyStyle(this.secondText, "cyratroButton");
            TextStyler.applyColor(this.secondText, "cyratroWhite");
            TextStyler.setText(this.secondText, "cyratro_shop_buy_now");

            TextStyler.applyStyle(this.thirdText, "journifyTitle1");
            TextStyler.applyColor(this.thirdText, "cyratroButton");


            TextStyler.applyStyle(this.fourthText, "journifyTitle1");
            TextStyler.applyColor(this.fourthText, "cyratroWhite");


            TextStyler.applyStyle(this.fifthText, "journifyTitle2");
            TextStyler.applyColor(this.fifthText, "cyratroGradientStart");


            TextStyler.applyStyle(this.sixthText, "cyratroButton");
            TextStyler.applyColor(this.sixthText, "cyratroReject");
            TextStyler.setText(this.sixthText, "cyratro_out_of_stock");

            TextStyler.applyStyle(this.seventhText, "cyratroButton");
            TextStyler.applyColor(this.seventhText, "cyratroWhite");
            TextStyler.setText(this.seventhText, "cyratro_select_package");

            TextStyler.applyStyle(this.eighthText, "journifyTitle15");
            TextStyler.applyColor(this.eighthText, "cyratroPrimary");


            TextStyler.applyColor(this.ninthText, "cyratroBlack");

        }
        // Runs the loading indicator's pending bindings within this pass, after the texts are
        // styled.
        executeBindingsOn(includedToolbar);
    }
}
