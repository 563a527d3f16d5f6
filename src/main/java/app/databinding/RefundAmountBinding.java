/*
 * Concrete binding for a refund-amount form that sets style, color and text keys through
 * TextStyler whenever it is invalidated. mapBindings fills 14 slots, 0 to 9 by tag and 10 to 13 by
 * the ids below; six views go to SpinnerInputTextItemBinding, eight stay in private fields, and
 * all ten tag-found views are tag-cleared before invalidateAll schedules the first
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

import style.TextStyler;

public class RefundAmountBinding extends SpinnerInputTextItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 10 to 13 come from these ids; note the reason spinner is slot 11 and the package
        // spinner slot 12.
        sViewsWithIds.put(R.id.layout_key_in_amount, 10);
        sViewsWithIds.put(R.id.spinner_select_reason, 11);
        sViewsWithIds.put(R.id.spinner_select_package, 12);
        sViewsWithIds.put(R.id.layout_refund, 13);
    }
    // dirty flags; -1 marks every binding as pending
    private long mDirtyFlags = -1L;
    // views
    private final TextView mAgreeAmountTitle;
    private final TextView mAgreeAmountMessage;
    private final LinearLayout mContainer;
    private final TextView mCashRefundTitle;
    private final TextView mPackageTitle;
    private final TextView mPointsRefundTitle;
    private final TextView mSelectReasonTitle;
    private final EditText mAmountInput;

    public RefundAmountBinding(DataBindingComponent bindingComponent, View view) {
        // 14 slots cover indices 0 to 13, the highest read in the constructor.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 14, sIncludes, sViewsWithIds));
    }
    private RefundAmountBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The spinners go in as bindings[12] then bindings[11], so the parent's fourth view
        // argument receives the package spinner and its fifth the reason spinner; both are
        // Spinner, so swapping them would still compile.
        super(bindingComponent, view, 0
            , (EditText) bindings[2]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[13]
            , (Spinner) bindings[12]
            , (Spinner) bindings[11]
            , (TextView) bindings[7]
            );
        this.editText.setTag(null);
        // Slot 0 is kept and tag-cleared but gets no style, color or text in executeBindings.
        this.mContainer = (LinearLayout) bindings[0];
        this.mContainer.setTag(null);
        this.mAgreeAmountTitle = (TextView) bindings[1];
        this.mAgreeAmountTitle.setTag(null);
        this.mAgreeAmountMessage = (TextView) bindings[3];
        this.mAgreeAmountMessage.setTag(null);
        this.mSelectReasonTitle = (TextView) bindings[4];
        this.mSelectReasonTitle.setTag(null);
        this.mPackageTitle = (TextView) bindings[5];
        this.mPackageTitle.setTag(null);
        this.mCashRefundTitle = (TextView) bindings[6];
        this.mCashRefundTitle.setTag(null);
        this.mPointsRefundTitle = (TextView) bindings[8];
        this.mPointsRefundTitle.setTag(null);
        // Slot 9 is a second EditText besides the inherited editText from slot 2; it is styled and
        // colored but gets no text key.
        this.mAmountInput = (EditText) bindings[9];
        this.mAmountInput.setTag(null);
        this.textView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags together under the lock keeps an invalidation made
            // mid-bind from being lost.
            mDirtyFlags = 0;
        }
        // After construction the flags hold 0x1, so 0x1 & 0x1 = 1: nine views get a style and
        // color key, seven of them also a text key, and the container gets nothing.
        if ((dirtyFlags & 0x1L) != 0) {

            TextStyler.applyStyle(this.editText, "cyratroViewAll");

            TextStyler.applyColor(this.editText, "cyratroBlack");
            TextStyler.applyText(this.editText, "cyratro_enter_refund_amount");

            TextStyler.applyStyle(this.mAgreeAmountTitle, "journifyTitle4");

            TextStyler.applyColor(this.mAgreeAmountTitle, "cyratroBlack");
            TextStyler.applyText(this.mAgreeAmountTitle, "cyratro_key_in_agree_amount");

            TextStyler.applyStyle(this.mAgreeAmountMessage, "journifyDescription7");

            TextStyler.applyColor(this.mAgreeAmountMessage, "journifyGrey77");
            TextStyler.applyText(this.mAgreeAmountMessage, "cyratro_agree_amount_msg");

            TextStyler.applyStyle(this.mSelectReasonTitle, "journifyTitle4");

            TextStyler.applyColor(this.mSelectReasonTitle, "cyratroBlack");
            TextStyler.applyText(this.mSelectReasonTitle, "cyratro_select_reason");

            TextStyler.applyStyle(this.mPackageTitle, "journifyTitle4");

            TextStyler.applyColor(this.mPackageTitle, "cyratroBlack");
            TextStyler.applyText(this.mPackageTitle, "cyratro_package_opened");

            TextStyler.applyStyle(this.mCashRefundTitle, "journifyTitle4");

            TextStyler.applyColor(this.mCashRefundTitle, "cyratroBlack");
            TextStyler.applyText(this.mCashRefundTitle, "cyratro_cash_refund_amount");

            TextStyler.applyStyle(this.mPointsRefundTitle, "journifyTitle4");

            TextStyler.applyColor(this.mPointsRefundTitle, "cyratroBlack");
            TextStyler.applyText(this.mPointsRefundTitle, "cyratro_enrich_points_refund_amount");

            TextStyler.applyStyle(this.mAmountInput, "journifyDescription7");

            TextStyler.applyColor(this.mAmountInput, "cyratroBlack");

            // textView from slot 7 is styled and colored but, like mAmountInput, receives no text
            // key.
            TextStyler.applyStyle(this.textView, "cyratroViewAll");

            TextStyler.applyColor(this.textView, "cyratroBlack");
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True for any nonzero flags, including right after construction, until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
