/*
 * Shows a bottom sheet where the user picks one reason for reporting content and, for the reason
 * whose id is "other", writes a remark before submitting. The factory's newInstance stores the
 * arguments and a static callback, each instance captures that callback in onCreate, and submit
 * reads the static one again through the factory. onCreateView inflates the layout, then
 * populateList uses the arguments' type string to pick the title, the prompt and which AppConfig
 * reason list becomes radio rows, and then setupListeners wires close, remark text, focus and
 * submit. Row taps and remark edits both update selectedItem-related state and the submit button's
 * enabled state through updateSubmitState. On destroy the static callback is cleared unless the
 * activity is being recreated or a newer dialog has replaced it.
 */
package report;

import app.databinding.NotesFormBinding;
import app.databinding.ReportListItemBinding;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.mh.cyratro.android.R;
import com.mh.mobileapp.cyratro.data.model.ReportListItem;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.StringCompanionObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.util.AppConfig;
import app.util.UiHelper;

import kotlin.Unit;

import app.calendar.FontManager;

import app.ui.util.ViewUtilsKt;
import app.util.CyratroConstants;

public final class ReportListDialog extends BottomSheetDialogFragment {
    /**
     * Bundle key under which callers pass the content type string; populateList compares its value
     * against the ReportContentType values to choose texts and the reason list.
     */
    private static String keyType = "KEY_TYPE";
    /**
     * Shared by every instance: each newInstance call overwrites it, and submit reads it through
     * the factory rather than from ownCallback.
     */
    private static Function1<? super ReportListItem, Unit> onItemSelected;

    public static final ReportListDialogFactory companion = new ReportListDialogFactory(null);
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    public NotesFormBinding binding;
    /**
     * Last reason the user tapped; it stays null until a row is tapped, and while it is null
     * submit only dismisses without calling back.
     */
    private ReportListItem selectedItem;
    /**
     * Bindings of the radio rows in display order; the row click handler walks all of them to
     * redraw each icon and find the chosen item.
     */
    private ArrayList<ReportListItemBinding> radioItems = new ArrayList<>();
    /**
     * Callback as it stood when this instance was created, compared by reference in onDestroy to
     * decide whether the static one may be cleared.
     */
    private Function1<? super ReportListItem, Unit> ownCallback;

    public static final class ReportListDialogFactory {
        /**
         * Synthetic constructor used for the companion field; it only forwards to the private
         * constructor.
         */
        public ReportListDialogFactory(DefaultConstructorMarker marker) {
            this();
        }

        private ReportListDialogFactory() {
        }

        /**
         * Requires a non-null bundle, which becomes the fragment arguments. The callback goes into
         * the static field, so creating a second dialog replaces the first one's callback; a null
         * callback is accepted and means submit invokes nothing.
         */
        public final ReportListDialog newInstance(Bundle bundle, Function1<? super ReportListItem, Unit> onItemSelectedCallback) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            ReportListDialog reportListDialog = new ReportListDialog();
            reportListDialog.setArguments(bundle);
            setOnItemSelected(onItemSelectedCallback);
            return reportListDialog;
        }

        public final Function1<ReportListItem, Unit> getOnItemSelected() {
            return (Function1<ReportListItem, Unit>) ReportListDialog.onItemSelected;
        }

        public final void setOnItemSelected(Function1<? super ReportListItem, Unit> function1) {
            ReportListDialog.onItemSelected = function1;
        }
    }

    /**
     * Throws if read before onCreateView has set the binding; the return null after the throw is
     * never reached.
     */
    public final NotesFormBinding getBinding() {
        NotesFormBinding notesFormBinding = this.binding;
        if (notesFormBinding != null) {
            return notesFormBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    public final void setBinding(NotesFormBinding notesFormBinding) {
        Intrinsics.checkNotNullParameter(notesFormBinding, "<set-?>");
        this.binding = notesFormBinding;
    }

    public final ReportListItem getSelectedItem() {
        return this.selectedItem;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read here, before any later newInstance call can overwrite the static field, so
        // onDestroy can tell whether the static still belongs to this instance.
        this.ownCallback = onItemSelected;
        setStyle(0, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The inflated root is not attached to container; the fragment framework attaches the view
        // returned from this method.
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_report_list_dialog, container, false);
        Intrinsics.checkNotNullExpressionValue(viewDataBinding, "inflate(\n            inf\u2026          false\n        )");
        // The binding must be set before populateList and setupListeners, since both read views
        // through getBinding.
        setBinding((NotesFormBinding) viewDataBinding);
        populateList(inflater, container);
        setupListeners();
        return getBinding().getRoot();
    }

    public final void populateList(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Clearing means the row click handler only compares against rows created by this call.
        this.radioItems.clear();
        // The remark section stays hidden until the "other" reason is picked.
        getBinding().firstLayout.setVisibility(View.GONE);
        // Photo/video reasons are the default; the branches below replace this list for reviews,
        // comments and both article kinds, and any other type keeps it.
        List<ReportListItem> list = AppConfig.instance.getMediaReportItems();
        BaseBundle bundle = getArguments();
        // Without arguments nothing below runs: title, prompt and counter keep their layout text
        // and no reason rows are added.
        if (bundle != null) {
            String type = bundle.getString(keyType);
            if (Intrinsics.areEqual(type, CyratroConstants.ReportContentType.Review.getValue())) {
                TextView titleView = getBinding().fifthText;
                FontManager fontManager = FontManager.INSTANCE;
                Context titleContext = requireContext();
                Intrinsics.checkNotNullExpressionValue(titleContext, "requireContext()");
                titleView.setText(fontManager.getLocalizedString(titleContext, "cyratro_flag_this_review"));
                TextView promptView = getBinding().thirdText;
                Context promptContext = requireContext();
                Intrinsics.checkNotNullExpressionValue(promptContext, "requireContext()");
                promptView.setText(fontManager.getLocalizedString(promptContext, "cyratro_why_are_you_flagging_this_review"));
                list = AppConfig.instance.getReviewReportItems();
            } else if (Intrinsics.areEqual(type, CyratroConstants.ReportContentType.Comment.getValue())) {
                TextView titleView = getBinding().fifthText;
                FontManager fontManager = FontManager.INSTANCE;
                Context titleContext = requireContext();
                Intrinsics.checkNotNullExpressionValue(titleContext, "requireContext()");
                titleView.setText(fontManager.getLocalizedString(titleContext, "cyratro_flag_this_comment"));
                TextView promptView = getBinding().thirdText;
                Context promptContext = requireContext();
                Intrinsics.checkNotNullExpressionValue(promptContext, "requireContext()");
                promptView.setText(fontManager.getLocalizedString(promptContext, "cyratro_why_are_you_flagging_this_comment"));
                list = AppConfig.instance.getCommentReportItems();
            } else if (Intrinsics.areEqual(type, CyratroConstants.ReportContentType.Article_Rss.getValue())) {
                TextView titleView = getBinding().fifthText;
                FontManager fontManager = FontManager.INSTANCE;
                Context titleContext = requireContext();
                Intrinsics.checkNotNullExpressionValue(titleContext, "requireContext()");
                titleView.setText(fontManager.getLocalizedString(titleContext, "cyratro_newsfeed_report"));
                TextView promptView = getBinding().thirdText;
                Context promptContext = requireContext();
                Intrinsics.checkNotNullExpressionValue(promptContext, "requireContext()");
                promptView.setText(fontManager.getLocalizedString(promptContext, "cyratro_why_are_you_flagging_this_content"));
                list = AppConfig.instance.getRssArticleReportItems();
            } else if (Intrinsics.areEqual(type, CyratroConstants.ReportContentType.Article_Ugc.getValue())) {
                TextView titleView = getBinding().fifthText;
                FontManager fontManager = FontManager.INSTANCE;
                Context titleContext = requireContext();
                Intrinsics.checkNotNullExpressionValue(titleContext, "requireContext()");
                titleView.setText(fontManager.getLocalizedString(titleContext, "cyratro_newsfeed_report"));
                TextView promptView = getBinding().thirdText;
                Context promptContext = requireContext();
                Intrinsics.checkNotNullExpressionValue(promptContext, "requireContext()");
                promptView.setText(fontManager.getLocalizedString(promptContext, "cyratro_why_are_you_flagging_this_content"));
                list = AppConfig.instance.getUgcArticleReportItems();
            } else {
                TextView titleView = getBinding().fifthText;
                FontManager fontManager = FontManager.INSTANCE;
                Context titleContext = requireContext();
                Intrinsics.checkNotNullExpressionValue(titleContext, "requireContext()");
                titleView.setText(fontManager.getLocalizedString(titleContext, "cyratro_flag_this_photo_video"));
                TextView promptView = getBinding().thirdText;
                Context promptContext = requireContext();
                Intrinsics.checkNotNullExpressionValue(promptContext, "requireContext()");
                promptView.setText(fontManager.getLocalizedString(promptContext, "cyratro_why_are_you_flagging_this_photo_video"));
            }
            TextView counterView = getBinding().secondText;
            StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
            FontManager fontManager = FontManager.INSTANCE;
            Context context = requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            // The counter template is filled with a single argument, 0 here because the remark
            // field starts empty; the text watcher later refills it with the live length.
            String counterText = String.format(fontManager.getLocalizedString(context, "input_max_characters"), Arrays.copyOf(new Object[]{0}, 1));
            Intrinsics.checkNotNullExpressionValue(counterText, "format(format, *args)");
            counterView.setText(counterText);
            // Captured so the click listeners created in the loop can reach this dialog.
            final ReportListDialog reportListDialog = this;
            for (final ReportListItem reportListItem : list) {
                // A row is skipped when the fragment has no context; the same context is later
                // used to load the radio drawables on click.
                final Context itemContext = getContext();
                if (itemContext != null) {
                    // Inflated without attaching; the row joins the sheet below through
                    // secondLayout.addView.
                    final ReportListItemBinding itemBinding = (ReportListItemBinding) DataBindingUtil.inflate(inflater, R.layout.layout_custom_report_radio, container, false);
                    itemBinding.setItem(reportListItem);
                    itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View view) {
                            ReportListDialog.populateList$lambda$10(reportListDialog, itemBinding, itemContext, view);
                        }
                    });
                    // Added to radioItems before addView, so the last element is the row just
                    // inflated.
                    this.radioItems.add(itemBinding);
                    ViewGroup viewGroup = getBinding().secondLayout;
                    ArrayList<ReportListItemBinding> arrayList = this.radioItems;
                    viewGroup.addView(arrayList.get(arrayList.size() - 1).getRoot());
                }
            }
        }
    }

    // Marks the tapped reason as selected; the "other" reason additionally needs a written remark.
    private static final void populateList$lambda$10(ReportListDialog reportListDialog, ReportListItemBinding reportListItemBinding, Context context, View view) {
        Intrinsics.checkNotNullParameter(reportListDialog, "this$0");
        Intrinsics.checkNotNullParameter(context, "$itContext");
        // Every row is redrawn, not just the tapped one, so the previous choice turns unselected.
        // Rows are matched by id, so two reasons sharing an id would both show as selected and the
        // later one would become selectedItem.
        Iterator<ReportListItemBinding> it = reportListDialog.radioItems.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            ReportListItemBinding radioItem = it.next();
            // Rows without a bound item are skipped and keep whatever icon they had.
            ReportListItem item = radioItem.getItem();
            if (item != null) {
                String id = item.getId();
                ReportListItem clickedItem = reportListItemBinding.getItem();
                // If the tapped row has no item its id compares against null, which only matches
                // items whose id is also null.
                boolean isSelected = Intrinsics.areEqual(id, clickedItem != null ? clickedItem.getId() : null);
                radioItem.icon.setImageDrawable(ContextCompat.getDrawable(context, isSelected ? R.drawable.button_radio_selected : R.drawable.button_radio_unselected));
                if (isSelected) {
                    reportListDialog.selectedItem = radioItem.getItem();
                }
            }
        }
        // selectedItem is only overwritten on a match, so if nothing matched the earlier choice
        // stays in effect.
        ReportListItem reportListItem = reportListDialog.selectedItem;
        if (reportListItem != null) {
            // Example: tapping "other" with an empty remark disables submit until text is typed,
            // while tapping any other reason enables submit at once.
            if (Intrinsics.areEqual(reportListItem.getId(), "other")) {
                reportListDialog.getBinding().firstLayout.setVisibility(View.VISIBLE);
                CharSequence text = reportListDialog.getBinding().editText.getText();
                Intrinsics.checkNotNullExpressionValue(text, "binding.editText.text");
                reportListDialog.updateSubmitState(text.length() > 0);
                // getDialog returns null when the fragment is not shown as a dialog, and then the
                // sheet state is left alone.
                Dialog dialog = reportListDialog.getDialog();
                if (dialog != null) {
                    // The sheet is opened fully so the revealed remark field is visible.
                    BottomSheetBehavior.from(dialog.findViewById(R.id.design_bottom_sheet)).setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            } else {
                reportListDialog.getBinding().firstLayout.setVisibility(View.GONE);
                UiHelper uiHelper = UiHelper.INSTANCE;
                EditText editText = reportListDialog.getBinding().editText;
                Intrinsics.checkNotNullExpressionValue(editText, "binding.editText");
                // The keyboard is hidden because the remark field it would type into has just been
                // hidden.
                uiHelper.hideKeyboard(editText, context);
                reportListDialog.updateSubmitState(true);
            }
            // Clearing focus on every choice means the next tap into the remark field is a fresh
            // focus gain, which fires the focus listener's scroll again.
            reportListDialog.getBinding().editText.clearFocus();
        }
    }

    public final void setupListeners() {
        // firstText is the close control; it only dismisses and never calls the callback.
        TextView closeView = getBinding().firstText;
        Intrinsics.checkNotNullExpressionValue(closeView, "binding.firstText");
        final class CloseClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
            CloseClickHandler() {
                super(1);
            }

            @Override
            public Unit invoke(View view) {
                Arrow(view);
                return Unit.INSTANCE;
            }

            public final void Arrow(View view) {
                Intrinsics.checkNotNullParameter(view, "it");
                ReportListDialog.this.dismiss();
            }
        }
        ViewUtilsKt.setOnSafeClick(closeView, new CloseClickHandler());
        getBinding().editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The remark is stored on whichever reason object is currently selected, on every
                // edit; with nothing selected the text is only counted.
                ReportListItem selectedItem = ReportListDialog.this.getSelectedItem();
                if (selectedItem != null) {
                    selectedItem.setOtherRemark(ReportListDialog.this.getBinding().editText.getText().toString());
                }
                TextView counterView = ReportListDialog.this.getBinding().secondText;
                StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
                FontManager fontManager = FontManager.INSTANCE;
                Context context = ReportListDialog.this.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                // Example: after typing "abc" the counter template is refilled with the length 3.
                String counterText = String.format(fontManager.getLocalizedString(context, "input_max_characters"), Arrays.copyOf(new Object[]{Integer.valueOf(ReportListDialog.this.getBinding().editText.getText().length())}, 1));
                Intrinsics.checkNotNullExpressionValue(counterText, "format(format, *args)");
                counterView.setText(counterText);
                ReportListDialog reportListDialog = ReportListDialog.this;
                CharSequence text = reportListDialog.getBinding().editText.getText();
                Intrinsics.checkNotNullExpressionValue(text, "binding.editText.text");
                // Empty text disables submit again, so deleting the last character of the remark
                // greys out the button.
                reportListDialog.updateSubmitState(text.length() > 0);
            }
        });
        getBinding().editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public final void onFocusChange(View view, boolean hasFocus) {
                ReportListDialog.setupListeners$lambda$13(ReportListDialog.this, view, hasFocus);
            }
        });
        // fourthText is the submit control whose alpha and enabled state updateSubmitState
        // manages.
        TextView submitView = getBinding().fourthText;
        Intrinsics.checkNotNullExpressionValue(submitView, "binding.fourthText");
        final class SubmitClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
            SubmitClickHandler() {
                super(1);
            }

            @Override
            public Unit invoke(View view) {
                Arrow(view);
                return Unit.INSTANCE;
            }

            public final void Arrow(View view) {
                Intrinsics.checkNotNullParameter(view, "it");
                // Without a context the click does nothing at all, not even dismiss.
                Context context = ReportListDialog.this.getContext();
                if (context != null) {
                    ReportListDialog reportListDialog = ReportListDialog.this;
                    UiHelper uiHelper = UiHelper.INSTANCE;
                    View root = reportListDialog.getBinding().getRoot();
                    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                    uiHelper.hideKeyboard(root, context);
                    // The sheet is dismissed before the callback runs; with no reason selected the
                    // click only hides the keyboard and dismisses.
                    reportListDialog.dismiss();
                    ReportListItem selectedItem = reportListDialog.getSelectedItem();
                    if (selectedItem != null) {
                        // Reads the static callback at click time, which belongs to whichever
                        // newInstance call ran last.
                        Function1<ReportListItem, Unit> callback = ReportListDialog.companion.getOnItemSelected();
                        if (callback != null) {
                            callback.invoke(selectedItem);
                        }
                    }
                }
            }
        }
        ViewUtilsKt.setOnSafeClick(submitView, new SubmitClickHandler());
    }

    // Scrolls the character counter into view once the remark field gains focus.
    private static final void setupListeners$lambda$13(ReportListDialog reportListDialog, View view, boolean hasFocus) {
        Intrinsics.checkNotNullParameter(reportListDialog, "this$0");
        if (hasFocus) {
            // The scroll target is secondText's y offset within its parent, truncated to whole
            // pixels, animated over 250 ms.
            ObjectAnimator.ofInt(reportListDialog.getBinding().scrollView, "scrollY", (int) reportListDialog.getBinding().secondText.getY()).setDuration(250L).start();
        }
    }

    /**
     * Half opacity is only the visual cue; setEnabled(false) is what stops the control from
     * reacting to clicks.
     */
    public final void updateSubmitState(boolean isValid) {
        if (isValid) {
            getBinding().fourthText.setAlpha(1.0f);
            getBinding().fourthText.setEnabled(true);
        } else {
            getBinding().fourthText.setAlpha(0.5f);
            getBinding().fourthText.setEnabled(false);
        }
    }

    public void clearViewCache() {
        this.viewCache.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cache is emptied each time the view hierarchy is torn down.
        clearViewCache();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // During a configuration change the fragment is recreated and the new instance's onCreate
        // reads the static callback again, so it must survive.
        boolean changingConfigurations = getActivity() != null && getActivity().isChangingConfigurations();
        // Reference comparison: if a newer newInstance call has replaced the static callback, that
        // newer one is left in place.
        if (!changingConfigurations && onItemSelected == this.ownCallback) {
            onItemSelected = null;
        }
        // This instance's own reference is dropped in every case.
        this.ownCallback = null;
    }
}
