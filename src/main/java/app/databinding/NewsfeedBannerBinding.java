/*
 * Binds a screen built around a CustomWebView. It holds a toolbar included at the root, a loading
 * indicator included in a RelativeLayout, and ten views found by id, among them six ImageViews,
 * two LinearLayouts, a RelativeLayout and the web view. It also holds four TextViews styled
 * through TextStyler. The constructor maps eighteen slots, passes sixteen views and bindings to
 * the superclass, and keeps the two RelativeLayout containers. invalidateAll marks bit 4 and
 * invalidates includedFooter and includedHeader. executeBindings gives the four text views one
 * shared style and color when bit 4 was set, and then runs both children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.mh.cyratro.android.R;
import com.mh.cyratro.android.custom.CustomWebView;
import style.TextStyler;

public class NewsfeedBannerBinding extends WebViewLayoutBinding  {
    private static final IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Starts at -1, so the binding reads as pending until the first pass clears every bit.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout toolbarContainer;
    private final RelativeLayout loadingContainer;

    static {
        INCLUDES = new IncludedLayouts(18);
        // Slot 0 holds the toolbar include in slot 6, and slot 5, the loading container, holds the
        // indicator in slot 7; the id-mapped views then fill slots 8 through 17.
        INCLUDES.setIncludes(0, new String[] {"layout_toolbar_with_right_icon"}, new int[] {6}, new int[] {R.layout.layout_toolbar_with_right_icon});
        INCLUDES.setIncludes(5, new String[] {"layout_loading_indicator"}, new int[] {7}, new int[] {R.layout.layout_loading_indicator});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.webview_banner, 8);
        VIEWS_WITH_IDS.put(R.id.ll_feature, 9);
        VIEWS_WITH_IDS.put(R.id.image_newsfeed_fav, 10);
        VIEWS_WITH_IDS.put(R.id.iv_comment, 11);
        VIEWS_WITH_IDS.put(R.id.iv_share, 12);
        VIEWS_WITH_IDS.put(R.id.layout_save_collection, 13);
        VIEWS_WITH_IDS.put(R.id.image_save, 14);
        VIEWS_WITH_IDS.put(R.id.layout_btm_banner_parent, 15);
        VIEWS_WITH_IDS.put(R.id.image_close, 16);
        VIEWS_WITH_IDS.put(R.id.image_banner, 17);
    }

    public NewsfeedBannerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, INCLUDES, VIEWS_WITH_IDS));
    }
    private NewsfeedBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so slot 17 comes first
        // and slot 8 last; changing one side without the other assigns views to the wrong fields
        // or fails a cast.
        super(bindingComponent, root, 2, (ImageView) bindings[17]
            , (ImageView) bindings[16]
            , (ImageView) bindings[10]
            , (ImageView) bindings[14]
            , (ImageView) bindings[11]
            , (ImageView) bindings[12]
            , (RelativeLayout) bindings[15]
            , (LottieAnimationBinding) bindings[7]
            , (LinearLayout) bindings[13]
            , (RelativeRowBinding) bindings[6]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (CustomWebView) bindings[8]
            );
        // Tags are cleared on the four tagged text views and the two containers, while the views
        // placed by id are left as they are.
        this.textFirst.setTag(null);
        this.textSecond.setTag(null);
        this.textThird.setTag(null);
        this.textFourth.setTag(null);
        setContainedBinding(includedHeader);
        setContainedBinding(includedFooter);
        this.toolbarContainer = (RelativeLayout) bindings[0];
        this.toolbarContainer.setTag(null);
        this.loadingContainer = (RelativeLayout) bindings[5];
        this.loadingContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedFooter.hasPendingBindings()) {
            return true;
        }
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 4;
        }
        includedFooter.invalidateAll();
        includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
                    // All four text views get the same style and color and receive no text from
                    // this class.
                    TextStyler.applyStyle(textFirst, "journifyDescription6");
                    TextStyler.applyColor(textFirst, "cyratroBlack");
                    TextStyler.applyStyle(textSecond, "journifyDescription6");
                    TextStyler.applyColor(textSecond, "cyratroBlack");
                    TextStyler.applyStyle(textThird, "journifyDescription6");
                    TextStyler.applyColor(textThird, "cyratroBlack");
                    TextStyler.applyStyle(textFourth, "journifyDescription6");
                    TextStyler.applyColor(textFourth, "cyratroBlack");
        }
        // The footer runs before the header, the same order used by hasPendingBindings and
        // invalidateAll.
        executeBindingsOn(includedFooter);
        executeBindingsOn(includedHeader);
    }

    }
