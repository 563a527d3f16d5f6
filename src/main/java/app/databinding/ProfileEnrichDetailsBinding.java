/*
 * Declares the binding for layout_profile_enrich_details, exposing four TextViews that a subclass
 * constructor assigns in parameter order. bind() forwards to bindWithComponent() with
 * DataBindingUtil's default component. That method looks up the binding for this layout id through
 * ViewDataBinding.bind() and casts it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

public abstract class ProfileEnrichDetailsBinding extends ViewDataBinding {

    public final TextView detailTitle;
    public final TextView detailSubtitle;
    public final TextView detailValue;
    public final TextView detailHint;

    /**
     * Parameter order fixes which view lands in each field, so a subclass must pass the four views
     * in that order.
     */
    protected ProfileEnrichDetailsBinding(Object obj, View view, int i, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super(obj, view, i);
        this.detailTitle = textView;
        this.detailSubtitle = textView2;
        this.detailValue = textView3;
        this.detailHint = textView4;
    }

    public static ProfileEnrichDetailsBinding bind(View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProfileEnrichDetailsBinding bindWithComponent(View view, Object obj) {
        return (ProfileEnrichDetailsBinding) ViewDataBinding.bind(obj, view, R.layout.layout_profile_enrich_details);
    }
}
