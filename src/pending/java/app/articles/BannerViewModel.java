package app.articles;

import androidx.lifecycle.ViewModel;

import app.plan.BannerService;

import banner.BannerListener;

import dk.a_2;

import kotlin.jvm.internal.Intrinsics;

public final class BannerViewModel extends ViewModel {
    private final BannerService repository;
    private final a_2 disposables = new a_2();

    public BannerViewModel(BannerService mainRepository) {
        Intrinsics.checkNotNullParameter(mainRepository, "mainRepository");
        this.repository = mainRepository;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposables.g();
    }
    /**
     * Forwards to the banner service. The result reaches the caller only through the listener.
     */
    public final void loadBanner(BannerListener callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        repository.getBanners(callback);
    }
}
