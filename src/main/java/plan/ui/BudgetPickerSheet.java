/*
 * Shows a bottom sheet with a NumberPicker wheel of budget strings read from the app config,
 * starting at the index passed under "BUDGET_POST" by Factory.newInstance. onCreateView inflates
 * the binding, reads that index, and then calls setupPicker, which needs the binding to already be
 * set. Turning the wheel keeps budgetPostIndex current. Tapping the label text hands the chosen
 * budget and index to the listener given to the constructor, then closes the sheet.
 */
package plan.ui;

import app.databinding.NumberPickerBinding;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import app.util.AppPreferences;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BudgetPickerSheet extends BottomSheetDialogFragment {

    public static final Factory factory = new Factory(null);
    public Map<Integer, View> viewCache;
    private OnBudgetSelectedListener listener;
    private ArrayList<String> budgetList;
    /**
     * Wheel position to report. It starts at 0 in the constructor, is replaced from the arguments
     * in onCreateView, and is updated on every wheel change.
     */
    private Integer budgetPostIndex;
    private String[] displayValues;
    public NumberPickerBinding binding;

    private final void setupPicker() {
        AppPreferences appPreferences = AppPreferences.INSTANCE;
        Context context = requireContext();
        int i = 0;
        // The config list replaces the empty list from the constructor, and displayValues is sized
        // to match it.
        ArrayList<String> budgets = appPreferences.getConfig(context)
                .getData().getPLAN_BUDGET();
        this.budgetList = budgets;
        String[] values = new String[budgets.size()];
        this.displayValues = values;
        // The double negation makes the loop run only for a non-empty list. It copies by the
        // counter i, so ["A","B"] gives values ["A","B"] and i ends at 2.
        if (!(!this.budgetList.isEmpty())) {
            i = 0;
        } else {
            for (Object obj : this.budgetList) {
                int next = i + 1;
                String budget = (String)obj;
                values[i] = this.budgetList.get(i);
                i = next;
            }
        }

        NumberPicker picker = this.getBinding().numberPicker;
        picker.setMinValue(0);
        // Positions 0..size-1 map one to one onto budgetList and displayValues indices; for
        // example, 3 budgets give the range 0..2.
        picker.setMaxValue(this.budgetList.size() - 1);
        picker.setDisplayedValues(this.displayValues);

        picker.setWrapSelectorWheel(false);

        // The label text works as the confirm button.
        this.getBinding().labelText.setOnClickListener((view) -> {
            BudgetPickerSheet.onConfirmClicked(BudgetPickerSheet.this, view);
        });

        picker = this.getBinding().numberPicker;
        // A null index falls back to position 0. When arguments exist, Bundle.getInt returns 0 for
        // a missing key.
        i = this.budgetPostIndex != null ? this.budgetPostIndex.intValue() : 0;
        picker.setValue(i);

        picker = this.getBinding().numberPicker;
        // Keeps budgetPostIndex in step with the wheel, so onConfirmClicked reports the last
        // position scrolled to.
        picker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
                    BudgetPickerSheet.this.budgetPostIndex = Integer.valueOf(newVal);
                }
            });
    }

    /**
     * The budget text comes from the wheel's current value, while the reported index is
     * budgetPostIndex. The listener is called only when that index is non-null, but dismiss runs either
     * way.
     */
    private static final void onConfirmClicked(BudgetPickerSheet this$0, View it) {
        Number selectedIndex = this$0.budgetPostIndex;
        if(selectedIndex != null) {
            int index = selectedIndex.intValue();
            OnBudgetSelectedListener listener = this$0.listener;
            Object budget = this$0.budgetList.get(this$0.getBinding().numberPicker.getValue());
            if (listener != null) {
                listener.onBudgetSelected((String)budget, index);
            }
        }

        this$0.dismiss();
    }

    public void clearViewCache() {
        this.viewCache.clear();
    }

    /**
     * With no listener, confirming only dismisses the sheet.
     */
    public BudgetPickerSheet() {
        this(null);
    }

    public  BudgetPickerSheet(OnBudgetSelectedListener listener) {
        super();
        this.viewCache = (Map)(new LinkedHashMap());
        this.listener = listener;
        this.budgetList = new ArrayList();
        this.displayValues = new String[0];
        this.budgetPostIndex = 0;
    }

    /**
     * Throws if called before setBinding, so any use before onCreateView fails. The null return is
     * never reached.
     */
    public final NumberPickerBinding getBinding() {
        NumberPickerBinding current = this.binding;
        if(current != null) {
            return current;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            return null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 is the normal dialog style, combined with the custom bottom sheet theme.
        this.setStyle(0, com.mh.cyratro.android.R.style.CustomBottomSheetDialogTheme);
    }

    public final void setBinding(NumberPickerBinding binding) {
        this.binding = binding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        ViewDataBinding inflated = DataBindingUtil.inflate(inflater, com.mh.cyratro.android.R.layout.fragment_bottom_budget_list, container, false);
        this.setBinding((NumberPickerBinding)inflated);

        // Arguments exist when the sheet is built through Factory.newInstance, and then
        // BUDGET_POST overrides the default of 0 set in the constructor.
        if(this.getArguments() != null) {
            Bundle arguments = this.getArguments();
            this.budgetPostIndex = arguments != null?arguments.getInt("BUDGET_POST"):null;
        }

        // Must follow setBinding, because setupPicker reads the picker and the label through
        // getBinding.
        this.setupPicker();
        return this.getBinding().getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    public static final class Factory {

        /**
         * Stores the index in the arguments bundle rather than a field, so onCreateView reads it
         * from there. The listener goes to the constructor.
         */
        public final BudgetPickerSheet newInstance(BudgetPickerSheet.OnBudgetSelectedListener listener, int budgetPostIndex) {
            BudgetPickerSheet sheet = new BudgetPickerSheet(listener);
            Bundle arguments = new Bundle();
            arguments.putInt("BUDGET_POST", budgetPostIndex);
            sheet.setArguments(arguments);
            return sheet;
        }

        private Factory() {
        }

        /**
         * Delegates to the private constructor; the marker argument is not used.
         */
        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }

    public interface OnBudgetSelectedListener {
        /**
         * Receives the budget string at the wheel's value together with budgetPostIndex.
         */
        void onBudgetSelected(String budget, int index);
    }
}
