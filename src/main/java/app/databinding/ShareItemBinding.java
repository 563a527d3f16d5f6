/*
 * Concrete binding for a LinearLayout root with five TextViews and three ImageViews, all passed up
 * to ShopNameFollowChatItemBinding. The base holds the root as rootLayout, so this class declares
 * no view fields of its own. mapBindings fills a nine-slot array. The images come by id into slots
 * 6 to 8, and the root and the text views come from binding tags into slots 0 to 5. When bit 0 is
 * set, executeBindings sends a font-style key and a colour key for each text view to TextStyler.
 * It sends a text key for nameView only.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import style.TextStyler;

public class ShareItemBinding extends ShopNameFollowChatItemBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(com.mh.cyratro.android.R.id.image_store, 6);
        viewsWithIds.put(com.mh.cyratro.android.R.id.img_tooltip, 7);
        viewsWithIds.put(com.mh.cyratro.android.R.id.iv_share, 8);
    }

    private long mDirtyFlags = -1L;

    public ShareItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }
    private ShareItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The images go first, then the root from slot 0, then the TextViews from slot 5 down to
        // slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout.setTag(null);
        this.nameView.setTag(null);
        this.followText.setTag(null);
        this.chatText.setTag(null);
        this.statusView.setTag(null);
        this.timeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // nameView, followText and timeView share journifyTitle4. Only nameView and followText
            // use cyratroButton; chatText, statusView and timeView use cyratroBlack.
            TextStyler.setFontStyle(this.nameView, "journifyTitle4");
            TextStyler.setTextColor(this.nameView, "cyratroButton");
            // nameView is the only view given a text key; the other four get styling only.
            TextStyler.setTextKey(this.nameView, "cyratro_shop_chat");
            TextStyler.setFontStyle(this.followText, "journifyTitle4");
            TextStyler.setTextColor(this.followText, "cyratroButton");
            TextStyler.setFontStyle(this.chatText, "journifyDescription2");
            TextStyler.setTextColor(this.chatText, "cyratroBlack");
            TextStyler.setFontStyle(this.statusView, "journifyDescription2");
            TextStyler.setTextColor(this.statusView, "cyratroBlack");
            TextStyler.setFontStyle(this.timeView, "journifyTitle4");
            TextStyler.setTextColor(this.timeView, "cyratroBlack");
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
