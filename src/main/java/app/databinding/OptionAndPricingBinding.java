/*
 * Declares the binding for layout_option_and_pricing, holding two LinearLayouts, a RelativeLayout
 * and a TextView that a subclass constructor assigns. bind() uses the default component from
 * DataBindingUtil. bindWithComponent() lets a caller pass its own component object to
 * ViewDataBinding.bind() for this layout id.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

public abstract class OptionAndPricingBinding extends ViewDataBinding {

    public final LinearLayout optionContainer;
    public final RelativeLayout pricingContainer;
    public final LinearLayout optionList;
    public final TextView pricingText;

    protected OptionAndPricingBinding(Object obj, View view, int i, LinearLayout linearLayout, RelativeLayout relativeLayout, LinearLayout linearLayout2, TextView textView) {
        super(obj, view, i);
        this.optionContainer = linearLayout;
        this.pricingContainer = relativeLayout;
        this.optionList = linearLayout2;
        this.pricingText = textView;
    }

    public static OptionAndPricingBinding bind(View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OptionAndPricingBinding bindWithComponent(View view, Object obj) {
        // The cast assumes that the binding the library returns for this layout id is of this
        // type.
        return (OptionAndPricingBinding) ViewDataBinding.bind(obj, view, R.layout.layout_option_and_pricing);
    }
}
