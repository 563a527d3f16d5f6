/*
 * Binds a settle-up card: a root LinearLayout with four text views found by tag, plus an icon, a
 * settle layout, a card layout and a RecyclerView found by id, all passed to the superclass from a
 * 9-slot array. There are no child bindings, so the only work is the one styling block guarded by
 * flag 0x1, which applies style, colour and text keys to the texts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.mh.cyratro.android.R;
import style.TextStyler;

public class SettleCardBinding extends ExpenseSubListItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        includes = null;
        viewsWithIds =
                new SparseIntArray();
        // Slots 5 to 8 come from these ids, and slots 0 to 4 come from tagged views.
        viewsWithIds.put(R.id.llCardItem, 5);
        viewsWithIds.put(R.id.iv_icon, 6);
        viewsWithIds.put(R.id.layout_settle, 7);
        viewsWithIds.put(R.id.rv_tripmates, 8);
    }

    private final LinearLayout rootLayout;

    private long dirtyFlags = -1;

    public SettleCardBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View root) {
        // The size 9 covers slots 0 to 8.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 9, includes, viewsWithIds));
    }

    private SettleCardBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // The superclass takes slots 6, 7, 5 and 8, then 4, 1, 2 and 3, so argument positions do
        // not follow slot order.
        super(dataBindingComponent, root, 0,
                (android.widget.ImageView) bindings[6],
                (android.widget.RelativeLayout) bindings[7],
                (android.widget.LinearLayout) bindings[5],
                (androidx.recyclerview.widget.RecyclerView) bindings[8],
                (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[1],
                (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[3]);

        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        titleText.setTag(null);
        amountText.setTag(null);
        dateText.setTag(null);
        statusText.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit executeBindings tests.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // This block runs on the first pass and after each invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
            TextStyler.setTextStyle(this.titleText, "cyratroPlanAmountTitle");
            TextStyler.setColorStyle(this.titleText, "black");
            // amountText receives only a style key; no colour or text key is set for it here.
            TextStyler.setTextStyle(this.amountText, "journifyTitle4");
            TextStyler.setTextStyle(this.dateText, "cyratroTrainTitle");
            TextStyler.setColorStyle(this.dateText, "cyratroWhite");
            TextStyler.setTextFromKey(this.dateText, "cyratro_settle_up");
            TextStyler.setTextStyle(this.statusText, "journifyTitle14");
            TextStyler.setColorStyle(this.statusText, "color132");
            TextStyler.setTextFromKey(this.statusText, "cyratro_settled");
        }
    }

}
