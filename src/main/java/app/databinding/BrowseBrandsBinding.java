/*
 * Binds a linear root, nine text views, three inner layouts, a share image and a web view, then
 * styles the text views and assigns text keys to six of them. The 15-slot array takes slots 0 to 9
 * from binding tags and slots 10 to 14 from the id map. The parent receives the image, the three
 * layouts, four text views and the web view, while this class keeps the root and five text views
 * in its own fields. invalidateAll sets bit 0x1 and requests a rebind, and executeBindings reads
 * and clears the flags under the lock, doing all styling only when that bit was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

import style.TextStyler;

public class BrowseBrandsBinding extends VendorFilterItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewIds = new SparseIntArray();
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView textSectionTitle;
    @NonNull
    private final TextView textSectionDescription;
    @NonNull
    private final TextView textDisclaimerFirst;
    @NonNull
    private final TextView textDisclaimerSecond;
    @NonNull
    private final TextView textDisclaimerThird;
    private long mDirtyFlags = -1L;

    static {
        // These five views have no binding tag; slot 13 is the web view handed to the parent, and
        // none of the id-mapped views is styled here.
        sViewIds.put(R.id.layout_browse, 10);
        sViewIds.put(R.id.iv_share, 11);
        sViewIds.put(R.id.layout_promo, 12);
        sViewIds.put(R.id.text_promo_description, 13);
        sViewIds.put(R.id.layout_j2u, 14);
    }

    public BrowseBrandsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludedLayouts, sViewIds));
    }

    private BrowseBrandsBinding(@NonNull DataBindingComponent bindingComponent,
                                @NonNull View root, Object[] bindings) {
        // The order must match the parent constructor: slot 11 first, then layouts 10, 14 and 12,
        // text views 1 and 3, the web view in 13, and finally text views 4 and 2.
        super(bindingComponent, root, 0, (ImageView) bindings[11], (LinearLayout) bindings[10], (LinearLayout) bindings[14],
                (LinearLayout) bindings[12], (TextView) bindings[1], (TextView) bindings[3], (WebView) bindings[13],
                (TextView) bindings[4], (TextView) bindings[2]);
        // views
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textSectionTitle = (TextView) bindings[5];
        this.textSectionTitle.setTag(null);
        this.textSectionDescription = (TextView) bindings[6];
        this.textSectionDescription.setTag(null);
        this.textDisclaimerFirst = (TextView) bindings[7];
        this.textDisclaimerFirst.setTag(null);
        this.textDisclaimerSecond = (TextView) bindings[8];
        this.textDisclaimerSecond.setTag(null);
        this.textDisclaimerThird = (TextView) bindings[9];
        this.textDisclaimerThird.setTag(null);
        // The parent's four text views also came from tagged slots, so their tags are cleared here
        // as well.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is the same single bit that executeBindings tests.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Of the nine text views, textDisclaimerFirst, priceText and countText get only a style
        // and a color; the other six also receive a text key.
        if ((dirtyFlags & 0x1L) != 0L) {
            TextStyler.applyTextStyle(textSectionTitle, "journifyTitle4");
            TextStyler.applyTextColor(textSectionTitle, "cyratroBlack");
            TextStyler.applyText(textSectionTitle, "cyratro_2u");
            TextStyler.applyTextStyle(textSectionDescription, "journifyDescription5");
            TextStyler.applyTextColor(textSectionDescription, "cyratroBlack");
            TextStyler.applyText(textSectionDescription, "cyratro_2u_desc");
            TextStyler.applyTextStyle(textDisclaimerFirst, "journifyDescription5");
            TextStyler.applyTextColor(textDisclaimerFirst, "cyratroBlack");
            TextStyler.applyTextStyle(textDisclaimerSecond, "journifyDescription5");
            TextStyler.applyTextColor(textDisclaimerSecond, "cyratroBlack");
            TextStyler.applyText(textDisclaimerSecond, "cyratro_flight_disclaimer_2");
            TextStyler.applyTextStyle(textDisclaimerThird, "journifyDescription5");
            TextStyler.applyTextColor(textDisclaimerThird, "cyratroBlack");
            TextStyler.applyText(textDisclaimerThird, "cyratro_flight_disclaimer_3");
            TextStyler.applyTextStyle(titleText, "journifyTitle4");
            TextStyler.applyTextColor(titleText, "cyratroBlack");
            TextStyler.applyText(titleText, "cyratro_browse_by_brand");
            // subtitleText alone takes a button style with a white color key, while every other
            // view here uses a black color key.
            TextStyler.applyTextStyle(subtitleText, "cyratroButton");
            TextStyler.applyTextColor(subtitleText, "cyratroWhite");
            TextStyler.applyText(subtitleText, "cyratro_view_merchants");
            TextStyler.applyTextStyle(priceText, "journifyTitle4");
            TextStyler.applyTextColor(priceText, "cyratroBlack");
            TextStyler.applyTextStyle(countText, "journifyDescription4");
            TextStyler.applyTextColor(countText, "cyratroBlack");
        }
    }
}
