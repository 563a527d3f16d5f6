/*
 * A ViewModel that passes banner requests straight to BannerService; results reach the caller only
 * through the BannerListener it supplies, and no banner state is kept here.
 */
package app.articles;

import androidx.lifecycle.ViewModel;

import app.plan.BannerService;

import banner.BannerListener;

import io.reactivex.disposables.CompositeDisposable;

import kotlin.jvm.internal.Intrinsics;

public final class BannerViewModel extends ViewModel {
    private final BannerService repository;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public BannerViewModel(BannerService mainRepository) {
        Intrinsics.checkNotNullParameter(mainRepository, "mainRepository");
        this.repository = mainRepository;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // onCleared runs when the owning scope is finished, so the composite is disposed at that
        // point.
        disposables.dispose();
    }
    public final void loadBanner(BannerListener callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        repository.getBanners(callback);
    }
}
