/*
 * Shows a bottom sheet of DatePlanView rows: one "unassigned" row, then one row per plan date. The
 * arguments Bundle can carry a JSON date list under DATELIST, decoded with Gson, and the current
 * date under DATE; without DATE, the unassigned label counts as selected. onCreateView only
 * inflates the binding, and onViewCreated rebuilds every row from scratch. Tapping a row runs
 * ClearFilterAction or DateFilterAction, which updates selectedDate, notifies the listener and
 * dismisses. onCreate also records an analytics page view.
 */
package plan.ui;

import app.databinding.TitleBarBinding;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import app.util.AnalyticsTracker;
import kotlin.text.StringsKt;
import app.calendar.FontManager;
import app.checkout.view.DatePlanView;
import analytics.AnalyticsConfig;
import app.model.DateItem;

public final class  PlanDateSheet extends BottomSheetDialogFragment {

    public static final Factory factory = new Factory(null);
    /**
     * The Factory getters expose these argument keys so callers can build the bundle with the same
     * names.
     */
    private static String DATE_LIST_KEY = "DATELIST";
    private static String DATE_KEY = "DATE";
    private OnDateSelectedListener listener;
    private ArrayList<DateItem> dateList;
    /**
     * Marks which row is drawn as selected, using an exact, case-sensitive string match.
     */
    private String selectedDate;
    public TitleBarBinding binding;
    public Map<Integer, View> viewCache;

    public final OnDateSelectedListener getListener() {
        return this.listener;
    }

    public PlanDateSheet() {
        this(null);
    }

    public PlanDateSheet(OnDateSelectedListener listener) {
        super();
        this.viewCache = (Map)(new LinkedHashMap());
        this.listener = listener;
        this.dateList = new ArrayList();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if(this.getArguments() != null) {
            Bundle arguments = this.getArguments();
            // Without a DATELIST string, dateList stays the empty list from the constructor and
            // only the unassigned row appears.
            if((arguments != null?arguments.getString(DATE_LIST_KEY):null) != null) {
                Gson gson = new Gson();
                Bundle jsonArguments = this.getArguments();
                // The type token keeps the element type, so the result holds DateItem objects
                // rather than generic maps.
                Object parsed = gson.fromJson((jsonArguments != null?jsonArguments.getString(DATE_LIST_KEY):null), (new DateListTypeToken()).getType());
                this.dateList = (ArrayList)parsed;
            }
        }

        Bundle dateArguments = this.getArguments();
        String selection;
        if((dateArguments != null?dateArguments.getString(DATE_KEY):null) != null) {
            Bundle valueArguments = this.getArguments();
            selection = String.valueOf(valueArguments != null?valueArguments.getString(DATE_KEY):null);
        } else {
            FontManager fontManager = FontManager.INSTANCE;
            Context fallbackContext = this.requireContext();
            // Falls back to the localized unassigned label, so the unassigned row starts selected.
            selection = fontManager.getLocalizedString(fallbackContext, "cyratro_unassigned_poi");
        }

        this.selectedDate = selection;

        // Clears existing rows so a repeated onViewCreated does not duplicate them.
        this.getBinding().rootLayout.removeAllViews();
        Context context = this.requireContext();
        FontManager fontManager = FontManager.INSTANCE;
        Context labelContext = this.requireContext();
        String unassignedLabel = fontManager.getLocalizedString(labelContext, "cyratro_unassigned_poi");
        // ignoreCase is false, so "Mon" and "mon" do not match.
        boolean selected = StringsKt.equals(this.selectedDate, fontManager.getLocalizedString(labelContext, "cyratro_unassigned_poi"), false);
        PlanDateSheet.ClearFilterAction clearAction = new PlanDateSheet.ClearFilterAction();
        // DatePlanView receives the action as a Function1 callback; ClearFilterAction ignores the
        // string it is given.
        DatePlanView unassignedView = new DatePlanView(context, unassignedLabel, selected, (Function1)clearAction);
        this.getBinding().rootLayout.addView((View)unassignedView);
        if(!this.dateList.isEmpty()) {
            // Counts from 0 over dateList. DateFilterAction adds 1, so the third date reports 3.
            int index = 0;
            Iterator iterator = this.dateList.iterator();

            while(iterator.hasNext()) {
                Object item = iterator.next();
                int next = index + 1;

                DateItem dateItem = (DateItem)item;
                Context itemContext = this.requireContext();
                String date = dateItem.getDate();
                selected = StringsKt.equals(this.selectedDate, dateItem.getDate(), false);
                // Each row gets its own action that captures that row's index.
                DatePlanView dateView = new DatePlanView(itemContext, date, selected, (Function1)(new PlanDateSheet.DateFilterAction(index)));
                this.getBinding().rootLayout.addView((View)dateView);
                index = next;
            }
        }

    }

    public void clearViewCache() {
        this.viewCache.clear();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setStyle(0, com.mh.cyratro.android.R.style.CustomBottomSheetDialogTheme);
        Context context = this.getContext();
        // The page view is recorded only when the fragment has a context; the remaining arguments
        // are passed as given.
        if(context != null) {
            AnalyticsTracker.trackPageView$default(AnalyticsTracker.INSTANCE, context, "plan_route_navigation_filter", null, null, null, false, 0, null, false, null, AnalyticsConfig.instance.getTrackingTags(), false, null, null, null, null, 0.0D, 130044, null);
        }

    }

    public final TitleBarBinding getBinding() {
        TitleBarBinding current = this.binding;
        if(current != null) {
            return current;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            return null;
        }
    }

    public final void setBinding(TitleBarBinding binding) {
        this.binding = binding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewDataBinding inflated = DataBindingUtil.inflate(inflater, com.mh.cyratro.android.R.layout.fragment_bottom_choose_plan_date, container, false);
        this.setBinding((TitleBarBinding)inflated);
        // Rows are built in onViewCreated, which runs after this binding is set.
        return this.getBinding().getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    // Clears the selection and reports index -1.
    public final class ClearFilterAction extends Lambda implements Function1 {

        /**
         * The argument is ignored; the date is always cleared to null.
         */
        public void onSelect(String it) {
            PlanDateSheet.this.selectedDate = null;
            // The listener receives a null date here. A sheet restored after a configuration
            // change has no listener and only closes.
            if (PlanDateSheet.this.getListener() != null) PlanDateSheet.this.getListener().onDateSelected(PlanDateSheet.this.selectedDate, -1);
            PlanDateSheet.this.dismiss();
        }

        @Override
        public Object invoke(Object p1) {
            // DatePlanView's Function1 callback reaches onSelect through this method, which casts
            // the argument and returns Unit.
            this.onSelect((String)p1);
            return Unit.INSTANCE;
        }

        ClearFilterAction() {
            super(1);
        }
    }

    // Selects a date and reports its list position shifted by one.
    public final class DateFilterAction extends Lambda implements Function1 {

        private final int position;

        /**
         * The date comes from DatePlanView as the invoke argument.
         */
        public void onSelect(String date) {
            PlanDateSheet.this.selectedDate = date;
            // For example, position 0 reports index 1.
            if (PlanDateSheet.this.getListener() != null) PlanDateSheet.this.getListener().onDateSelected(PlanDateSheet.this.selectedDate, position + 1);
            PlanDateSheet.this.dismiss();
        }

        @Override
        public Object invoke(Object p1) {
            this.onSelect((String)p1);
            return Unit.INSTANCE;
        }

        DateFilterAction(int position) {
            super(1);
            this.position = position;
        }
    }

    public static final class Factory {

        public final String getDATE_LIST_KEY() {
            return PlanDateSheet.DATE_LIST_KEY;
        }

        public final String getDATE_KEY() {
            return PlanDateSheet.DATE_KEY;
        }

        /**
         * The bundle is passed through unchanged, so callers must fill in the DATELIST and DATE
         * keys themselves.
         */
        public final PlanDateSheet newInstance(Bundle args, PlanDateSheet.OnDateSelectedListener listener) {
            PlanDateSheet sheet = new PlanDateSheet(listener);
            sheet.setArguments(args);
            return sheet;
        }

        private Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }

    public interface OnDateSelectedListener {
        /**
         * Index is -1 with a null date for the unassigned row; otherwise it is the list position
         * plus one.
         */
        void onDateSelected(String date, int index);
    }
}
