package com.mh.mobileapp.cyratro.ui.gallery.core;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import io.reactivex.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Disposes the wrapped disposable on every ON_STOP of the lifecycle it is added to; it never
 * removes itself as an observer.
 */
public final class LifecycleDisposable implements LifecycleObserver {
    private final Disposable disposable;

    public LifecycleDisposable(Disposable disposable) {
        Intrinsics.checkNotNullParameter(disposable, "disposable");
        this.disposable = disposable;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public final void onStop() {
        this.disposable.dispose();
    }
}
