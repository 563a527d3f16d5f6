/*
 * Holds one Lottie animation view, set once by a subclass; other bindings in this package embed
 * this binding as an included child.
 */
package app.databinding;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieAnimationBinding extends androidx.databinding.ViewDataBinding {
    public final LottieAnimationView animationView;

    protected LottieAnimationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LottieAnimationView animationView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
    }
}
