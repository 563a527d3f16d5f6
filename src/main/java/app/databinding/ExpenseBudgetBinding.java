/*
 * Wraps an inflated expense-budget screen: it places its views into the superclass fields and
 * applies fixed text, style and colour keys through TextStyler. The public constructor asks
 * mapBindings to collect views into a 15-slot array, and the private constructor hands that array
 * to the superclass and to its own fields. The constructor ends in invalidateAll, so the first
 * executeBindings pass applies every style. The toolbar child binding is invalidated, checked and
 * executed together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mh.cyratro.android.R;
import style.TextStyler;

public class ExpenseBudgetBinding extends DetailScreenBinding {

    /**
     * The view at slot 1, the RelativeLayout, includes the loading indicator, whose binding lands
     * in slot 10.
     */
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        // The size 15 matches the array requested by mapBindings and must exceed the highest slot
        // used, which is 14.
        includes =
                new ViewDataBinding.IncludedLayouts(15);
        includes.setIncludes(
                1,
                new String[]{"layout_loading_indicator"},
                new int[]{10},
                new int[]{R.layout.layout_loading_indicator});
        // These views are found by resource id rather than by binding tag, each with the slot it
        // fills; for example, rv_category goes to slot 12 and is passed to the superclass as a
        // RecyclerView.
        viewsWithIds =
                new SparseIntArray();
        viewsWithIds.put(R.id.rvExpenseChecklist, 11);
        viewsWithIds.put(R.id.rv_category, 12);
        viewsWithIds.put(R.id.line, 13);
        viewsWithIds.put(R.id.rv_people, 14);
    }

    private final TextView budgetText;
    private final TextView totalText2;
    private final RelativeLayout rootLayout;

    /**
     * It starts with every bit set, but invalidateAll at the end of the constructor replaces it
     * with 0x2, the only bit executeBindings tests.
     */
    private long dirtyFlags = -1;

    public ExpenseBudgetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Slots 0 to 9 hold tagged views, slot 10 holds the included loading indicator, and slots
        // 11 to 14 come from viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includes, viewsWithIds));
    }

    private ExpenseBudgetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
                (LottieAnimationBinding) bindings[10],
                (View) bindings[13],
                (NestedScrollView) bindings[0],
                (RecyclerView) bindings[12],
                (RecyclerView) bindings[11],
                (RecyclerView) bindings[14],
                (TextView) bindings[4],
                (TextView) bindings[6],
                (TextView) bindings[3],
                (TextView) bindings[2],
                (TextView) bindings[9],
                (TextView) bindings[8]);

        setContainedBinding(toolbar);

        rootLayout = (RelativeLayout) bindings[1];
        // Clears the tag that mapBindings used to locate this view.
        rootLayout.setTag(null);
        budgetText = (TextView) bindings[5];
        budgetText.setTag(null);
        totalText2 = (TextView) bindings[7];
        totalText2.setTag(null);
        scrollView.setTag(null);
        subtotalText.setTag(null);
        taxText.setTag(null);
        totalText.setTag(null);
        discountText.setTag(null);
        shippingText.setTag(null);
        noteText.setTag(null);
        setRootTag(root);

        // Marks the styling block as pending and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards dirtyFlags against executeBindings, which reads and resets it under the
        // same monitor.
        synchronized (this) {
            dirtyFlags = 0x2L;
        }

        // The child is invalidated before the rebind is requested, so executeBindingsOn(toolbar)
        // at the end of the next pass finds it dirty.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        // Pending work in the toolbar counts as pending here too, because this binding's pass is
        // what runs it.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means that an invalidateAll arriving during
        // styling sets the bit again and is applied on the following pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Only invalidateAll sets 0x2, so this block runs on the first pass and after each later
        // invalidateAll, not on other rebinds.
        if ((dirtyFlags & 0x2L) != 0) {
            TextStyler.setTextStyle(this.budgetText, "journifyTitle4");
            TextStyler.setColorStyle(this.budgetText, "black");
            TextStyler.setTextFromKey(this.budgetText, "cyratro_budget_");
            TextStyler.setTextStyle(this.totalText2, "journifyTitle4");
            TextStyler.setColorStyle(this.totalText2, "black");
            TextStyler.setTextFromKey(this.totalText2, "cyratro_total_");
            TextStyler.setTextStyle(this.subtotalText, "cyratroCategoryTitle");
            TextStyler.setColorStyle(this.subtotalText, "cyratroWhite");
            TextStyler.setTextFromKey(this.subtotalText, "cyratro_plan_add_new");
            // taxText and noteText receive style and colour keys here but no setTextFromKey call.
            TextStyler.setTextStyle(this.taxText, "journifyTitle4");
            TextStyler.setColorStyle(this.taxText, "journifyGrey77");
            TextStyler.setTextStyle(this.totalText, "journifyDescription6");
            TextStyler.setColorStyle(this.totalText, "journifyGrey77");
            TextStyler.setTextFromKey(this.totalText, "cyratro_empty_expense");
            TextStyler.setTextStyle(this.discountText, "journifyDescription6");
            TextStyler.setColorStyle(this.discountText, "journifyGrey77");
            TextStyler.setTextFromKey(this.discountText, "cyratro_checklist_empty_text");
            TextStyler.setTextStyle(this.shippingText, "journifyTitle4");
            TextStyler.setColorStyle(this.shippingText, "cyratroButton");
            TextStyler.setTextFromKey(this.shippingText, "cyratro_expense_per_person");
            TextStyler.setTextStyle(this.noteText, "journifyDescription4");
            TextStyler.setColorStyle(this.noteText, "journifyGrey77");
        }
        // Runs after this binding's own views, whether or not the 0x2 block ran.
        executeBindingsOn(toolbar);
    }

}
