/*
 * Shows one step of a refund or exchange walkthrough: a data-bound layout with a subtitle, a title
 * and an icon, filled in from a position and a type carried in the fragment's arguments.
 * Companion.newInstance stores both ints in the arguments bundle. The framework then calls
 * onCreateView, which inflates the layout and keeps the binding, and then onViewCreated, which
 * reads the bundle and sets localized strings and a drawable. Positions 0, 1 and 2 have content,
 * and only position 2 also looks at the type. Any other position leaves the layout as inflated.
 */
package app.orders;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.calendar.FontManager;
import app.databinding.ImageTextBinding2;
import app.util.AppConfig;

import com.mh.cyratro.android.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;
import app.util.CyratroConstants;

public final class RefundStepFragment extends Fragment {
    /**
     * Holds the factory and key accessors; the null goes to the marker constructor, which ignores
     * it.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * onViewCreated reads the literal strings "POSITION" and "TYPE" rather than these constants,
     * so renaming a key here also means changing those reads.
     */
    private static final String POSITION_KEY = "POSITION";
    private static final String TYPE_KEY = "TYPE";

    /**
     * Step index, re-read from the arguments every time the view is created.
     */
    private int position;
    /**
     * Compared against ReturnAction values in step three. 0 means "not yet set", so the arguments
     * are only consulted while it is still 0.
     */
    private int type;
    /**
     * In the shown code this map is only ever cleared, in onDestroyView.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap();

    /**
     * Set in onCreateView; every read checks it and throws an uninitialized-property exception if
     * onViewCreated somehow runs first.
     */
    private ImageTextBinding2 binding;

    /**
     * The framework recreates fragments through the no-argument constructor and restores the
     * arguments bundle, so all state must come from newInstance's bundle rather than constructor
     * parameters.
     */
    public RefundStepFragment() {
    }

    /**
     * Static accessor that Companion.getPositionKey delegates to.
     */
    public static final String positionKey() {
        return POSITION_KEY;
    }

    public static final String typeKey() {
        return TYPE_KEY;
    }

    /**
     * Runs after onCreateView, so binding is already set. With no arguments bundle nothing is
     * changed and the layout keeps its inflated content.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            // A non-zero type survives when the view is recreated on the same instance; only a 0
            // type is replaced from the bundle.
            if (this.type == 0) {
                this.type = arguments.getInt("TYPE");
            }

            // A bundle without "POSITION" yields 0 from getInt, which selects step one.
            this.position = arguments.getInt("POSITION");
            // There is no default branch: a position such as 3 sets no text and no icon.
            switch (this.position) {
                case 0:
                    ImageTextBinding2 currentBinding = this.binding;
                    if (currentBinding == null) {
                        // The call throws, so the assignment after it never takes effect.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        currentBinding = null;
                    }

                    TextView stepText = currentBinding.subtitleText;
                    FontManager localizer = FontManager.INSTANCE;
                    Context context = this.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    // Strings are looked up by resource-style key name through FontManager with
                    // the current context, not through R.string ids.
                    String str1 = localizer.getLocalizedString(context, "cyratro_step_one");
                    stepText.setText((CharSequence)str1);
                    currentBinding = this.binding;
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        currentBinding = null;
                    }

                    TextView messageText = currentBinding.titleText;
                    localizer = FontManager.INSTANCE;
                    context = this.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    str1 = localizer.getLocalizedString(context, "cyratro_return_msg_step_one");
                    messageText.setText((CharSequence)str1);
                    currentBinding = this.binding;
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        currentBinding = null;
                    }

                    currentBinding.iconImage.setImageResource(R.drawable.cyratro_ic_refund_one);
                    break;
                // Same three views as step one, with the step-two strings and icon.
                case 1:
                    currentBinding = this.binding;
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        currentBinding = null;
                    }

                    TextView stepTwoText = currentBinding.subtitleText;
                    FontManager stepTwoLocalizer = FontManager.INSTANCE;
                    context = this.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    String str2 = stepTwoLocalizer.getLocalizedString(context, "cyratro_step_two");
                    stepTwoText.setText((CharSequence)str2);
                    currentBinding = this.binding;
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        currentBinding = null;
                    }

                    stepTwoText = currentBinding.titleText;
                    stepTwoLocalizer = FontManager.INSTANCE;
                    context = this.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    str2 = stepTwoLocalizer.getLocalizedString(context, "cyratro_return_msg_step_two");
                    stepTwoText.setText((CharSequence)str2);
                    currentBinding = this.binding;
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        currentBinding = null;
                    }

                    currentBinding.iconImage.setImageResource(R.drawable.cyratro_ic_refund_two);
                    break;
                // The subtitle is set for every type; the title and icon depend on the type below.
                case 2:
                    currentBinding = this.binding;
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        currentBinding = null;
                    }

                    TextView stepThreeText = currentBinding.subtitleText;
                    FontManager stepThreeLocalizer = FontManager.INSTANCE;
                    context = this.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    String str = stepThreeLocalizer.getLocalizedString(context, "cyratro_step_three");
                    stepThreeText.setText((CharSequence)str);
                    // Example: newInstance(2, RETURN.getValue()) gives the step-three subtitle,
                    // the return message and icon four. EXCHANGE gives the exchange message and
                    // icon three. Any other type leaves the title and icon from the layout.
                    if (this.type == CyratroConstants.ReturnAction.RETURN.getValue()) {
                        currentBinding = this.binding;
                        if (currentBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            currentBinding = null;
                        }

                        currentBinding.iconImage.setImageResource(R.drawable.cyratro_ic_refund_four);
                        currentBinding = this.binding;
                        if (currentBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            currentBinding = null;
                        }

                        TextView returnMessageText = currentBinding.titleText;
                        stepThreeLocalizer = FontManager.INSTANCE;
                        context = this.requireContext();
                        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                        str = stepThreeLocalizer.getLocalizedString(context, "cyratro_return_msg_step_three");
                        returnMessageText.setText((CharSequence)str);
                    } else if (this.type == CyratroConstants.ReturnAction.EXCHANGE.getValue()) {
                        currentBinding = this.binding;
                        if (currentBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            currentBinding = null;
                        }

                        TextView exchangeMessageText = currentBinding.titleText;
                        stepThreeLocalizer = FontManager.INSTANCE;
                        context = this.requireContext();
                        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                        str = stepThreeLocalizer.getLocalizedString(context, "cyratro_exchange_msg");
                        exchangeMessageText.setText((CharSequence)str);
                        currentBinding = this.binding;
                        if (currentBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            currentBinding = null;
                        }

                        currentBinding.iconImage.setImageResource(R.drawable.cyratro_ic_refund_three);
                    }
            }

        }
    }

    /**
     * Empties viewCache; onDestroyView calls this after the superclass's onDestroyView has run.
     */
    public void clearViewCache() {
        this.viewCache.clear();
    }

    /**
     * Inflates fragment_step with attachToRoot false, because the fragment manager attaches the
     * returned root itself. The cast requires that layout's binding class to be ImageTextBinding2.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ViewDataBinding inflated = DataBindingUtil.inflate(inflater, R.layout.fragment_step, container, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(inflater, R.layo…t_step, container, false)");
        this.binding = (ImageTextBinding2)inflated;
        ImageTextBinding2 currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            currentBinding = null;
        }

        return currentBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * Only delegates to the private constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final String getPositionKey() {
            return RefundStepFragment.positionKey();
        }

        public final String getTypeKey() {
            return RefundStepFragment.typeKey();
        }

        /**
         * Example: newInstance(1, t) stores POSITION=1 and TYPE=t, and onViewCreated then shows
         * the step-two texts and icon whatever t is.
         */
        public final RefundStepFragment newInstance(int position, int type) {
            RefundStepFragment fragment = new RefundStepFragment();
            Bundle bundle = new Bundle();
            bundle.putInt(this.getPositionKey(), position);
            bundle.putInt(this.getTypeKey(), type);
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
