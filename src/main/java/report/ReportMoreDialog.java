/*
 * Shows a small bottom sheet with one action to flag or unflag a piece of content, plus a close
 * control. The factory's newInstance stores the arguments and a static no-argument callback, and
 * exposes the two bundle keys callers use to build those arguments. setupViews reads the content
 * type and flagged state from the arguments to pick the action's localized label, then installs
 * the click handlers. Tapping the action dismisses the sheet and then runs the static callback,
 * while close only dismisses.
 */
package report;

import app.databinding.TripleTextBinding;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.mh.cyratro.android.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.LinkedHashMap;
import java.util.Map;

import app.util.AppConfig;

import kotlin.Unit;

import app.calendar.FontManager;

import app.ui.util.ViewUtilsKt;
import app.util.CyratroConstants;

public final class ReportMoreDialog extends BottomSheetDialogFragment {
    /**
     * Bundle key for the content type string, exposed through the factory so callers build
     * arguments this dialog can read.
     */
    private static String keyType = "KEY_TYPE";
    /**
     * Bundle key for a boolean that switches the label to the unflag wording; when absent it reads
     * as false.
     */
    private static String keyFlagged = "KEY_FLAGGED";
    /**
     * Shared by all instances and replaced by every newInstance call.
     */
    private static Function0<Unit> onReportClicked;

    public static final ReportMoreDialogFactory companion = new ReportMoreDialogFactory(null);
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    public TripleTextBinding binding;

    public static final class ReportMoreDialogFactory {
        public ReportMoreDialogFactory(DefaultConstructorMarker marker) {
            this();
        }

        private ReportMoreDialogFactory() {
        }

        /**
         * The bundle must be non-null; the callback may be null, in which case the report action
         * only dismisses.
         */
        public final ReportMoreDialog newInstance(Bundle bundle, Function0<Unit> onReport) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            ReportMoreDialog reportMoreDialog = new ReportMoreDialog();
            reportMoreDialog.setArguments(bundle);
            setOnReportClicked(onReport);
            return reportMoreDialog;
        }

        public final String getKeyType() {
            return ReportMoreDialog.keyType;
        }

        public final String getKeyFlagged() {
            return ReportMoreDialog.keyFlagged;
        }

        public final Function0<Unit> getOnReportClicked() {
            return ReportMoreDialog.onReportClicked;
        }

        public final void setOnReportClicked(Function0<Unit> actionCallback) {
            ReportMoreDialog.onReportClicked = actionCallback;
        }
    }

    /**
     * Throws if read before onCreateView has set the binding; the return null after the throw is
     * never reached.
     */
    public final TripleTextBinding getBinding() {
        TripleTextBinding tripleTextBinding = this.binding;
        if (tripleTextBinding != null) {
            return tripleTextBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    public final void setBinding(TripleTextBinding tripleTextBinding) {
        Intrinsics.checkNotNullParameter(tripleTextBinding, "<set-?>");
        this.binding = tripleTextBinding;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(0, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_report_more, container, false);
        Intrinsics.checkNotNullExpressionValue(viewDataBinding, "inflate(inflater, R.layo\u2026t_more, container, false)");
        setBinding((TripleTextBinding) viewDataBinding);
        // setupViews needs the binding set first because it reads views through getBinding.
        setupViews();
        return getBinding().getRoot();
    }

    public final void setupViews() {
        // Without arguments the label keeps its layout text, but both click handlers below are
        // still installed.
        BaseBundle it = getArguments();
        if (it != null) {
            String type = it.getString(keyType);
            if (Intrinsics.areEqual(type, CyratroConstants.ReportContentType.Review.getValue())) {
                TextView textView = getBinding().secondText;
                FontManager fontManager = FontManager.INSTANCE;
                Context context = requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                // Example: KEY_TYPE set to the Review value with KEY_FLAGGED true shows the
                // unflag-review string; with KEY_FLAGGED missing, getBoolean returns false and the
                // flag-review string is shown.
                textView.setText(fontManager.getLocalizedString(context, it.getBoolean(keyFlagged) ? "cyratro_unflag_this_review" : "cyratro_flag_this_review"));
            } else if (Intrinsics.areEqual(type, CyratroConstants.ReportContentType.Comment.getValue())) {
                TextView textView = getBinding().secondText;
                FontManager fontManager = FontManager.INSTANCE;
                Context context = requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                textView.setText(fontManager.getLocalizedString(context, it.getBoolean(keyFlagged) ? "cyratro_unflag_this_comment" : "cyratro_flag_this_comment"));
            } else {
                TextView textView = getBinding().secondText;
                FontManager fontManager = FontManager.INSTANCE;
                Context context = requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                textView.setText(fontManager.getLocalizedString(context, it.getBoolean(keyFlagged) ? "cyratro_unflag_this_photo_video" : "cyratro_flag_this_photo_video"));
            }
        }
        // secondText serves both as the label set above and as the report action.
        TextView reportView = getBinding().secondText;
        Intrinsics.checkNotNullExpressionValue(reportView, "binding.secondText");
        final class ReportClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
            ReportClickHandler() {
                super(1);
            }

            @Override
            public Unit invoke(View view) {
                Arrow(view);
                return Unit.INSTANCE;
            }

            public final void Arrow(View view) {
                Intrinsics.checkNotNullParameter(view, "it");
                // Dismisses first, then reads the static callback at click time, so it runs
                // whichever callback the most recent newInstance call stored.
                ReportMoreDialog.this.dismiss();
                Function0<Unit> callback = ReportMoreDialog.companion.getOnReportClicked();
                if (callback != null) {
                    callback.invoke();
                }
            }
        }
        ViewUtilsKt.setOnSafeClick(reportView, new ReportClickHandler());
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
                ReportMoreDialog.this.dismiss();
            }
        }
        // The close control only dismisses and never runs the callback.
        ViewUtilsKt.setOnSafeClick(closeView, new CloseClickHandler());
    }

    public void clearViewCache() {
        this.viewCache.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }
}
