package app.articles;

import androidx.lifecycle.ViewModel;

import app.api3.NewsletterCallback;
import app.plan.AdobeService;

import dk.a_2;

import kotlin.jvm.internal.Intrinsics;

public final class ForgotPasswordViewModel extends ViewModel {
    private final AdobeService repository;
    private final a_2 disposables = new a_2();

    public ForgotPasswordViewModel(AdobeService mainRepository) {
        Intrinsics.checkNotNullParameter(mainRepository, "mainRepository");
        this.repository = mainRepository;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposables.g();
    }

    /**
     * Null arguments fail fast before any request. The outcome reaches the caller only through the
     * callback.
     */
    public final void sendPasswordReset(String email, NewsletterCallback callback) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(callback, "callback");
        repository.sendEmail(email,callback);
    }

}
