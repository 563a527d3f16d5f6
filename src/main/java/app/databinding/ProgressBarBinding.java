/*
 * Holds the progress Lottie animation view and attaches the binding to an existing view; the
 * one-argument bind passes on the default component.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.mh.cyratro.android.R;

public abstract class ProgressBarBinding extends androidx.databinding.ViewDataBinding {

    public final LottieAnimationView progressAnimation;

    protected ProgressBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LottieAnimationView progressAnimation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressAnimation = progressAnimation;
    }

    @Deprecated
    public static ProgressBarBinding bind(View view, Object component) {
        // The cast fits only views inflated from this progress layout.
        return (ProgressBarBinding)ViewDataBinding.bind(component, view, R.layout.layout_progress_bar);
    }

    public static ProgressBarBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
